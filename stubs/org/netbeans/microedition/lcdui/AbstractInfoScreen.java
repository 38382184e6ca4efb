/*
 * Stand-in for the NetBeans MIDP component of this name, which no registry serves here: a Canvas
 * that paints its image and its title, and knows the screen that follows it. Only the members that
 * hello.HelloMidlet calls are here.
 */
package org.netbeans.microedition.lcdui;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public abstract class AbstractInfoScreen extends Canvas {
    private Image image;
    protected Displayable nextDisplayable;

    public void setImage(Image image) {
        this.image = image;
        repaint();
    }

    public void setNextDisplayable(Displayable nextDisplayable) {
        this.nextDisplayable = nextDisplayable;
    }

    protected void paint(Graphics g) {
        g.setColor(0xFFFFFF);
        g.fillRect(0, 0, getWidth(), getHeight());
        g.setColor(0x000000);
        if (image != null)
            g.drawImage(image, getWidth() / 2, getHeight() / 2, Graphics.HCENTER | Graphics.VCENTER);
        if (getTitle() != null)
            g.drawString(getTitle(), getWidth() / 2, 0, Graphics.HCENTER | Graphics.TOP);
    }
}
