// Stand-in for the EJS library.
package org.colos.ejs.library.control.swing;

import javax.swing.JFrame;
import org.colos.ejs.library.control.ControlElement;

public class ControlFrame extends ControlElement {
  private JFrame frame = new JFrame();
  {
    frame.addWindowListener(new java.awt.event.WindowAdapter() {
      public void windowClosing(java.awt.event.WindowEvent e) {
        if (!"true".equals(properties.get("exit"))) return;
        act("onExit");
        System.exit(0);
      }
    });
  }

  public Object getObject() { return frame; }

  protected void set(String name, Object value) {
    super.set(name, value);
    if (name.equals("title")) frame.setTitle(value.toString());
    if (name.equals("size")) {
      String[] s = value.toString().split(",");
      frame.setSize(Integer.parseInt(s[0]), Integer.parseInt(s[1]));
    }
  }
}
