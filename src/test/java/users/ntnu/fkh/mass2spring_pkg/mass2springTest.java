/*
 * Drives the two-block spring simulation through the window its constructor opens, clicking
 * buttons, moving sliders and sending mouse events as a user would, then checks the model's public
 * fields. Each test gets a fresh model in start, and close pauses its timer and disposes the
 * frame. Swing actions go through on, which waits for the event thread, while play and the wait
 * loops poll m.t from the test thread as the timer steps the model. assertHanging is the shared
 * check that the pair hangs at rest with time at zero.
 */
package users.ntnu.fkh.mass2spring_pkg;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.event.MouseEvent;
import javax.swing.*;
import javax.swing.border.TitledBorder;
import org.junit.jupiter.api.*;

/** Each job through the window that main opens, driven as a user drives it. */
class mass2springTest {
  /**
   * Rebuilt before each test; startsPausedWithTheBindingsTaken checks that its window is already
   * showing after construction.
   */
  mass2spring m;
  mass2springView v;

  @BeforeEach
  void start() {
    m = new mass2spring();
    v = m._view;
  }

  @AfterEach
  void close() throws Exception {
    // Pausing first stops the Swing timer, so no step or view update reaches a frame that is being
    // disposed.
    on(() -> { m._simulation.pause(); ((JFrame) v.drawingFrame).dispose(); });
  }

  /**
   * invokeAndWait returns only after r has run on the event dispatch thread, so the lines after it
   * see its effects; called from the event thread itself, it throws.
   */
  static void on(Runnable r) throws Exception { SwingUtilities.invokeAndWait(r); }

  void click(JButton b) throws Exception { on(b::doClick); }

  /** Plays until t reaches until, then pauses. */
  void play(double until) throws Exception {
    click(v.playPauseButton);
    while (m.t < until) Thread.sleep(5);
    click(v.playPauseButton);
  }

  void drag(JSlider s, int position) throws Exception {
    // The change made while adjusting runs the slider's drag path, and clearing the flag fires one
    // more change event, which then runs its action.
    on(() -> { s.setValueIsAdjusting(true); s.setValue(position); s.setValueIsAdjusting(false); });
  }

  static String title(JSlider s) { return ((TitledBorder) s.getBorder()).getTitle(); }

  void assertHanging() {
    // Block 2 hangs below block 1 by the natural length L0 plus the stretch m2·g/k that carries
    // its weight; for example, m2 = 2, g = 9.8 and k = 98 give a stretch of 0.2.
    assertEquals(m.y1 - m.L0 - m.m2 * m.g / m.k, m.y2, 1e-9);
    // Fext carries the weight of both blocks, so the held pair stays in balance.
    assertEquals((m.m1 + m.m2) * m.g, m.Fext, 1e-9);
    assertEquals(0, m.t);
  }

  @Test
  void startsPausedWithTheBindingsTaken() {
    assertTrue(v.drawingFrame.isShowing());
    assertEquals("Frame", ((JFrame) v.drawingFrame).getTitle());
    assertTrue(m._simulation.isPaused());
    assertEquals("m1=1.0", title(v.sliderm1));
    assertEquals("F_ext=19.6 N", title(v.sliderF));
    assertEquals(500, v.sliderF.getValue());
    assertHanging();
  }

  @Test
  void playAdvancesTimeAndTheHeldPairStays() throws Exception {
    double y1 = m.y1, y2 = m.y2;
    play(0.1);
    double t = m.t;
    assertEquals(y1, m.y1, 1e-9);
    assertEquals(y2, m.y2, 1e-9);
    Thread.sleep(100);
    assertEquals(t, m.t);
    assertTrue(m._simulation.isPaused());
  }

  @Test
  void resetBringsEveryVariableBackAndEmptiesThePlot() throws Exception {
    click(v.buttonF_0);
    play(0.1);
    click(v.resetButton);
    assertEquals(1, m.y1);
    assertEquals(0, m.vy1);
    assertHanging();
    assertTrue(v.tracey1.points.isEmpty());
    assertTrue(v.tracevy12.earlier.isEmpty());
  }

  @Test
  void releasedBlock1FallsAheadOfBlock2() throws Exception {
    // Starts playing before the release, unlike play(), so block 1 is let go while the timer runs.
    click(v.playPauseButton);
    click(v.buttonF_0);
    while (m.t < 0.1) Thread.sleep(5);
    click(v.playPauseButton);
    assertEquals(0, m.Fext);
    // Without the holding force, the stretched spring pulls block 1 down on top of gravity, so it
    // falls faster than block 2 and the gap closes.
    assertTrue(m.vy1 < m.vy2 - 1);
    assertTrue(m.y1 - m.y2 < m.L0 + m.m2 * m.g / m.k);
  }

