package hello;

import java.io.IOException;
import java.io.InputStream;

import javax.microedition.io.Connector;
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;
import javax.microedition.midlet.MIDlet;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

import org.netbeans.microedition.lcdui.SplashScreen;

public class HelloMidlet extends MIDlet implements CommandListener {
   
   /**
    * The relative "data" path resolves against this class's package, so category 1's index is read
    * as "/hello/data/1.ind".
    */
   private ResEngine Engine=new ResEngine(getClass(),"data");    
   Search search=null;
   boolean fromSearch=false;
   
    private List CategoryLIST;
    private Command okCommand1;
    private Command helpCommand1;
    private Command exitCommand1;
    private Command backCommand1;
    private List AuthorLIST;
    private Command okCommand2;
    private Command backCommand2;
    private List MaterialLIST;
    private Command okCommand3;
    private Command okCommand4;
    private Command backCommand3;
    private Command backCommand4;
    private Command itemCommand1;
    private Command itemCommand2;
    private Command exitCommand;
    private Form frmREAD;
    private Command backCommand5;
    private Command okCommand5;
    private Command itemCommand4;
    private Font font1;
    private Command backCommand6;
    private Alert AboutBox;
    private TextBox FilterBOX;
    private Command FilterCOMMAND;
    private Command cmdBACKfilter;
    private List SearchList;
    private Command backCommand7;
    private Alert WrongINPUT;
    private Image ImageWrong;
    private Command btnReadFoundTitle;
    private Command itemCommand3;
    private SplashScreen splashScreen1;
    private Image imgSplash;
    private Alert waitAlert;
    private Command cancelCommand1;
    private TextBox NumberBOX;

    /**
     * Shows the splash screen as the first screen.
     */
    private void initialize() {
        getDisplay().setCurrent(get_splashScreen1());
    }

    public void commandAction(Command command, Displayable displayable) {
        if (displayable == AuthorLIST) {
            if (command == backCommand2) {
                getDisplay().setCurrent(get_CategoryLIST());
            } else if (command == okCommand2) {
                // get_MaterialLIST must run before FillTitles, because the first call creates the
                // list that FillTitles reaches through the field directly.
                getDisplay().setCurrent(get_MaterialLIST());
                // List positions start at 0 and the data file ids start at 1, hence the +1. For
                // example, the first category and the second author become category 1 and author
                // 2, and the titles are read from "1.ind". The byte cast limits ids to 127.
                FillTitles((byte)(CategoryLIST.getSelectedIndex()+1),(byte)(AuthorLIST.getSelectedIndex()+1));
            }
        } else if (displayable == CategoryLIST) {
            if (command == helpCommand1) {
                // The About alert times out after 5000 ms and then returns to the category list.
                getDisplay().setCurrent(get_AboutBox(),get_CategoryLIST());
            } else if (command == okCommand1) {
                // This getter creates AuthorLIST the first time, and FillAuthors needs it to exist
                // because it uses the field directly.
                getDisplay().setCurrent(get_AuthorLIST());
                 FillAuthors((byte)(CategoryLIST.getSelectedIndex()+1));
            } else if (command == exitCommand1) {
                exitMIDlet();
            } else if (command == itemCommand2) {
                getDisplay().setCurrent(get_FilterBOX());
            }
        } else if (displayable == MaterialLIST) {
            if (command == backCommand4) {
                getDisplay().setCurrent(get_AuthorLIST());
            } else if (command == okCommand4) {
                // This getter creates frmREAD before FillTitleData writes to the field.
                getDisplay().setCurrent(get_frmREAD());
                // The list position is passed as the title index, and getTitleData uses it to
                // index the engine's ListVector. This only works because FillTitles filled
                // MaterialLIST in the same order that the last getTitleCollection call filled
                // ListVector.
                FillTitleData(MaterialLIST.getSelectedIndex());
            }
        } else if (displayable == frmREAD) {
            if (command == itemCommand4) {
                getDisplay().setCurrent(get_NumberBOX());
            } else if (command == backCommand5) {
                // fromSearch decides whether Back returns to the search results or to the browsed
                // titles. It is cleared after returning so that later reads go back to
                // MaterialLIST.
                if (!fromSearch)
                  getDisplay().setCurrent(get_MaterialLIST());
                else
                {
                  getDisplay().setCurrent(get_SearchList());
                  fromSearch=false;
                  }
                 
            }
        } else if (displayable == FilterBOX) {
            if (command == FilterCOMMAND) {
                FilterAll();
            } else if (command == cmdBACKfilter) {
                getDisplay().setCurrent(get_CategoryLIST());
            }
        } else if (displayable == SearchList) {
            if (command == backCommand7) {
                getDisplay().setCurrent(get_FilterBOX());
            } else if (command == btnReadFoundTitle) {
                DisplayFoundTitleData(SearchList.getSelectedIndex());
            }
        } else if (displayable == NumberBOX) {
            if (command == okCommand5) {
                SendSMS();
            } else if (command == backCommand6) {
                getDisplay().setCurrent(get_frmREAD());
            }
        }
    }

