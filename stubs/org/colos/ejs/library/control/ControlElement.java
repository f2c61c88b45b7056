// Stand-in for the EJS library.
package org.colos.ejs.library.control;

import java.awt.*;
import java.util.*;

/** An element of a view: properties that are constants, variables of the table or %expressions%. */
public abstract class ControlElement {
  EjsControl control;
  protected Map<String, String> properties = new HashMap<>();
  private Map<String, String> bound = new LinkedHashMap<>();
  protected boolean updating;

  public abstract Object getObject();

  public ControlElement setProperty(String name, String value) {
    properties.put(name, value);
    if (control.isBound(value)) bound.put(name, value); else bound.remove(name);
    apply(name, control.value(value));
    if (name.equals("parent")) control.getElement(value).add(this);
    return this;
  }

  private void apply(String name, Object value) {
    updating = true;
    set(name, value);
    updating = false;
  }

  /** Applies a property's value; this base knows the properties of any Swing component. */
  protected void set(String name, Object value) {
    if (!(getObject() instanceof Component c)) return;
    if (name.equals("enabled")) c.setEnabled(bool(value));
    if (name.equals("visible")) c.setVisible(bool(value));
    if (name.equals("background")) c.setBackground(color(value));
  }

  protected void add(ControlElement child) {
    Container c = (Container) getObject();
    String p = child.properties.get("position");
    c.add((Component) child.getObject(), p == null ? null : p.substring(0, 1).toUpperCase() + p.substring(1));
    c.validate();
  }

  protected void update() {
    bound.forEach((name, value) -> apply(name, control.value(value)));
    if (getObject() instanceof Component c) c.repaint();
  }
  protected void initialize() {}
  protected void reset() {}

  /** The user changed a bound property: write its variable, which runs the variable's listener. */
  protected void write(String name, Object value) {
    String v = bound.get(name);
    if (v != null && !v.startsWith("%")) control.write(v, value);
  }
  /** The user did something: run the named action, then the second action. */
  protected void act(String action) {
    if (updating) return;
    control.run(properties.get(action));
    control.run(properties.get("_ejs_SecondAction_"));
  }

  protected static double number(Object v) { return v instanceof Number n ? n.doubleValue() : Double.parseDouble(v.toString()); }
  protected static boolean bool(Object v) { return Boolean.parseBoolean(v.toString()); }
  /** A java.awt.Color by name, case and _ aside. */
  protected static Color color(Object v) {
    for (java.lang.reflect.Field f : Color.class.getFields())
      if (f.getName().replace("_", "").equalsIgnoreCase(v.toString().replace("_", ""))) {
        try { return (Color) f.get(null); } catch (IllegalAccessException e) {}
      }
    return Color.BLACK;
  }
}
