/*
 * Walks HelloMidlet's browsing screens in MicroEmulator through Phone: category list, author list,
 * title list, reading form, the Info alert and the exit command. Each test starts a fresh MIDlet
 * already past its splash. choose selects an entry and presses a command straight through
 * commandAction. waitFor polls until the expected screen object is current and fails after its
 * limit. The assertions pin down the bundled data as well as the navigation.
 */
package hello;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;

import org.junit.Test;
import org.microemu.MIDletBridge;

import static org.junit.Assert.*;

public class BrowseTest {
    @Test
    public void choosingACategoryListsItsAuthors() throws Exception {
        Phone phone = Phone.started();
        HelloMidlet m = phone.midlet;
        phone.choose(m.get_CategoryLIST(), 0, m.get_okCommand1());
        List authors = (List) phone.waitFor(m.get_AuthorLIST());
        assertEquals("Autore", authors.getTitle());
        assertArrayEquals(new String[] {"Agim Leka", "Drita Marku"}, Phone.entries(authors));

        m.commandAction(m.get_backCommand2(), authors);
        phone.waitFor(m.get_CategoryLIST());
        phone.choose(m.get_CategoryLIST(), 1, m.get_okCommand1());
        // Waiting on the same List object shows that the author list is refilled in place for the
        // new category, not replaced by a new screen.
        phone.waitFor(authors);
        assertArrayEquals(new String[] {"Besnik Hoxha", "Mira Gjoni"}, Phone.entries(authors));
    }

    @Test
    public void choosingAnAuthorListsOnlyHisTitles() throws Exception {
        Phone phone = Phone.started();
        HelloMidlet m = phone.midlet;
        phone.choose(m.get_CategoryLIST(), 0, m.get_okCommand1());
        phone.choose(m.get_AuthorLIST(), 1, m.get_okCommand2());
        List titles = (List) phone.waitFor(m.get_MaterialLIST());
        // The title is expected as a fixed prefix, a dash and the chosen author; index 1 picks the
        // second author, Drita Marku.
        assertEquals("Krijime - Drita Marku", titles.getTitle());
        assertArrayEquals(new String[] {"Dritarja", "Deti i heshtur", "Hena mbi liqen"}, Phone.entries(titles));

        m.commandAction(m.get_backCommand4(), titles);
        phone.waitFor(m.get_AuthorLIST());
        phone.choose(m.get_AuthorLIST(), 0, m.get_okCommand2());
        phone.waitFor(titles);
        assertEquals("Krijime - Agim Leka", titles.getTitle());
        assertArrayEquals(new String[] {"Era e mengjesit", "Kenge per detin"}, Phone.entries(titles));
    }

    @Test
    public void choosingATitleShowsItsText() throws Exception {
        Phone phone = Phone.started();
        HelloMidlet m = phone.midlet;
        phone.choose(m.get_CategoryLIST(), 0, m.get_okCommand1());
        phone.choose(m.get_AuthorLIST(), 1, m.get_okCommand2());
        phone.choose(m.get_MaterialLIST(), 2, m.get_okCommand4());
        Form form = (Form) phone.waitFor(m.get_frmREAD());
        // Index 2 picks the third title, so the form is titled "<title>-<author>" and its first
        // item holds the text with its line breaks.
        assertEquals("Hena mbi liqen-Drita Marku", form.getTitle());
        assertEquals("Hena u ul mbi liqen\nsi nje pllake argjendi,\ndhe peshqit e shikonin me cudi.", Phone.text(form));

        m.commandAction(m.get_backCommand5(), form);
        phone.waitFor(m.get_MaterialLIST());
        // Backs out two levels without waiting in between; choose then acts on the category list
        // object directly, whether or not it is shown yet.
        m.commandAction(m.get_backCommand4(), m.get_MaterialLIST());
        m.commandAction(m.get_backCommand2(), m.get_AuthorLIST());
        phone.choose(m.get_CategoryLIST(), 1, m.get_okCommand1());
        phone.choose(m.get_AuthorLIST(), 0, m.get_okCommand2());
        phone.choose(m.get_MaterialLIST(), 1, m.get_okCommand4());
        phone.waitFor(form);
        assertEquals("Nje dite buze detit-Besnik Hoxha", form.getTitle());
        assertEquals("Djali vrapoi drejt ujit me kembe te zbathura. Mblodhi guaska te bardha dhe ia solli nenes.",
                Phone.text(form));
    }

    @Test
    public void informacionShowsTheInfoAlertThenTheCategories() throws Exception {
        Phone phone = Phone.started();
        HelloMidlet m = phone.midlet;
        m.commandAction(m.get_helpCommand1(), m.get_CategoryLIST());
        Alert info = (Alert) phone.waitFor(m.get_AboutBox());
        assertEquals("Info", info.getTitle());
        assertTrue(info.getString().startsWith("Thesar v1.0"));
        assertEquals(5000, info.getTimeout());
        // The alert's timeout is 5000 ms, so the category list is given up to 6000 ms to come
        // back.
        phone.waitFor(m.get_CategoryLIST(), 6000);
    }

    @Test
    public void daljeDestroysTheMidlet() throws Exception {
        Phone phone = Phone.started();
        phone.midlet.commandAction(phone.midlet.get_exitCommand1(), phone.midlet.get_CategoryLIST());
        // After the exit command the emulator no longer holds this MIDlet as current, and its
        // context is gone.
        assertNotSame(phone.midlet, MIDletBridge.getCurrentMIDlet());
        assertNull(MIDletBridge.getMIDletContext(phone.midlet));
    }
}