    public Display getDisplay() {
        return Display.getDisplay(this);
    }

    /**
     * The display is cleared and destroyApp is called before notifyDestroyed tells the platform
     * the MIDlet is finished.
     */
    public void exitMIDlet() {
        getDisplay().setCurrent(null);
        destroyApp(true);
        notifyDestroyed();
    }

    /**
     * Returns an initiliazed instance of exitCommand component.
     * @return the initialized component instance
     */
    public Command get_exitCommand() {
        if (exitCommand == null) {
            exitCommand = new Command("Exit", Command.EXIT, 1);
        }
        return exitCommand;
    }

    /**
     * Returns an initiliazed instance of okCommand1 component.
     * @return the initialized component instance
     */
    public Command get_okCommand1() {
        if (okCommand1 == null) {
            okCommand1 = new Command("Zgjidh", Command.OK, 1);
        }
        return okCommand1;
    }

    /**
     * Returns an initiliazed instance of helpCommand1 component.
     * @return the initialized component instance
     */
    public Command get_helpCommand1() {
        if (helpCommand1 == null) {
            helpCommand1 = new Command("Informacion", Command.HELP, 1);
        }
        return helpCommand1;
    }

    /**
     * Returns an initiliazed instance of exitCommand1 component.
     * @return the initialized component instance
     */
    public Command get_exitCommand1() {
        if (exitCommand1 == null) {
            exitCommand1 = new Command("Dalje", Command.EXIT, 1);
        }
        return exitCommand1;
    }

    /**
     * Returns an initiliazed instance of backCommand1 component.
     * @return the initialized component instance
     */
    public Command get_backCommand1() {
        if (backCommand1 == null) {
            backCommand1 = new Command("Back", Command.BACK, 1);
        }
        return backCommand1;
    }

    /**
     * Returns an initiliazed instance of AuthorLIST component.
     * @return the initialized component instance
     */
    public List get_AuthorLIST() {
        if (AuthorLIST == null) {
            AuthorLIST = new List(null, Choice.IMPLICIT, new String[0], new Image[0]);
            AuthorLIST.addCommand(get_okCommand2());
            AuthorLIST.addCommand(get_backCommand2());
            AuthorLIST.setCommandListener(this);
            AuthorLIST.setSelectedFlags(new boolean[] {  });
            // Selecting an entry fires okCommand2, which routes plain selection through
            // commandAction.
            AuthorLIST.setSelectCommand(get_okCommand2());
            AuthorLIST.setFitPolicy(Choice.TEXT_WRAP_ON);
        }
        return AuthorLIST;
    }

    /**
     * Returns an initiliazed instance of okCommand2 component.
     * @return the initialized component instance
     */
    public Command get_okCommand2() {
        if (okCommand2 == null) {
            okCommand2 = new Command("Zgjidh", Command.OK, 1);
        }
        return okCommand2;
    }

    /**
     * Returns an initiliazed instance of backCommand2 component.
     * @return the initialized component instance
     */
    public Command get_backCommand2() {
        if (backCommand2 == null) {
            backCommand2 = new Command("Mbrapa", Command.BACK, 1);
        }
        return backCommand2;
    }

    /**
     * Returns an initiliazed instance of MaterialLIST component.
     * @return the initialized component instance
     */
    public List get_MaterialLIST() {
        if (MaterialLIST == null) {
            MaterialLIST = new List(null, Choice.IMPLICIT, new String[0], new Image[0]);
            MaterialLIST.addCommand(get_okCommand4());
            MaterialLIST.addCommand(get_backCommand4());
            MaterialLIST.setCommandListener(this);
            MaterialLIST.setSelectedFlags(new boolean[] {  });
            MaterialLIST.setSelectCommand(get_okCommand4());
            MaterialLIST.setFitPolicy(Choice.TEXT_WRAP_ON);
        }
        return MaterialLIST;
    }

