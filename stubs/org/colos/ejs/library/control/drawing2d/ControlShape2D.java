// Stand-in for the EJS library.
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.*;

/** A shape at (x, y) of size (sizeX, sizeY); with enabledPosition the mouse drags it. */
public class ControlShape2D extends ControlElement {
  protected Element element;
  public boolean movable;

  public ControlShape2D() { this(new ElementShape()); }
  protected ControlShape2D(Element element) { this.element = element; }

  public Object getObject() { return element; }

  public void drag(double x, double y) {
    write("x", x);
    write("y", y);
    act("dragAction");
  }
  public void release() { act("releaseAction"); }

  protected void set(String name, Object v) {
    switch (name) {
      case "x" -> element.x = number(v);
      case "y" -> element.y = number(v);
      case "sizeX" -> element.sizeX = number(v);
      case "sizeY" -> element.sizeY = number(v);
      case "visible" -> element.visible = bool(v);
      case "enabledPosition" -> movable = bool(v);
    }
    if (element instanceof ElementShape s) switch (name) {
      case "elementposition" -> s.position = v.toString();
      case "lineColor" -> s.lineColor = color(v);
      case "fillColor" -> s.fillColor = color(v);
      case "lineWidth" -> s.lineWidth = (float) number(v);
    }
  }
}
