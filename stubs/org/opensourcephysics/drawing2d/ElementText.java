// Stand-in for Open Source Physics.
package org.opensourcephysics.drawing2d;

import java.awt.*;

public class ElementText extends Element {
  public String text = "";
  public Font font;

  public void draw(DrawingPanel2D p, Graphics2D g) {
    g.setColor(Color.BLACK);
    if (font != null) g.setFont(font);
    g.drawString(text, p.xPix(x), p.yPix(y) + g.getFontMetrics().getAscent() / 2);
  }
}