    /**
     * Returns an initiliazed instance of okCommand3 component.
     * @return the initialized component instance
     */
    public Command get_okCommand3() {
        if (okCommand3 == null) {
            okCommand3 = new Command("Ok", Command.OK, 1);
        }
        return okCommand3;
    }

    /**
     * Returns an initiliazed instance of okCommand4 component.
     * @return the initialized component instance
     */
    public Command get_okCommand4() {
        if (okCommand4 == null) {
            okCommand4 = new Command("Lexo", Command.OK, 1);
        }
        return okCommand4;
    }

    /**
     * Returns an initiliazed instance of backCommand3 component.
     * @return the initialized component instance
     */
    public Command get_backCommand3() {
        if (backCommand3 == null) {
            backCommand3 = new Command("Back", Command.BACK, 1);
        }
        return backCommand3;
    }

    /**
     * Returns an initiliazed instance of backCommand4 component.
     * @return the initialized component instance
     */
    public Command get_backCommand4() {
        if (backCommand4 == null) {
            backCommand4 = new Command("Mbrapa", Command.BACK, 1);
        }
        return backCommand4;
    }

    /**
     * Returns an initiliazed instance of itemCommand1 component.
     * @return the initialized component instance
     */
    public Command get_itemCommand1() {
        if (itemCommand1 == null) {
            itemCommand1 = new Command("Item", Command.ITEM, 1);
        }
        return itemCommand1;
    }

    /**
     * Returns an initiliazed instance of itemCommand2 component.
     * @return the initialized component instance
     */
    public Command get_itemCommand2() {
        if (itemCommand2 == null) {
            itemCommand2 = new Command("Kerko", Command.ITEM, 1);
        }
        return itemCommand2;
    }

    /**
     * Returns an initiliazed instance of frmREAD component.
     * @return the initialized component instance
     */
    public Form get_frmREAD() {
        if (frmREAD == null) {
            frmREAD = new Form(null, new Item[] {
            });
            frmREAD.addCommand(get_backCommand5());
            frmREAD.addCommand(get_itemCommand4());
            frmREAD.setCommandListener(this);
        }
        return frmREAD;
    }

    /**
     * Returns an initiliazed instance of backCommand5 component.
     * @return the initialized component instance
     */
    public Command get_backCommand5() {
        if (backCommand5 == null) {
            backCommand5 = new Command("Mbrapa", Command.BACK, 1);
        }
        return backCommand5;
    }

    /**
     * Returns an initiliazed instance of okCommand5 component.
     * @return the initialized component instance
     */
    public Command get_okCommand5() {
        if (okCommand5 == null) {
            okCommand5 = new Command("Ok", Command.OK, 1);
        }
        return okCommand5;
    }

    /**
     * Returns an initiliazed instance of itemCommand4 component.
     * @return the initialized component instance
     */
    public Command get_itemCommand4() {
        if (itemCommand4 == null) {
            itemCommand4 = new Command("Dergo me SMS", Command.ITEM, 1);
        }
        return itemCommand4;
    }

    /**
     * Returns an initiliazed instance of font1 component.
     * @return the initialized component instance
     */
    public Font get_font1() {
        if (font1 == null) {
            font1 = Font.getDefaultFont();
        }
        return font1;
    }

    /**
     * Returns an initiliazed instance of backCommand6 component.
     * @return the initialized component instance
     */
    public Command get_backCommand6() {
        if (backCommand6 == null) {
            backCommand6 = new Command("Mbrapa", Command.BACK, 1);
        }
        return backCommand6;
    }

    /**
     * Returns an initiliazed instance of AboutBox component.
     * @return the initialized component instance
     */
    public Alert get_AboutBox() {
        if (AboutBox == null) {
            AboutBox = new Alert("Info", "Thesar v1.0 \nnga \nArta Kodra\n", null, AlertType.INFO);
            AboutBox.setTimeout(5000);
        }
        return AboutBox;
    }

