// Stand-in for the EJS library.
package org.colos.ejs.library;

public interface View {
  void read(String variable);
  void update();
  void reset();
}