  @Test
  void initRehangsThePairAndKeepsNtraceCurves() throws Exception {
    for (int i = 0; i < 3; i++) {
      click(v.buttonF_0);
      click(v.playPauseButton);
      assertFalse(v.buttoninit.isEnabled());
      while (m.t < 0.05) Thread.sleep(5);
      click(v.playPauseButton);
      click(v.buttoninit);
    }
    assertEquals(m.range / 2, m.y1);
    assertEquals(0, m.vy1);
    assertHanging();
    assertTrue(v.tracey1.points.isEmpty());
    // Each init passes a filled curve to InteractiveTrace.initialize, which keeps at most memory
    // earlier curves.
    assertEquals(m.ntrace, v.tracey1.earlier.size());
  }

  @Test
  void parameterSlidersSnapAndRehang() throws Exception {
    // 189 of the slider's 1000 steps lies between ticks, and closest snapping rounds it to 2.5.
    drag(v.sliderm1, 189);
    assertEquals(2.5, m.m1);
    assertEquals("m1=2.5", title(v.sliderm1));
    drag(v.sliderk, 579);
    assertEquals(120, m.k, 1e-9);
    assertEquals("k=120.0", title(v.sliderk));
    assertHanging();
    click(v.playPauseButton);
    assertFalse(v.sliderm1.isEnabled());
  }

  @Test
  void fextSliderStartsANewRun() throws Exception {
    play(0.05);
    drag(v.sliderm2, 167);
    drag(v.sliderF, 1000);
    assertEquals(2 * (m.m1 + 2.5) * m.g, m.Fext, 1e-9);
    assertEquals(0, m.t);
    assertTrue(v.tracey1.points.isEmpty());
    assertEquals(1, v.tracey1.earlier.size());
  }

  void mouse(int id, int x, int y) throws Exception {
    on(() -> v.drawingPanel.dispatchEvent(new MouseEvent(v.drawingPanel, id, 0, MouseEvent.BUTTON1_DOWN_MASK, x, y, 1, false)));
  }

  @Test
  void draggingBlock1MovesItOnlyUpAndDown() throws Exception {
    // One paint fills shape1.drawn and the scale that worldY uses; until then drawn is null.
    on(() -> v.drawingPanel.paint(v.drawingPanel.getGraphics()));
    int x = (int) v.shape1.drawn.getCenterX(), y = (int) v.shape1.drawn.getCenterY();
    click(v.playPauseButton);
    mouse(MouseEvent.MOUSE_PRESSED, x, y);
    mouse(MouseEvent.MOUSE_DRAGGED, x + 30, y + 40);
    assertEquals(1, m.y1, 1e-9);
    click(v.playPauseButton);
    mouse(MouseEvent.MOUSE_RELEASED, x + 30, y + 40);
    // Once paused, the same drag writes the pointer's world y to y1. The 30-pixel sideways move
    // leaves x1 at 0.
    mouse(MouseEvent.MOUSE_PRESSED, x, y);
    mouse(MouseEvent.MOUSE_DRAGGED, x + 30, y + 40);
    mouse(MouseEvent.MOUSE_RELEASED, x + 30, y + 40);
    assertEquals(v.drawingPanel.worldY(y + 40), m.y1, 1e-9);
    assertTrue(m.y1 < 1);
    assertEquals(0, m.x1);
    assertHanging();
    assertEquals(1, v.tracey1.earlier.size());
  }

  @Test
  void tracesGetOnePointAStepWhilePlayingAndThePlotShowsThem() throws Exception {
    click(v.buttonF_0);
    play(0.1);
    on(m._simulation::updateAfterModelAction);
    // Each timer tick steps once and updates the view once, adding one point. The extra update
    // above adds one more.
    assertEquals(Math.round(m.t / m.dt) + 1, v.tracevy1.points.size());
    m.npt = 10;
    play(0.2);
    assertEquals(m.npt, v.tracey12.points.size());
    // PlottingPanel2D fits its axes to every trace while it paints, so xmax is the latest time
    // plotted.
    on(() -> v.plottingPanel.paint(v.plottingPanel.getGraphics()));
    assertEquals(v.tracey1.points.get(0)[0], v.plottingPanel.xmin, 1e-9);
    assertEquals(m.t, v.plottingPanel.xmax, 1e-9);
    assertEquals(m.vy1, v.plottingPanel.ymin, 1e-9);
  }

  @Test
  void heldPairStaysAndDampedRelativeMotionDies() {
    double y2 = m.y2;
    for (int i = 0; i < 1000; i++) m.step();
    assertEquals(1, m.y1, 1e-9);
    assertEquals(y2, m.y2, 1e-9);
    // With no force and damping 2, the assertions expect the relative motion to die out, leaving
    // the spring at L0 while both blocks fall together.
    m.Fext = 0;
    m.b = 2;
    for (int i = 0; i < 2000; i++) m.step();
    assertEquals(0, m.vy1 - m.vy2, 1e-6);
    assertEquals(m.L0, m.y1 - m.y2, 1e-6);
  }
}