    /**
     * Returns an initiliazed instance of CategoryLIST component.
     * @return the initialized component instance
     */
    public List get_CategoryLIST() {
        if (CategoryLIST == null) {
            CategoryLIST = new List(null, Choice.IMPLICIT, new String[0], new Image[0]);
            CategoryLIST.addCommand(get_okCommand1());
            CategoryLIST.addCommand(get_helpCommand1());
            CategoryLIST.addCommand(get_exitCommand1());
            CategoryLIST.addCommand(get_itemCommand2());
            CategoryLIST.setCommandListener(this);
            CategoryLIST.setSelectedFlags(new boolean[] {  });
            CategoryLIST.setSelectCommand(get_okCommand1());
            CategoryLIST.setFitPolicy(Choice.TEXT_WRAP_ON);
            // This runs only once, when the list is first built. It comes after the field is
            // assigned because FillCategories uses CategoryLIST directly.
            FillCategories();
        }
        return CategoryLIST;
    }

    /**
     * Returns an initiliazed instance of FilterBOX component.
     * @return the initialized component instance
     */
    public TextBox get_FilterBOX() {
        if (FilterBOX == null) {
            FilterBOX = new TextBox("Fjale kyce", null, 120, TextField.ANY);
            FilterBOX.addCommand(get_FilterCOMMAND());
            FilterBOX.addCommand(get_cmdBACKfilter());
            FilterBOX.setCommandListener(this);
        }
        return FilterBOX;
    }

    /**
     * Returns an initiliazed instance of FilterCOMMAND component.
     * @return the initialized component instance
     */
    public Command get_FilterCOMMAND() {
        if (FilterCOMMAND == null) {
            FilterCOMMAND = new Command("Kerko", Command.OK, 1);
        }
        return FilterCOMMAND;
    }

    /**
     * Returns an initiliazed instance of cmdBACKfilter component.
     * @return the initialized component instance
     */
    public Command get_cmdBACKfilter() {
        if (cmdBACKfilter == null) {
            cmdBACKfilter = new Command("Mbrapa", Command.BACK, 1);
        }
        return cmdBACKfilter;
    }

    /**
     * Returns an initiliazed instance of SearchList component.
     * @return the initialized component instance
     */
    public List get_SearchList() {
        if (SearchList == null) {
            SearchList = new List("Rezultate", Choice.IMPLICIT, new String[0], new Image[0]);
            SearchList.addCommand(get_backCommand7());
            SearchList.addCommand(get_btnReadFoundTitle());
            SearchList.setCommandListener(this);
            SearchList.setSelectedFlags(new boolean[] {  });
            SearchList.setSelectCommand(get_btnReadFoundTitle());
            SearchList.setFitPolicy(Choice.TEXT_WRAP_ON);
        }
        return SearchList;
    }

    /**
     * Returns an initiliazed instance of backCommand7 component.
     * @return the initialized component instance
     */
    public Command get_backCommand7() {
        if (backCommand7 == null) {
            backCommand7 = new Command("Back", Command.BACK, 1);
        }
        return backCommand7;
    }

    /**
     * Returns an initiliazed instance of WrongINPUT component.
     * @return the initialized component instance
     */
    public Alert get_WrongINPUT() {
        if (WrongINPUT == null) {
            WrongINPUT = new Alert("Gabim", "Kontrolloni tekstin", get_ImageWrong(), AlertType.WARNING);
            WrongINPUT.setTimeout(3000);
        }
        return WrongINPUT;
    }

    /**
     * Returns an initiliazed instance of ImageWrong component.
     * @return the initialized component instance
     */
    public Image get_ImageWrong() {
        if (ImageWrong == null) {
            try {
                // On failure the field stays null, so every later call tries again. Alert accepts
                // a null image.
                ImageWrong = Image.createImage("/hello/img/important.png");
            } catch (java.io.IOException e) {}
        }
        return ImageWrong;
    }

    /**
     * Returns an initiliazed instance of btnReadFoundTitle component.
     * @return the initialized component instance
     */
    public Command get_btnReadFoundTitle() {
        if (btnReadFoundTitle == null) {
            btnReadFoundTitle = new Command("Lexo", Command.ITEM, 1);
        }
        return btnReadFoundTitle;
    }

    /**
     * Returns an initiliazed instance of itemCommand3 component.
     * @return the initialized component instance
     */
    public Command get_itemCommand3() {
        if (itemCommand3 == null) {
            itemCommand3 = new Command("Item", Command.ITEM, 1);
        }
        return itemCommand3;
    }

    /**
     * Returns an initiliazed instance of splashScreen1 component.
     * @return the initialized component instance
     */
    public SplashScreen get_splashScreen1() {
        if (splashScreen1 == null) {
            splashScreen1 = new SplashScreen(getDisplay());
            splashScreen1.setTitle("ver 1.0");
            splashScreen1.setImage(get_imgSplash());
            splashScreen1.setNextDisplayable(get_CategoryLIST());
            splashScreen1.setTimeout(3000);
            // The splash cannot be skipped, and it always shows for 3000 ms before the category
            // list appears.
            splashScreen1.setAllowTimeoutInterrupt(false);
        }
        return splashScreen1;
    }

