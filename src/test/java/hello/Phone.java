package hello;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.StringItem;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

import static org.junit.Assert.assertSame;

/**
 * Starts HelloMidlet in MicroEmulator without a window, presses its commands on its own screens as
 * the emulator does, and reads what the display shows.
 */
class Phone {
    final HelloMidlet midlet;

    private Phone() {
        Headless.main(new String[] {"--appclassloader", "system", "hello.HelloMidlet"});
        midlet = (HelloMidlet) MIDletBridge.getCurrentMIDlet();
    }

    /** The MIDlet just started, on its first screen. */
    static Phone starting() throws InterruptedException {
        Phone phone = new Phone();
        for (int i = 0; i < 100 && phone.current() == null; i++)
            Thread.sleep(20);
        return phone;
    }

    /** The MIDlet started and past its splash, on the category list. */
    static Phone started() throws InterruptedException {
        Phone phone = new Phone();
        phone.waitFor(phone.midlet.get_CategoryLIST(), 8000);
        return phone;
    }

    Displayable current() {
        return midlet.getDisplay().getCurrent();
    }

    /** setCurrent takes effect a moment later: waits for the screen, and fails when it does not come. */
    Displayable waitFor(Displayable screen, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (settled() != screen && System.currentTimeMillis() < end)
            Thread.sleep(20);
        assertSame(screen, current());
        return screen;
    }

    /** What the display shows once the events queued so far, as a screen change, have run. */
    private Displayable settled() throws InterruptedException {
        final Object done = new Object();
        synchronized (done) {
            midlet.getDisplay().callSerially(new Runnable() {
                public void run() {
                    synchronized (done) {
                        done.notify();
                    }
                }
            });
            done.wait(1000);
        }
        return current();
    }

    Displayable waitFor(Displayable screen) throws InterruptedException {
        return waitFor(screen, 1000);
    }

    /** Selects an entry of a list and presses a command on it. */
    void choose(List list, int index, Command command) {
        list.setSelectedIndex(index, true);
        midlet.commandAction(command, list);
    }

    static String[] entries(List list) {
        String[] entries = new String[list.size()];
        for (int i = 0; i < entries.length; i++)
            entries[i] = list.getString(i);
        return entries;
    }

    static String text(Form form) {
        return ((StringItem) form.get(0)).getText();
    }
}
