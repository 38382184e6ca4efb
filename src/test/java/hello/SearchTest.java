/*
 * Runs the keyword search from the category list and checks the result list, reading a result, and
 * the warnings for blank or unmatched input. The search helper opens the filter box, types the
 * keyword and presses the filter command without waiting for the outcome. It returns the box so
 * tests can check that it keeps its text.
 */
package hello;

import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.TextBox;

import org.junit.Test;

import static org.junit.Assert.*;

public class SearchTest {
    private static TextBox search(Phone phone, String keyword) throws InterruptedException {
        HelloMidlet m = phone.midlet;
        m.commandAction(m.get_itemCommand2(), m.get_CategoryLIST());
        TextBox box = (TextBox) phone.waitFor(m.get_FilterBOX());
        box.setString(keyword);
        m.commandAction(m.get_FilterCOMMAND(), box);
        return box;
    }

    @Test
    public void listsEveryTitleHoldingTheKeywordInAnyCase() throws Exception {
        Phone phone = Phone.started();
        HelloMidlet m = phone.midlet;
        TextBox box = search(phone, "DETI");
        List found = (List) phone.waitFor(m.get_SearchList());
        // Titles are lowercased before matching, so "DETI" finds four titles; they come in
        // category, author, title order, and the count ends the list title.
        assertEquals("U gjeten :4", found.getTitle());
        assertArrayEquals(new String[] {"Kenge per detin-Agim Leka", "Deti i heshtur-Drita Marku",
                "Nje dite buze detit-Besnik Hoxha", "Peshkatari dhe deti-Toma Pjetri"}, Phone.entries(found));
        assertEquals("DETI", box.getString());

        m.commandAction(m.get_backCommand7(), found);
        phone.waitFor(box);
        m.commandAction(m.get_cmdBACKfilter(), box);
        phone.waitFor(m.get_CategoryLIST());
    }

    @Test
    public void choosingAResultShowsItsOwnText() throws Exception {
        Phone phone = Phone.started();
        HelloMidlet m = phone.midlet;
        search(phone, "deti");
        // Index 1 is the second result, so the form must show that result's own title and text.
        phone.choose((List) phone.waitFor(m.get_SearchList()), 1, m.get_btnReadFoundTitle());
        Form form = (Form) phone.waitFor(m.get_frmREAD());
        assertEquals("Deti i heshtur-Drita Marku", form.getTitle());
        assertEquals("Sonte deti nuk flet.\nVetem drita e farit\nshkruan emra mbi uje.", Phone.text(form));

        m.commandAction(m.get_backCommand5(), form);
        phone.waitFor(m.get_SearchList());
    }

    @Test
    public void warnsOnABlankBoxAndWhenNothingIsFound() throws Exception {
        Phone phone = Phone.started();
        HelloMidlet m = phone.midlet;
        // A box of spaces only counts as blank and gets a different warning from a search that
        // finds nothing.
        search(phone, "  ");
        phone.waitFor(m.get_WrongINPUT());
        assertEquals("Shkruani dicka pastaj shtypni KERKO", m.get_WrongINPUT().getString());
        // The warning returns to the filter box by itself; up to 4000 ms is allowed for that.
        phone.waitFor(m.get_FilterBOX(), 4000);

        search(phone, "qqq");
        phone.waitFor(m.get_WrongINPUT());
        assertEquals("Nuk u gjet asgje", m.get_WrongINPUT().getString());
        phone.waitFor(m.get_FilterBOX(), 4000);

        // Too long for the box with the waiting message around it.
        String longText = "Nje kenge e gjate per detin, per malet, per fushat dhe per te gjithe ata qe nuk kthyen me";
        TextBox box = search(phone, longText);
        phone.waitFor(m.get_WrongINPUT());
        assertEquals("Nuk u gjet asgje", m.get_WrongINPUT().getString());
        assertEquals(longText, box.getString());
    }
}