    /**
     * Returns an initiliazed instance of imgSplash component.
     * @return the initialized component instance
     */
    public Image get_imgSplash() {
        if (imgSplash == null) {
            try {
                imgSplash = Image.createImage("/hello/img/esfera1s.jpg");
            } catch (java.io.IOException e) {}
        }
        return imgSplash;
    }

    /**
     * Returns an initiliazed instance of waitAlert component.
     * @return the initialized component instance
     */
    public Alert get_waitAlert() {
        if (waitAlert == null) {
            waitAlert = new Alert("Duke kerkuar", "Ju lutem prisni", null, AlertType.INFO);
            waitAlert.setTimeout(Alert.FOREVER);
        }
        return waitAlert;
    }

    /**
     * Returns an initiliazed instance of cancelCommand1 component.
     * @return the initialized component instance
     */
    public Command get_cancelCommand1() {
        if (cancelCommand1 == null) {
            cancelCommand1 = new Command("Cancel", Command.CANCEL, 1);
        }
        return cancelCommand1;
    }

    /**
     * Returns an initiliazed instance of NumberBOX component.
     * @return the initialized component instance
     */
    public TextBox get_NumberBOX() {
        if (NumberBOX == null) {
            NumberBOX = new TextBox("Numri i telefonit", null, 20, TextField.PHONENUMBER);
            NumberBOX.addCommand(get_okCommand5());
            NumberBOX.addCommand(get_backCommand6());
            NumberBOX.setCommandListener(this);
        }
        return NumberBOX;
    }

    /**
     * Called by the system to indicate to a Midlet that it has been started.
     */
    public void startApp() {
        initialize();
    }

    /**
     * Called by the system to indicate to a Midlet that it has been paused.
     */
    public void pauseApp() {

    }

    /**
     * Called by the system to indicate to a Midlet that it has been destroyed.
     */
    public void destroyApp(boolean unconditional) {
    }
    
    /**
     * This returns null when reading fails. List.append accepts a null image, so the entry is then
     * shown without an icon.
     */
    private Image getImage(String filename) {
    Image tmpIM=null;
        try {
            InputStream is=HelloMidlet.class.getResourceAsStream(filename);
            tmpIM=Image.createImage(is);
            is.close();
        } 
        catch (IOException ex) {
            System.out.println(ex.toString());
            ex.printStackTrace();
        }
        return tmpIM;
    }
    
     private  void FilterAll()
     {
        // Empty or whitespace-only input shows the warning over the box, and no search is run.
        if (FilterBOX.getString().trim().length()<1)
        {
          get_WrongINPUT().setString("Shkruani dicka pastaj shtypni KERKO");
          getDisplay().setCurrent(get_WrongINPUT(),get_FilterBOX());  
          }
        else
        {
        String txt=null;
        String[] found=null;    
            try {
                search=new Search(FilterBOX.getString(),getClass());
                
                 // The typed text is kept here so it can be put back at the end, because the box
                 // shows a waiting message while the search runs, cut to the box's size.
                 txt=FilterBOX.getString();
                String wait="Ju lutemi Prisni ... duke kerkuar per <" + txt+">";
                FilterBOX.setString(wait.substring(0,Math.min(wait.length(),FilterBOX.getMaxSize())));
                
                found=search.beginSearch();       
                } 
            catch (IOException ex) 
            {
                    ex.printStackTrace();
            }
                 
             // found stays null both when the search throws and when it returns nothing, so both
             // cases show the same "not found" warning.
             if (found==null)
             {
               get_WrongINPUT().setString("Nuk u gjet asgje");
               getDisplay().setCurrent(get_WrongINPUT(),get_FilterBOX());
              }
             else
             {
               // The list is cleared first so that it holds only the hits from this search.
               get_SearchList().deleteAll();
                       
               for(int i=0;i<found.length;i++)
               {
                // The relative name resolves against HelloMidlet's package, which gives
                // "/hello/img/xmag.png".
                get_SearchList().append(found[i],getImage("img/xmag.png"));
                }
               // DisplayFoundTitleData looks results up by their list position, so this list
               // follows the order of search.results.
               get_SearchList().setTitle("U gjeten :"+search.results.size());
               getDisplay().setCurrent(get_SearchList());
              }
            FilterBOX.setString(txt);
      }

 }
     
