// Stand-in for the EJS library.
package org.colos.ejs.library.control.swing;

/** A button showing a boolean variable: when true imageOn, and a click runs actionOn; else imageOff, actionOff. */
public class ControlTwoStateButton extends ControlButton {
  private boolean on;
  private javax.swing.Icon iconOn, iconOff;

  protected String action() { return on ? "actionOn" : "actionOff"; }

  protected void set(String name, Object value) {
    super.set(name, value);
    if (name.equals("variable")) on = bool(value);
    if (name.equals("imageOn")) iconOn = icon(value.toString());
    if (name.equals("imageOff")) iconOff = icon(value.toString());
    button.setIcon(on ? iconOn : iconOff);
  }
}
