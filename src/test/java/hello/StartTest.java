/*
 * Checks the first screen: the splash, that a key press does not skip it, and the category list
 * that follows.
 */
package hello;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;

import org.junit.Test;
import org.microemu.MIDletBridge;
import org.netbeans.microedition.lcdui.SplashScreen;

import static org.junit.Assert.*;

public class StartTest {
    @Test
    public void showsTheSplashForThreeSecondsThenEveryCategory() throws Exception {
        Phone phone = Phone.starting();
        Displayable splash = phone.current();
        long shown = System.currentTimeMillis();
        assertTrue(splash instanceof SplashScreen);
        assertEquals("ver 1.0", splash.getTitle());
        assertNotNull(phone.midlet.get_imgSplash());

        // A key press does not skip it.
        MIDletBridge.getMIDletAccess(phone.midlet).getDisplayAccess().keyPressed(Canvas.KEY_NUM5);
        Thread.sleep(500);
        assertSame(splash, phone.current());

        List categories = (List) phone.waitFor(phone.midlet.get_CategoryLIST(), 5000);
        // The start time is taken only once the splash is seen, hence a 2500 ms floor.
        assertTrue(System.currentTimeMillis() - shown >= 2500);
        assertEquals("Kategori", categories.getTitle());
        assertArrayEquals(new String[] {"Poezi", "Tregime", "Perralla"}, Phone.entries(categories));
    }
}
