// Stand-in for the EJS library.
package org.colos.ejs.library.control.swing;

import javax.swing.JSlider;
import javax.swing.border.TitledBorder;
import org.colos.ejs.library.control.ControlElement;

/** A slider over minimum..maximum, snapping to its ticks when closest; its border shows the value in format. */
public class ControlSlider extends ControlElement {
  private static final int STEPS = 1000;
  private JSlider slider = new JSlider(0, STEPS, 0);
  private TitledBorder border = new TitledBorder("");
  private double minimum, maximum = 1, value;
  private int ticks;
  private boolean closest;
  private java.text.DecimalFormat format;
  {
    slider.setBorder(border);
    slider.addChangeListener(e -> {
      if (updating) return;
      double v = minimum + (maximum - minimum) * slider.getValue() / STEPS, tick = (maximum - minimum) / (ticks - 1);
      if (closest && ticks > 1) v = minimum + Math.round((v - minimum) / tick) * tick;
      if (v != value) {
        write("variable", value = v);
        act("dragaction");
      }
      if (!slider.getValueIsAdjusting()) act("action");
    });
  }

  public Object getObject() { return slider; }

  protected void set(String name, Object v) {
    super.set(name, v);
    switch (name) {
      case "variable" -> value = number(v);
      case "minimum" -> minimum = number(v);
      case "maximum" -> maximum = number(v);
      case "ticks" -> ticks = (int) number(v);
      case "closest" -> closest = bool(v);
      case "format" -> format = new java.text.DecimalFormat(v.toString());
    }
    slider.setValue((int) Math.round((value - minimum) / (maximum - minimum) * STEPS));
    if (format != null) border.setTitle(format.format(value));
  }
}
