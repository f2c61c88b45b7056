// Stand-in for Open Source Physics.
package org.opensourcephysics.drawing2d;

import java.awt.*;

/** A rectangle of size (sizeX, sizeY); position NORTH, SOUTH or CENTER places the point (x, y) on it. */
public class ElementShape extends Element {
  public String position = "CENTER";
  public Color lineColor = Color.BLACK, fillColor = Color.BLUE;
  public float lineWidth = 1;
  public Rectangle drawn;

  public void draw(DrawingPanel2D p, Graphics2D g) {
    double top = y + (position.equals("NORTH") ? 0 : position.equals("SOUTH") ? sizeY : sizeY / 2);
    int px = p.xPix(x - sizeX / 2), py = p.yPix(top);
    drawn = new Rectangle(px, py, p.xPix(x + sizeX / 2) - px, p.yPix(top - sizeY) - py);
    g.setColor(fillColor);
    g.fill(drawn);
    g.setColor(lineColor);
    g.setStroke(new BasicStroke(lineWidth));
    g.draw(drawn);
  }
}
