// Stand-in for Open Source Physics.
package org.opensourcephysics.drawing2d;

import java.awt.*;

public class ElementSpring extends Element {
  public double radius = 0.1;
  public int loops = 8;

  public void draw(DrawingPanel2D p, Graphics2D g) {
    int n = 2 * loops + 2;
    int[] xs = new int[n + 1], ys = new int[n + 1];
    double l = Math.hypot(sizeX, sizeY) + 1e-12, nx = -sizeY / l * radius, ny = sizeX / l * radius;
    for (int i = 0; i <= n; i++) {
      double t = (double) i / n, o = i == 0 || i == n ? 0 : i % 2 * 2 - 1;
      xs[i] = p.xPix(x + t * sizeX + o * nx);
      ys[i] = p.yPix(y + t * sizeY + o * ny);
    }
    g.setColor(Color.BLACK);
    g.setStroke(new BasicStroke(1));
    g.drawPolyline(xs, ys, n + 1);
  }
}
