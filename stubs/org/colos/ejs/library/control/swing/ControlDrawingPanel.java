// Stand-in for the EJS library.
package org.colos.ejs.library.control.swing;

import java.awt.event.*;
import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.opensourcephysics.drawing2d.*;

/** A drawing panel over a world minimumX..maximumX, minimumY..maximumY; the mouse drags its movable shapes. */
public class ControlDrawingPanel extends ControlElement {
  protected DrawingPanel2D panel;
  private java.util.List<ControlElement> children = new java.util.ArrayList<>();
  private ControlShape2D dragged;

  public ControlDrawingPanel() { this(new DrawingPanel2D()); }

  protected ControlDrawingPanel(DrawingPanel2D drawingPanel) {
    panel = drawingPanel;
    MouseAdapter mouse = new MouseAdapter() {
      public void mousePressed(MouseEvent e) {
        for (ControlElement c : children)
          if (c instanceof ControlShape2D s && s.movable && ((ElementShape) s.getObject()).drawn.contains(e.getPoint())) dragged = s;
      }
      public void mouseDragged(MouseEvent e) { if (dragged != null) dragged.drag(panel.worldX(e.getX()), panel.worldY(e.getY())); }
      public void mouseReleased(MouseEvent e) {
        if (dragged != null) dragged.release();
        dragged = null;
      }
    };
    panel.addMouseListener(mouse);
    panel.addMouseMotionListener(mouse);
  }

  public Object getObject() { return panel; }

  protected void add(ControlElement child) {
    children.add(child);
    panel.elements.add((Element) child.getObject());
  }

  protected void set(String name, Object v) {
    super.set(name, v);
    switch (name) {
      case "minimumX" -> panel.xmin = number(v);
      case "maximumX" -> panel.xmax = number(v);
      case "minimumY" -> panel.ymin = number(v);
      case "maximumY" -> panel.ymax = number(v);
      case "square" -> panel.square = bool(v);
    }
  }
}
