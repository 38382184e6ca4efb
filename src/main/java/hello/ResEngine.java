/*
 * Reads packed records from resource files under a base path and turns them into category, author
 * and title name lists, then loads one title's text by its byte offset. Each name is stored as a
 * length byte followed by bytes that pass through decode before becoming a String.
 * getTitleCollection fills ListVector, and getTitleData indexes into it, so it must follow a
 * getTitleCollection call for the same selection. All readers reuse the one dataReader field.
 */
package hello;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

public class ResEngine {
    private DataInputStream dataReader=null;
    private Class mainMidlet=null;
    private String dataPath="";
    private Titles[] all=null;
    /**
     * Holds the Titles kept by the latest getTitleCollection call, in the same order as the names
     * it returned.
     */
    private Vector ListVector=null;
    
    /**
     * When true, getTitleData also decodes the title text; names are always decoded.
     */
    boolean isDataEncoded=false;
    
    private DataInputStream createDataReader(String fileName)
   {
        // Example: path "data" and file "3.ind" open the resource "data/3.ind".
        InputStream is=mainMidlet.getResourceAsStream(dataPath+"/"+fileName);
       return new DataInputStream(is);
    }       
   
    public ResEngine() {
    }

    public ResEngine(Class mainClass,String path)
    {
      mainMidlet=mainClass;
      dataPath=path;
    } 
    
public String[] getTitleCollection(byte AuthorID,byte CategoryID) throws IOException
{
  
  ListVector=new Vector();
  String[] tmpTitles=null;
  
  try 
  {
    // Each index record is an author id byte, a long offset into the category's .dat file, a
    // length byte and that many encoded title bytes.
    dataReader =createDataReader(CategoryID+".ind");
    byte tmpID=0;
    long tmpShift=0;
    byte tmpLength=0;
    do 
    {
       tmpID=  dataReader.readByte();
       tmpShift= dataReader.readLong();
       tmpLength= dataReader.readByte();
       // The length is a signed byte, so one name fits in at most 127 bytes.
       byte[] fileBytes = new byte[tmpLength];
   	 dataReader.readFully(fileBytes);
        decode(fileBytes);
       // Records of every author are read and decoded, but only those whose id equals AuthorID are
       // kept, in file order.
       if (tmpID==AuthorID)
        ListVector.addElement(new Titles(CategoryID,tmpID,tmpShift,new String(fileBytes)));        
    }
    while (dataReader.available() > 0);
    dataReader.close();
        tmpTitles=new String[ListVector.size()];
    
    for(int i=0;i<ListVector.size();i++)
    {
      Titles tmpT=(Titles) ListVector.elementAt(i);
      tmpTitles[i]=tmpT.title;
    }  
  }
 catch (IOException ex) 
 {
       // The stream is closed and the exception rethrown, so callers print nothing and leave their
       // list empty.
       dataReader.close();   
       ex.printStackTrace();
       System.out.println("ReadCollection");
       throw ex;
 }
 
return tmpTitles;    

}

public String[] getCategoryCollection() throws IOException
{
 String[] tmpCat=null;
    try 
    {
      // Category records are an id byte, a length byte and the encoded name; the id is read but
      // dropped.
      dataReader =createDataReader("category.dat"); 
      byte tmpID=0;
      byte tmpLength=0;
      Vector tmpCats=new Vector();
      do 
      {
            tmpID=  dataReader.readByte();
            tmpLength= dataReader.readByte();
            byte[] fileBytes = new byte[tmpLength];
        dataReader.readFully(fileBytes);
            decode(fileBytes);
            tmpCats.addElement(new String(fileBytes));
      } 
      while (dataReader.available() > 0);
      dataReader.close();
      tmpCat=new String[tmpCats.size()];
      for(byte i=0;i<tmpCats.size();i++)
      {
       tmpCat[i]=(String)tmpCats.elementAt(i);
      }
      
    } 
        
    catch (IOException ex) 
       {
        dataReader.close();   
        ex.printStackTrace();
         System.out.println("ReadCollection");
         throw ex;
       }  
return tmpCat;
    
}    

public String[] getAuthorCollection(byte CatID) throws IOException
{
 String[] tmpAut=null;
    try 
    {
      // Only names are kept, in file order, so the caller takes list position plus one as the
      // author id.
      dataReader =createDataReader(CatID+".aut");
      byte tmpID=0;
      byte tmpLength=0;
      Vector tmpAuts=new Vector();
      do 
      {
            tmpID=  dataReader.readByte();
            tmpLength= dataReader.readByte();
            byte[] fileBytes = new byte[tmpLength];
        dataReader.readFully(fileBytes);
            decode(fileBytes);
            tmpAuts.addElement(new String(fileBytes));
      } 
      while (dataReader.available() > 0);
      dataReader.close();
      tmpAut=new String[tmpAuts.size()];
      for(byte i=0;i<tmpAuts.size();i++)
      {
       tmpAut[i]=(String)tmpAuts.elementAt(i);
      }      
    } 
        
    catch (IOException ex) 
       {
        dataReader.close();   
        ex.printStackTrace();
         System.out.println("ReadCollection");
         throw ex;
       }  
return tmpAut;
    
}
public String getTitleData(int titleIndex) throws IOException
{
 byte[] fileBytes=null; 
 try 
 {
   // titleIndex is a position in ListVector, not an id from the file.
   Titles thisTitle=(Titles) ListVector.elementAt(titleIndex);
   dataReader =createDataReader(thisTitle.CategoryID+".dat");
   // Example: a dataShift of 200 skips 200 bytes, readInt takes bytes 200 to 203, and the text
   // starts at byte 204.
   dataReader.skipBytes((int) thisTitle.dataShift);
   int tmpLength= dataReader.readInt();
   System.out.println(tmpLength);
        fileBytes = new byte[tmpLength];
    dataReader.readFully(fileBytes);
 } 
 catch (IOException ex) 
 {
      dataReader.close();
      ex.printStackTrace();
      throw ex;
 }
 
     dataReader.close();
   if (isDataEncoded)
        decode(fileBytes);
   return new String(fileBytes);
       
}    


// Undoes the storage encoding: shifts each byte by its position modulo 15, then swaps neighbouring byte pairs.
private void decode(byte[] b) {
    byte temp = 0;
    
    // Example: the byte at position 16 gains 16 % 15 = 1; the sum wraps within the byte range.
    for (int i = 0; i < b.length; i++)
        b[i] += i % 15;       
    
    // With an odd length the last byte keeps its place; after the shift, [a, b, c] becomes [b, a,
    // c].
    for (int i = 0; i < b.length - 1; i+=2) {
        temp = b[i];

        b[i] = b[i + 1];
        b[i + 1] = temp;
    }
}
}
