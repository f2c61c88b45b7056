// Stand-in for Open Source Physics.
package org.opensourcephysics.drawing2d;

import java.awt.*;
import java.util.*;
import javax.swing.JPanel;

/** A panel that draws its elements in a world xmin..xmax, ymin..ymax; square keeps one scale for x and y. */
public class DrawingPanel2D extends JPanel {
  public double xmin = -1, xmax = 1, ymin = -1, ymax = 1;
  public boolean square;
  public java.util.List<Element> elements = new ArrayList<>();
  protected int margin;
  private double scaleX, scaleY, left, top;

  public DrawingPanel2D() {
    setPreferredSize(new Dimension(300, 300));
    setBackground(Color.WHITE);
  }

  protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    double w = getWidth() - 2 * margin, h = getHeight() - 2 * margin;
    scaleX = w / (xmax - xmin);
    scaleY = h / (ymax - ymin);
    if (square) scaleX = scaleY = Math.min(scaleX, scaleY);
    left = margin + (w - scaleX * (xmax - xmin)) / 2;
    top = margin + (h - scaleY * (ymax - ymin)) / 2;
    for (Element e : elements) if (e.visible) e.draw(this, (Graphics2D) g);
  }

  public int xPix(double x) { return (int) Math.round(left + (x - xmin) * scaleX); }
  public int yPix(double y) { return (int) Math.round(top + (ymax - y) * scaleY); }
  public double worldX(int px) { return xmin + (px - left) / scaleX; }
  public double worldY(int py) { return ymax - (py - top) / scaleY; }
}
