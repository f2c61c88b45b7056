// Stand-in for Open Source Physics.
package org.opensourcephysics.drawing2d;

import java.awt.*;

/** A drawing panel that scales itself to its elements and draws a frame, a title and its axis ranges. */
public class PlottingPanel2D extends DrawingPanel2D {
  public String title = "";

  public PlottingPanel2D() { margin = 30; }

  protected void paintComponent(Graphics g) {
    double[] r = {Double.MAX_VALUE, -Double.MAX_VALUE, Double.MAX_VALUE, -Double.MAX_VALUE};
    for (Element e : elements) e.bounds(r);
    if (r[0] <= r[1]) {
      xmin = r[0]; xmax = Math.max(r[1], r[0] + 1e-9);
      ymin = r[2]; ymax = Math.max(r[3], r[2] + 1e-9);
    }
    super.paintComponent(g);
    int w = getWidth(), h = getHeight(), a = g.getFontMetrics().getAscent();
    g.setColor(Color.BLACK);
    g.drawRect(margin, margin, w - 2 * margin, h - 2 * margin);
    g.drawString(title, (w - g.getFontMetrics().stringWidth(title)) / 2, margin - 6);
    g.drawString(String.format("%.3g", ymax), margin + 2, margin + a);
    g.drawString(String.format("%.3g", ymin), margin + 2, h - margin - 2);
    g.drawString(String.format("%.3g", xmin), margin, h - margin + a);
    String x = String.format("%.3g", xmax);
    g.drawString(x, w - margin - g.getFontMetrics().stringWidth(x), h - margin + a);
  }
}
