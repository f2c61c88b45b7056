// Stand-in for the EJS library.
package org.colos.ejs.library.control.swing;

import java.awt.*;
import javax.swing.*;
import org.colos.ejs.library.control.ControlElement;

public class ControlPanel extends ControlElement {
  private JPanel panel = new JPanel();

  public Object getObject() { return panel; }

  protected void set(String name, Object value) {
    super.set(name, value);
    String s = value.toString();
    if (name.equals("borderType")) panel.setBorder(BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.LOWERED));
    if (!name.equals("layout")) return;
    if (s.equals("border")) panel.setLayout(new BorderLayout());
    else if (s.equals("HBOX")) panel.setLayout(new BoxLayout(panel, BoxLayout.X_AXIS));
    else {
      int[] g = java.util.Arrays.stream(s.substring(5).split(",")).mapToInt(Integer::parseInt).toArray();
      panel.setLayout(new GridLayout(g[0], g[1], g[2], g[3]));
    }
  }
}
