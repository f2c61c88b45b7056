// Stand-in for the EJS library.
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementText;

public class ControlText2D extends ControlShape2D {
  public ControlText2D() { super(new ElementText()); }

  protected void set(String name, Object v) {
    super.set(name, v);
    if (name.equals("text")) ((ElementText) element).text = v.toString();
    if (name.equals("font")) ((ElementText) element).font = java.awt.Font.decode(v.toString().replace(',', '-'));
  }
}
