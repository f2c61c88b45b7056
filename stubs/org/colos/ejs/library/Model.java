// Stand-in for the EJS library.
package org.colos.ejs.library;

public abstract class Model {
  public abstract void reset();
  public abstract void step();
  public void _onExit() {}
}