 private  void DisplayFoundTitleData(int ResultIndex)
 {
   
                
    try 
    {
        Titles tmpT=(Titles) search.results.elementAt(ResultIndex);           
        Engine.getAuthorCollection(tmpT.CategoryID);
        // This rebuilds the engine's ListVector for the found title's author and category, because
        // getTitleData looks titles up in that vector by index.
        Engine.getTitleCollection(tmpT.AuthorID,tmpT.CategoryID);
        get_frmREAD();                
       
           try 
           {
               frmREAD.setTitle(tmpT.description);
               frmREAD.deleteAll();
               // TitleID is used as an index into the ListVector just rebuilt above, not as a file
               // offset.
               frmREAD.append(Engine.getTitleData(tmpT.TitleID));
               } 
               catch (IOException ex) 
               {
                   ex.printStackTrace();
                   
               }
         // This is set only after the form has been filled, so that Back from this reading returns
         // to SearchList.
         fromSearch=true;
         getDisplay().setCurrent(get_frmREAD());
         } 
    catch (IOException ex) 
    {
            ex.printStackTrace();
     }                       
 }
 
 // Sends the text on the reading form as an SMS to the number in NumberBOX, then shows the form again.
 private  void SendSMS()
 {
   if (NumberBOX.getString().trim().length()<1)
   {
     get_WrongINPUT().setString("Shkruani numrin e telefonit");
     getDisplay().setCurrent(get_WrongINPUT(),get_NumberBOX());
   }
   else
   {
     try
     {
       MessageConnection conn=(MessageConnection) Connector.open("sms://"+NumberBOX.getString());
       TextMessage msg=(TextMessage) conn.newMessage(MessageConnection.TEXT_MESSAGE);
       msg.setPayloadText(((StringItem) frmREAD.get(0)).getText());
       conn.send(msg);
       conn.close();
     }
     catch (IOException ex)
     {
       ex.printStackTrace();
     }
     getDisplay().setCurrent(get_frmREAD());
   }
 }

 private  void FillCategories()
 {
              
   String[] tmp=null;   
   
    try 
    {
       tmp=Engine.getCategoryCollection();
     } 
    catch (IOException ex) 
    {
                ex.printStackTrace();
                return;
     }
     
   // The index and the length are bytes, so only collections of up to 127 entries are listed.
   for(byte i=0;i<(byte)tmp.length;i++)
   {
    CategoryLIST.setTitle("Kategori");
    CategoryLIST.append(tmp[i],getImage("img/bookcase.png"));
   }
 }
 
 private  void FillAuthors(byte CatID)
 {
   AuthorLIST.deleteAll();
         
    String[] tmp=null;   
    try 
    {
      tmp=Engine.getAuthorCollection(CatID);
    } 
    catch (IOException ex) 
    {
            ex.printStackTrace();
            return;
     }
     
   for(byte i=0;i<(byte)tmp.length;i++)
   {
     AuthorLIST.setTitle("Autore");
    AuthorLIST.append(tmp[i],getImage("img/personal.png"));   
   }
 }
 
     private  void FillTitles(byte CatID,byte AuthID)
     {
      MaterialLIST.deleteAll();
      String[] tmp=null;
         try 
         {
           tmp=Engine.getTitleCollection(AuthID,CatID);
         } 
        catch (IOException ex) 
        {
           ex.printStackTrace();
           return;
         }
          for(byte i=0;i<(byte)tmp.length;i++)
          {
              // The title names the author currently selected in AuthorLIST.
              MaterialLIST.setTitle("Krijime - "+AuthorLIST.getString(AuthorLIST.getSelectedIndex()));
              MaterialLIST.append(tmp[i],getImage("img/mozilla.png"));
          }
     }
     
     private void FillTitleData(int TitleID)
     {
      // The form title is built as "<title>-<author>" from the current selections in both lists.
      frmREAD.setTitle(MaterialLIST.getString(MaterialLIST.getSelectedIndex())+"-"+AuthorLIST.getString(AuthorLIST.getSelectedIndex()));                
      try 
       {
           frmREAD.deleteAll();
           frmREAD.append(Engine.getTitleData(TitleID));
        }
        catch (IOException ex) 
        {
            ex.printStackTrace();
            }            
     }
}
