// Stand-in for the EJS library.
package org.colos.ejs.library;

/** Runs a model and keeps its view up to date: a Swing timer steps the model while playing. */
public class Simulation {
  private Model model;
  private View view;
  private javax.swing.Timer timer = new javax.swing.Timer(20, e -> { model.step(); view.update(); });

  public Simulation(Model model) { this.model = model; }
  public void setView(View view) { this.view = view; }
  public Model getModel() { return model; }
  public boolean isPlaying() { return timer.isRunning(); }
  public boolean isPaused() { return !isPlaying(); }
  public void play() { timer.start(); }
  public void pause() { timer.stop(); }
  public void reset() { pause(); model.reset(); view.reset(); }
  public void apply(String variable) { view.read(variable); }
  public void updateAfterModelAction() { view.update(); }
  public String translateString(String key, String text) { return text; }
}
