// Stand-in for the EJS library.
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementSpring;

public class ControlSpring2D extends ControlShape2D {
  public ControlSpring2D() { super(new ElementSpring()); }

  protected void set(String name, Object v) {
    super.set(name, v);
    if (name.equals("radius")) ((ElementSpring) element).radius = number(v);
    if (name.equals("loops")) ((ElementSpring) element).loops = (int) number(v);
  }
}
