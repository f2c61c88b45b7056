// Stand-in for the EJS library: only what mass2spring uses.
package org.colos.ejs.library;

public interface View {
  void read(String variable);
  void update();
  void reset();
}
