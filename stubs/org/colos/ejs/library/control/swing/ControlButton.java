// Stand-in for the EJS library.
package org.colos.ejs.library.control.swing;

import javax.swing.*;
import org.colos.ejs.library.control.ControlElement;

public class ControlButton extends ControlElement {
  protected JButton button = new JButton();
  { button.addActionListener(e -> act(action())); }

  protected String action() { return "action"; }
  public Object getObject() { return button; }

  protected void set(String name, Object value) {
    super.set(name, value);
    if (name.equals("text")) button.setText(value.toString());
    if (name.equals("image")) button.setIcon(icon(value.toString()));
  }
  protected Icon icon(String path) { return new ImageIcon(getClass().getResource(path)); }
}
