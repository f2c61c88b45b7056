// Stand-in for the EJS library.
package org.colos.ejs.library.control;

import java.util.*;

/** A view's base: a table of variables, named elements bound to them, and calls run by reflection. */
public abstract class EjsControl {
  private Map<String, Object> targets = new HashMap<>(), values = new HashMap<>();
  private Map<String, String> listeners = new HashMap<>();
  private Map<String, ControlElement> elements = new LinkedHashMap<>();
  private boolean updateSimulation = true;

  public EjsControl(Object simulation, String replaceName, java.awt.Frame ownerFrame) { targets.put("", simulation); }
  public void addTarget(String name, Object target) { targets.put(name, target); }
  public void setValue(String name, Object value) { values.put(name, value); }
  public double getDouble(String name) { return ((Number) values.get(name)).doubleValue(); }
  public int getInt(String name) { return ((Number) values.get(name)).intValue(); }
  public ControlElement addElement(ControlElement element, String name) { element.control = this; elements.put(name, element); return element; }
  public ControlElement getElement(String name) { return elements.get(name); }
  public void addListener(String variable, String call) { listeners.put(variable, call); }
  public void setUpdateSimulation(boolean update) { updateSimulation = update; }
  public void setUserCodebase(java.net.URL url) {}
  public void addElementsMenuEntries() {}
  public void initialize() { for (ControlElement e : elements.values()) e.initialize(); }
  public void reset() { for (ControlElement e : elements.values()) e.reset(); update(); }
  public void update() { propagateValues(); for (ControlElement e : elements.values()) e.update(); }
  public abstract void propagateValues();

  void write(String variable, Object value) { values.put(variable, value); run(listeners.get(variable)); }
  void run(String call) { if (call != null && updateSimulation) call(call); }
  boolean isBound(String value) { return value.startsWith("%") || values.containsKey(value); }
  /** An expression %call%, a variable of the table, or a constant. */
  Object value(String v) {
    return v.startsWith("%") ? call(v.substring(1, v.length() - 1)) : values.containsKey(v) ? values.get(v) : unquote(v);
  }
  private static String unquote(String s) { return s.replaceAll("^\"(.*)\"$", "$1"); }
  /** Runs "target.method()" or "method(\"arg\")"; with no target, on the simulation. */
  private Object call(String call) {
    int p = call.indexOf('('), d = call.lastIndexOf('.', p);
    Object target = targets.get(d < 0 ? "" : call.substring(0, d));
    String method = call.substring(d + 1, p), arg = unquote(call.substring(p + 1, call.lastIndexOf(')')));
    try {
      return arg.isEmpty() ? target.getClass().getMethod(method).invoke(target)
        : target.getClass().getMethod(method, String.class).invoke(target, arg);
    } catch (ReflectiveOperationException e) { throw new RuntimeException(call, e); }
  }
}
