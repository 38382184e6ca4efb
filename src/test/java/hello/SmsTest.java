package hello;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.microedition.lcdui.TextBox;

import org.junit.After;
import org.junit.Test;

import static org.junit.Assert.*;

public class SmsTest {
    /**
     * System.out is swapped for a capture below; the saved stream is restored after each test,
     * even a failing one.
     */
    private final PrintStream out = System.out;

    @After
    public void restoreOut() {
        System.setOut(out);
    }

    @Test
    public void sendsTheTextBeingReadToTheNumberGiven() throws Exception {
        Phone phone = Phone.started();
        HelloMidlet m = phone.midlet;
        phone.choose(m.get_CategoryLIST(), 1, m.get_okCommand1());
        phone.choose(m.get_AuthorLIST(), 1, m.get_okCommand2());
        phone.choose(m.get_MaterialLIST(), 0, m.get_okCommand4());
        m.commandAction(m.get_itemCommand4(), phone.waitFor(m.get_frmREAD()));
        TextBox number = (TextBox) phone.waitFor(m.get_NumberBOX());
        ByteArrayOutputStream sent = new ByteArrayOutputStream();
        System.setOut(new PrintStream(sent, true));

        m.commandAction(m.get_okCommand5(), number);
        phone.waitFor(m.get_WrongINPUT());
        // An empty number shows the warning and sends nothing.
        assertEquals("", sent.toString());
        phone.waitFor(number, 4000);
        m.commandAction(m.get_backCommand6(), number);
        m.commandAction(m.get_itemCommand4(), phone.waitFor(m.get_frmREAD()));
        phone.waitFor(number);

        number.setString("0691234567");
        m.commandAction(m.get_okCommand5(), number);
        phone.waitFor(m.get_frmREAD());
        assertEquals("SMS to sms://0691234567: Letra erdhi pas shume vitesh. Ne te kishte vetem nje fjali: "
                + "jam mire dhe do te kthehem ne pranvere.", sent.toString().trim());
    }
}
