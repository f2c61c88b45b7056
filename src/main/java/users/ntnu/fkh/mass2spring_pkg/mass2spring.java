/*
 * Integrates the vertical motion of the two blocks with a fourth-order Runge-Kutta step. reset
 * sets every parameter and then calls init, which rebuilds a resting state; step advances (y1,
 * vy1, y2, vy2) by dt. The spring tension f is a shared field that rates overwrites on every call.
 * The user-interface handlers below mostly call init while the simulation is paused, so a changed
 * mass, stiffness or position starts again from rest.
 */
package users.ntnu.fkh.mass2spring_pkg;

import org.colos.ejs.library.Model;

/**
 * Two blocks hang on a vertical spring under gravity; the top block (1) is held by an external force Fext.
 */
public class mass2spring extends Model {
  public mass2springSimulation _simulation;
  public mass2springView _view;
  public double range, xmin, xmax, ymin, ymax, t, dt, size, size2, stroke, pi, w;
  public int npt, ntrace;
  public double L0, k, g, m2, x2, y2, vy2, m1, x1, y1, vy1, f, Fext, b;

  public static void main(String[] _args) {
    new mass2spring();
  }

  public mass2spring() {
    _simulation = new mass2springSimulation(this, null, null);
  }

  public void reset() {
    range = 2; xmin = -range; xmax = range; ymin = -range; ymax = range;
    t = 0; dt = 0.005;
    size = 0.1; size2 = 0.3; stroke = 2; w = 0.6; pi = Math.PI;
    npt = 2000; ntrace = 2;
    L0 = 1; k = 50; g = 9.8;
    m1 = 1; x1 = 0; y1 = 1; vy1 = 0;
    m2 = 1; x2 = 0; vy2 = 0;
    b = 0;
    init();
  }

  /** Hangs block 2 at rest under block 1, held where it is. */
  public void init() {
    t = 0; vy1 = vy2 = 0;
    // The spring is stretched by m2*g/k so its pull balances block 2's weight; with the defaults
    // y2 = 1 - 1 - 9.8/50 = -0.196.
    y2 = y1 - L0 - m2 * g / k;
    f = m2 * g;
    // Fext carries both weights, so block 1 feels no net force: 2*9.8 = 19.6 with the defaults.
    Fext = (m1 + m2) * g;
  }

  /** The rates of (y1, vy1, y2, vy2); sets the spring tension f. */
  private double[] rates(double[] s) {
    // A positive f means the spring is stretched beyond L0 (y1 - y2 > L0); the b term damps the
    // blocks' relative velocity.
    f = k * (s[0] - s[2] - L0) + b * (s[1] - s[3]);
    // The spring pulls block 1 down and block 2 up; Fext pushes only block 1 upward.
    return new double[] {s[1], (Fext - f) / m1 - g, s[3], f / m2 - g};
  }

  /**
   * Works on a clone, so the base state s stays unchanged for the later Runge-Kutta stages.
   */
  private static double[] along(double[] s, double[] rate, double h) {
    double[] r = s.clone();
    for (int i = 0; i < r.length; i++) r[i] += h * rate[i];
    return r;
  }

  /** One fourth-order Runge-Kutta step of dt. */
  public void step() {
    double[] s = {y1, vy1, y2, vy2}, r1 = rates(s), r2 = rates(along(s, r1, dt / 2)), r3 = rates(along(s, r2, dt / 2)), r4 = rates(along(s, r3, dt));
    // Combines the four slopes with weights 1, 2, 2, 1 over 6.
    for (int i = 0; i < s.length; i++) s[i] += dt * (r1[i] + 2 * r2[i] + 2 * r3[i] + r4[i]) / 6;
    y1 = s[0]; vy1 = s[1]; y2 = s[2]; vy2 = s[3];
    t += dt;
    // The last rates call was made at a trial state, so this call resets f to the tension at the
    // accepted state.
    rates(s);
  }

  public void _method_for_resetButton_action() { _simulation.reset(); }
  public void _method_for_playPauseButton_actionOn() { _simulation.play(); }
  public void _method_for_playPauseButton_actionOff() { _simulation.pause(); }
  public boolean _method_for_buttoninit_enabled() { return _simulation.isPaused(); }
  /**
   * Restarts from rest with block 1 at half the range, which is 1 with the defaults.
   */
  public void _method_for_buttoninit_action() { y1 = range / 2; init(); _view.initialize(); }
  public void _method_for_buttonF_0_action() { Fext = 0; }
  public boolean _method_for_sliderm1_enabled() { return _simulation.isPaused(); }
  public void _method_for_sliderm1_dragaction() { init(); }
  public boolean _method_for_sliderm2_enabled() { return _simulation.isPaused(); }
  public void _method_for_sliderm2_dragaction() { init(); }
  public boolean _method_for_sliderk_enabled() { return _simulation.isPaused(); }
  public void _method_for_sliderk_dragaction() { init(); }
  /**
   * Allows up to twice the holding force, which is 39.2 with the defaults.
   */
  public double _method_for_sliderF_maximum() { return 2 * (m1 + m2) * g; }
  public boolean _method_for_sliderF_enabled() { return _simulation.isPaused(); }
  public void _method_for_sliderF_dragaction() { t = 0; }
  public void _method_for_sliderF_action() { _view.initialize(); }
  public boolean _method_for_sliderb_enabled() { return _simulation.isPaused(); }
  public double _method_for_shape2_x() { return x2; }
  public double _method_for_shape1_x() { return x1; }
  public boolean _method_for_shape1_enabledPosition() { return _simulation.isPaused(); }
  public void _method_for_shape1_dragAction() { init(); }
  public void _method_for_shape1_releaseAction() { _view.initialize(); }
  /**
   * Negative while block 2 hangs below block 1.
   */
  public double _method_for_spring_sizeY() { return y2 - y1; }
  public double _method_for_text1_x() { return x1 + w / 2; }
  public boolean _method_for_text1_visible() { return _simulation.isPaused(); }
  public double _method_for_text12_x() { return x2 + w / 2; }
  public boolean _method_for_text12_visible() { return _simulation.isPaused(); }
  /**
   * The traces record points only while the simulation runs.
   */
  public boolean _method_for_tracey1_active() { return _simulation.isPlaying(); }
  public boolean _method_for_tracey1_connected() { return true; }
  public boolean _method_for_tracey12_active() { return _simulation.isPlaying(); }
  public boolean _method_for_tracey12_connected() { return true; }
  public boolean _method_for_tracevy1_active() { return _simulation.isPlaying(); }
  public boolean _method_for_tracevy1_connected() { return true; }
  public boolean _method_for_tracevy12_active() { return _simulation.isPlaying(); }
  public boolean _method_for_tracevy12_connected() { return true; }

}
