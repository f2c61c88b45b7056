// Stand-in for Open Source Physics.
package org.opensourcephysics.drawing2d;

/** What a drawing panel draws: placed at (x, y) with a size (sizeX, sizeY) in world units. */
public abstract class Element {
  public double x, y, sizeX, sizeY;
  public boolean visible = true;

  public abstract void draw(DrawingPanel2D panel, java.awt.Graphics2D g);
  /** Widens {xmin, xmax, ymin, ymax} to what a plot must show of this element. */
  public void bounds(double[] r) {}
}
