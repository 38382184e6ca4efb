/*
 * Stand-in for the NetBeans MIDP component of this name, which no registry serves here: once
 * shown, it puts the next displayable on the display when its timeout runs out, and sooner on a
 * key press when interrupting is allowed. Only the members that hello.HelloMidlet calls are here.
 */
package org.netbeans.microedition.lcdui;

import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Display;

public class SplashScreen extends AbstractInfoScreen {
    private final Display display;
    private int timeout;
    private boolean allowTimeoutInterrupt = true;
    private Timer timer;

    public SplashScreen(Display display) {
        this.display = display;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public void setAllowTimeoutInterrupt(boolean allowTimeoutInterrupt) {
        this.allowTimeoutInterrupt = allowTimeoutInterrupt;
    }

    protected void showNotify() {
        timer = new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
                showNext();
            }
        }, timeout);
    }

    protected void hideNotify() {
        if (timer != null)
            timer.cancel();
    }

    protected void keyPressed(int keyCode) {
        if (allowTimeoutInterrupt)
            showNext();
    }

    private void showNext() {
        if (timer != null)
            timer.cancel();
        display.setCurrent(nextDisplayable);
    }
}
