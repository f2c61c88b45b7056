/*
 * Builds the simulation from the model, creates its view and stores both in the model's public
 * fields.
 */
package users.ntnu.fkh.mass2spring_pkg;

import org.colos.ejs.library.Simulation;

class mass2springSimulation extends Simulation {

  public mass2springSimulation(mass2spring _model, String _replaceName, java.awt.Frame _ownerFrame) {
    super(_model);
    _model._simulation = this;
    mass2springView _view = new mass2springView(this, _replaceName, _ownerFrame);
    setView(_view);
    _model._view = _view;
  }

}
