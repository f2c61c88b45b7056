// Stand-in for the EJS library.
package org.colos.ejs.library.control.swing;

import org.opensourcephysics.drawing2d.PlottingPanel2D;

public class ControlPlottingPanel extends ControlDrawingPanel {
  public ControlPlottingPanel() { super(new PlottingPanel2D()); }

  protected void set(String name, Object value) {
    super.set(name, value);
    if (name.equals("title")) ((PlottingPanel2D) panel).title = value.toString();
  }
}
