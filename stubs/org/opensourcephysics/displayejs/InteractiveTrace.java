// Stand-in for Open Source Physics.
package org.opensourcephysics.displayejs;

import java.awt.*;
import java.util.*;
import java.util.List;
import org.opensourcephysics.drawing2d.*;

/** A curve of at most maxPoints points; initialize() keeps up to memory earlier curves, drawn too. */
public class InteractiveTrace extends Element {
  public List<double[]> points = new ArrayList<>();
  public List<List<double[]>> earlier = new ArrayList<>();
  public int maxPoints = 1000, memory;
  public boolean noRepeat, connected = true;
  public Color color = Color.BLACK;
  public float stroke = 1;

  public void addPoint(double x, double y) {
    double[] p = {x, y};
    if (noRepeat && !points.isEmpty() && Arrays.equals(p, points.get(points.size() - 1))) return;
    points.add(p);
    while (points.size() > maxPoints) points.remove(0);
  }

  public void initialize() {
    if (!points.isEmpty()) earlier.add(points);
    points = new ArrayList<>();
    while (earlier.size() > memory) earlier.remove(0);
  }

  public void clear() {
    points = new ArrayList<>();
    earlier.clear();
  }

  private List<List<double[]>> all() {
    List<List<double[]>> all = new ArrayList<>(earlier);
    all.add(points);
    return all;
  }

  public void bounds(double[] r) {
    for (List<double[]> l : all())
      for (double[] p : l) {
        r[0] = Math.min(r[0], p[0]); r[1] = Math.max(r[1], p[0]);
        r[2] = Math.min(r[2], p[1]); r[3] = Math.max(r[3], p[1]);
      }
  }

  public void draw(DrawingPanel2D panel, Graphics2D g) {
    g.setColor(color);
    g.setStroke(new BasicStroke(stroke));
    for (List<double[]> l : all()) {
      int n = l.size();
      int[] xs = new int[n], ys = new int[n];
      for (int i = 0; i < n; i++) {
        xs[i] = panel.xPix(l.get(i)[0]);
        ys[i] = panel.yPix(l.get(i)[1]);
        if (!connected) g.fillRect(xs[i] - 1, ys[i] - 1, 3, 3);
      }
      if (connected) g.drawPolyline(xs, ys, n);
    }
  }
}
