// Stand-in for the EJS library.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveTrace;

public class ControlTrace extends ControlElement {
  private InteractiveTrace trace = new InteractiveTrace();
  private boolean active;

  public Object getObject() { return trace; }

  protected void set(String name, Object v) {
    switch (name) {
      case "x" -> trace.x = number(v);
      case "y" -> trace.y = number(v);
      case "active" -> active = bool(v);
      case "maxpoints" -> trace.maxPoints = (int) number(v);
      case "norepeat" -> trace.noRepeat = bool(v);
      case "connected" -> trace.connected = bool(v);
      case "color" -> trace.color = color(v);
      case "stroke" -> trace.stroke = (float) number(v);
      case "memory" -> trace.memory = (int) number(v);
    }
  }

  protected void update() {
    super.update();
    if (active) trace.addPoint(trace.x, trace.y);
  }
  protected void initialize() { trace.initialize(); }
  protected void reset() { trace.clear(); }
}
