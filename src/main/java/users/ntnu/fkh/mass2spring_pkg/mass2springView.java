/*
 * Builds and keeps in step a Swing window for a simulation of two blocks joined by a spring. The
 * window shows a drawing of both blocks, the spring and their labels, a plot of y1, y2, vy1 and
 * vy2 against t, and buttons and sliders for m1, m2, k, Fext and b. The constructor registers the
 * model and simulation, builds every element on the Swing event thread, then links each model
 * variable name to an apply action. Values flow from view to model through read(String), which
 * copies one named control value into the matching public model field. They flow back through
 * propagateValues, which pushes every field to the view, and reset re-applies the fixed element
 * properties before the base reset runs.
 */
package users.ntnu.fkh.mass2spring_pkg;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;

/**
 * The public fields give direct access to the objects that createControl builds. They are null
 * until createControl has run, which happens inside the constructor.
 */
class mass2springView extends EjsControl   implements View
{
  /**
   * Simulation that owns this view; it supplies the model, the playing and paused state, and the
   * keyed texts passed to translateString.
   */
  private mass2springSimulation   _simulation;
  /**
   * The model is cast from the simulation. Every bound variable read or written here is a public
   * field on it, and every action string reaches its methods through the target name _model.
   */
  private mass2spring             _model;
  public java.awt.Component  drawingFrame;
  public javax.swing.JPanel  panel;
  public javax.swing.JPanel  buttonsPanel;
  public javax.swing.JButton  resetButton,buttoninit,buttonF_0;
  public javax.swing.JButton  playPauseButton;
  public javax.swing.JPanel  panel2;
  public javax.swing.JSlider  sliderm1;
  public javax.swing.JSlider  sliderm2;
  public javax.swing.JSlider  sliderk;
  public javax.swing.JSlider  sliderF;
  public javax.swing.JSlider  sliderb;
  public javax.swing.JPanel  panel3;
  public org.opensourcephysics.drawing2d.DrawingPanel2D  drawingPanel;
  public org.opensourcephysics.drawing2d.ElementShape  shape2,shape1;
  public org.opensourcephysics.drawing2d.ElementSpring  spring;
  public org.opensourcephysics.drawing2d.ElementText  text1,text12;
  public org.opensourcephysics.drawing2d.PlottingPanel2D  plottingPanel;
  /**
   * All four traces share the time axis t and plot y1, y2, vy1 and vy2 in that order.
   */
  public org.opensourcephysics.displayejs.InteractiveTrace  tracey1,tracey12,tracevy1,tracevy12;

/**
 * mass2springView constructor
 * @param simulation mass2springSimulation
 * @param _replaceName String
 * @param _ownerFrame Frame
 */
  public mass2springView(mass2springSimulation simulation, String _replaceName, java.awt.Frame _ownerFrame) {
    super(simulation,_replaceName,_ownerFrame); 
    _simulation = simulation;
    // The cast assumes the simulation's model is a mass2spring; any other model type fails here
    // with a ClassCastException.
    _model = (mass2spring) _simulation.getModel();
    // Registers both objects under the names used inside action and property strings, such as
    // _model._method_for_resetButton_action(). This is done before createControl builds the
    // elements whose strings refer to those names.
    addTarget ("_simulation",_simulation);
    addTarget ("_model",_model);
    // The model is reset before initialize and before any element is built, so the view is set up
    // against the model's reset state.
    _model.reset();
    initialize();
    // Updating the simulation is switched off while the view is assembled and switched on again
    // after the second update below, so both update calls in between run with it off.
    setUpdateSimulation(false);
    // The codebase comes from the jnlp.codebase system property. Any exception while building the
    // URL is caught and ignored, so construction continues without it.
    try {
		setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase")));
	} catch(Exception e) {}
    // This first update runs before createControl, so no element exists yet.
    update();
    // Swing components are built on the event dispatch thread. They are built directly when the
    // constructor is already on it; otherwise invokeAndWait blocks until createControl has
    // finished, so the steps below see every element in place.
    if(javax.swing.SwingUtilities.isEventDispatchThread()) {
      createControl();
      
    } else {
      try {
        javax.swing.SwingUtilities.invokeAndWait(new Runnable() {public void run() {
          createControl();
        }});
      } catch(java.lang.reflect.InvocationTargetException e) {
        e.printStackTrace();
      } catch(InterruptedException e) {
        e.printStackTrace();
      }
    }
    // Menu entries for the elements are added only after createControl has built all of them.
    addElementsMenuEntries();
    // Second update, now with every element in place and simulation updates still off.
    update();
    setUpdateSimulation(true);
    // Each model variable name is given the action apply("name"). These 28 names are the same ones
    // read(String) handles and propagateValues pushes, so a new model variable needs an entry in
    // all three places.
    addListener("range","apply(\"range\")");
    addListener("xmin","apply(\"xmin\")");
    addListener("xmax","apply(\"xmax\")");
    addListener("ymin","apply(\"ymin\")");
    addListener("ymax","apply(\"ymax\")");
    addListener("t","apply(\"t\")");
    addListener("dt","apply(\"dt\")");
    addListener("size","apply(\"size\")");
    addListener("size2","apply(\"size2\")");
    addListener("stroke","apply(\"stroke\")");
    addListener("pi","apply(\"pi\")");
    addListener("w","apply(\"w\")");
    addListener("npt","apply(\"npt\")");
    addListener("ntrace","apply(\"ntrace\")");
    addListener("L0","apply(\"L0\")");
    addListener("k","apply(\"k\")");
    addListener("g","apply(\"g\")");
    addListener("m2","apply(\"m2\")");
    addListener("x2","apply(\"x2\")");
    addListener("y2","apply(\"y2\")");
    addListener("vy2","apply(\"vy2\")");
    addListener("m1","apply(\"m1\")");
    addListener("x1","apply(\"x1\")");
    addListener("y1","apply(\"y1\")");
    addListener("vy1","apply(\"vy1\")");
    addListener("f","apply(\"f\")");
    addListener("Fext","apply(\"Fext\")");
    addListener("b","apply(\"b\")");
  }

  /**
   * The no-argument read does nothing; values move into the model one name at a time through
   * read(String).
   */
  public void read() {
  }

/**
 * Read the value of a variable
 * @param _variable String
 */
  public void read(String _variable) {
    // The tests are separate ifs, not else-if, so all 28 comparisons run on every call. At most
    // one matches, and an unknown name matches none and changes nothing. Calling equals on the
    // literal means a null name matches nothing and throws nothing.
    if("range".equals(_variable)) _model.range = getDouble("range");
    if("xmin".equals(_variable)) _model.xmin = getDouble("xmin");
    if("xmax".equals(_variable)) _model.xmax = getDouble("xmax");
    if("ymin".equals(_variable)) _model.ymin = getDouble("ymin");
    if("ymax".equals(_variable)) _model.ymax = getDouble("ymax");
    if("t".equals(_variable)) _model.t = getDouble("t");
    if("dt".equals(_variable)) _model.dt = getDouble("dt");
    if("size".equals(_variable)) _model.size = getDouble("size");
    if("size2".equals(_variable)) _model.size2 = getDouble("size2");
    if("stroke".equals(_variable)) _model.stroke = getDouble("stroke");
    if("pi".equals(_variable)) _model.pi = getDouble("pi");
    if("w".equals(_variable)) _model.w = getDouble("w");
    // npt and ntrace are whole numbers and are read with getInt; every other variable here is read
    // with getDouble.
    if("npt".equals(_variable)) _model.npt = getInt("npt");
    if("ntrace".equals(_variable)) _model.ntrace = getInt("ntrace");
    if("L0".equals(_variable)) _model.L0 = getDouble("L0");
    if("k".equals(_variable)) _model.k = getDouble("k");
    if("g".equals(_variable)) _model.g = getDouble("g");
    if("m2".equals(_variable)) _model.m2 = getDouble("m2");
    if("x2".equals(_variable)) _model.x2 = getDouble("x2");
    if("y2".equals(_variable)) _model.y2 = getDouble("y2");
    if("vy2".equals(_variable)) _model.vy2 = getDouble("vy2");
    if("m1".equals(_variable)) _model.m1 = getDouble("m1");
    if("x1".equals(_variable)) _model.x1 = getDouble("x1");
    if("y1".equals(_variable)) _model.y1 = getDouble("y1");
    if("vy1".equals(_variable)) _model.vy1 = getDouble("vy1");
    if("f".equals(_variable)) _model.f = getDouble("f");
    if("Fext".equals(_variable)) _model.Fext = getDouble("Fext");
    if("b".equals(_variable)) _model.b = getDouble("b");
  }

/**
 * Push the simulation state and the model variables to the view
 */
  @Override
  public void propagateValues() {
    // _isPlaying and _isPaused come from the simulation, not the model. playPauseButton is bound
    // to _isPaused, so its state follows the simulation's paused flag.
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
    // The rest pushes the same 28 model fields that read(String) accepts, in the same order.
    setValue("range",_model.range);
    setValue("xmin",_model.xmin);
    setValue("xmax",_model.xmax);
    setValue("ymin",_model.ymin);
    setValue("ymax",_model.ymax);
    setValue("t",_model.t);
    setValue("dt",_model.dt);
    setValue("size",_model.size);
    setValue("size2",_model.size2);
    setValue("stroke",_model.stroke);
    setValue("pi",_model.pi);
    setValue("w",_model.w);
    setValue("npt",_model.npt);
    setValue("ntrace",_model.ntrace);
    setValue("L0",_model.L0);
    setValue("k",_model.k);
    setValue("g",_model.g);
    setValue("m2",_model.m2);
    setValue("x2",_model.x2);
    setValue("y2",_model.y2);
    setValue("vy2",_model.vy2);
    setValue("m1",_model.m1);
    setValue("x1",_model.x1);
    setValue("y1",_model.y1);
    setValue("vy1",_model.vy1);
    setValue("f",_model.f);
    setValue("Fext",_model.Fext);
    setValue("b",_model.b);
  }

  /**
   * Builds the element tree. Each element names its parent by string, and every parent is added
   * earlier in this method than its children. Every element also gets updateAfterModelAction() as
   * a second action. A property value wrapped in percent signs names a model method instead of a
   * model variable, as with enabled on buttoninit.
   */
  private void createControl() {
    // An invisible 100 by 100 frame registered under the name _TOP_SECRET_; no other element here
    // names it as parent.
    addElement(new org.colos.ejs.library.control.swing.ControlFrame(),"_TOP_SECRET_")
          .setProperty("waitForReset","true")
          .setProperty("visible","false")
          .setProperty("background","green")
          .setProperty("size","100,100");
    // The main window closes with exit set and runs _model._onExit() on exit. Its border layout
    // holds panel at south and panel3 at north. Title and size are keyed texts with defaults Frame
    // and 800,400.
    drawingFrame = (java.awt.Component) addElement(new org.colos.ejs.library.control.swing.ControlFrame(),"drawingFrame")
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("exit","true")
          .setProperty("onExit","_model._onExit()")
          .setProperty("waitForReset","true")
          .setProperty("title",_simulation.translateString("View.drawingFrame.title","\"Frame\""))
          .setProperty("layout","border")
          .setProperty("visible","true")
          .setProperty("size",_simulation.translateString("View.drawingFrame.size","\"800,400\"")).getObject();
    // The south strip holds buttonsPanel on its east side and the slider row panel2 in its center.
    panel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"panel")
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("position","south")
          .setProperty("parent","drawingFrame")
          .setProperty("layout","border").getObject();
    // Holds the reset, init, play/pause and Fext=0 buttons in a grid layout under a lowered etched
    // border.
    buttonsPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"buttonsPanel")
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("position","east")
          .setProperty("parent","panel")
          .setProperty("layout","GRID:2,0,0,0")
          .setProperty("borderType","LOWERED_ETCHED").getObject();
    // The reset button shows an image rather than text and calls the model's reset-button method.
    resetButton = (javax.swing.JButton) addElement(new org.colos.ejs.library.control.swing.ControlButton(),"resetButton")
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("parent","buttonsPanel")
          .setProperty("image",_simulation.translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif"))
          .setProperty("action","_model._method_for_resetButton_action()").getObject();
    // Whether init can be pressed is decided by a model method, so the button's enabled state
    // follows the model.
    buttoninit = (javax.swing.JButton) addElement(new org.colos.ejs.library.control.swing.ControlButton(),"buttoninit")
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("parent","buttonsPanel")
          .setProperty("text",_simulation.translateString("View.buttoninit.text","\"init\""))
          .setProperty("enabled","%_model._method_for_buttoninit_enabled()%")
          .setProperty("action","_model._method_for_buttoninit_action()").getObject();
    // Two-state button bound to _isPaused. It carries the play image with actionOn and the pause
    // image with actionOff, each calling its own model method.
    playPauseButton = (javax.swing.JButton) addElement(new org.colos.ejs.library.control.swing.ControlTwoStateButton(),"playPauseButton")
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("parent","buttonsPanel")
          .setProperty("variable","_isPaused")
          .setProperty("imageOn",_simulation.translateString("View.playPauseButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif"))
          .setProperty("actionOn","_model._method_for_playPauseButton_actionOn()")
          .setProperty("imageOff",_simulation.translateString("View.playPauseButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"))
          .setProperty("actionOff","_model._method_for_playPauseButton_actionOff()").getObject();
    // Sets nothing itself; pressing it calls a model method, and its label defaults to Fext=0.
    buttonF_0 = (javax.swing.JButton) addElement(new org.colos.ejs.library.control.swing.ControlButton(),"buttonF_0")
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("parent","buttonsPanel")
          .setProperty("text",_simulation.translateString("View.buttonF_0.text","\"Fext=0\""))
          .setProperty("action","_model._method_for_buttonF_0_action()").getObject();
    panel2 = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"panel2")
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("position","center")
          .setProperty("parent","panel")
          .setProperty("layout","HBOX").getObject();
    // m1 runs from 1 to 10 with 19 tick marks, which puts the marks (10 - 1) / 18 = 0.5 apart.
    // closest snaps the value to the nearest mark, so a drag to 3.3 gives 3.5. The enabled state
    // and the drag action come from model methods.
    sliderm1 = (javax.swing.JSlider) addElement(new org.colos.ejs.library.control.swing.ControlSlider(),"sliderm1")
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("parent","panel2")
          .setProperty("variable","m1")
          .setProperty("minimum","1.0")
          .setProperty("maximum","10.0")
          .setProperty("format",_simulation.translateString("View.sliderm1.format","\"m1=0.0\""))
          .setProperty("ticks","19")
          .setProperty("closest","true")
          .setProperty("enabled","%_model._method_for_sliderm1_enabled()%")
          .setProperty("dragaction","_model._method_for_sliderm1_dragaction()").getObject();
    // Same range, marks and snapping as the m1 slider, bound to m2.
    sliderm2 = (javax.swing.JSlider) addElement(new org.colos.ejs.library.control.swing.ControlSlider(),"sliderm2")
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("parent","panel2")
          .setProperty("variable","m2")
          .setProperty("minimum","1.0")
          .setProperty("maximum","10.0")
          .setProperty("format",_simulation.translateString("View.sliderm2.format","\"m2=0.0\""))
          .setProperty("ticks","19")
          .setProperty("closest","true")
          .setProperty("enabled","%_model._method_for_sliderm2_enabled()%")
          .setProperty("dragaction","_model._method_for_sliderm2_dragaction()").getObject();
    // k runs from 10 to 200 with 20 marks, (200 - 10) / 19 = 10 apart, so with closest set k snaps
    // to multiples of 10.
    sliderk = (javax.swing.JSlider) addElement(new org.colos.ejs.library.control.swing.ControlSlider(),"sliderk")
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("parent","panel2")
          .setProperty("variable","k")
          .setProperty("minimum","10.0")
          .setProperty("maximum","200.0")
          .setProperty("format",_simulation.translateString("View.sliderk.format","\"k=0.0\""))
          .setProperty("ticks","20")
          .setProperty("closest","true")
          .setProperty("enabled","%_model._method_for_sliderk_enabled()%")
          .setProperty("dragaction","_model._method_for_sliderk_dragaction()").getObject();
    // The upper limit of the Fext slider comes from a model method rather than a constant. Neither
    // ticks nor closest is set. It has both a drag action and an action, each a separate model
    // method.
    sliderF = (javax.swing.JSlider) addElement(new org.colos.ejs.library.control.swing.ControlSlider(),"sliderF")
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("parent","panel2")
          .setProperty("variable","Fext")
          .setProperty("minimum","0.0")
          .setProperty("maximum","%_model._method_for_sliderF_maximum()%")
          .setProperty("format",_simulation.translateString("View.sliderF.format","\"F_ext=0.0 N\""))
          .setProperty("enabled","%_model._method_for_sliderF_enabled()%")
          .setProperty("dragaction","_model._method_for_sliderF_dragaction()")
          .setProperty("action","_model._method_for_sliderF_action()").getObject();
    // b runs from 0 to 2 with 21 marks, (2 - 0) / 20 = 0.1 apart, snapping with closest. No
    // dragaction is given, unlike the other sliders.
    sliderb = (javax.swing.JSlider) addElement(new org.colos.ejs.library.control.swing.ControlSlider(),"sliderb")
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("parent","panel2")
          .setProperty("variable","b")
          .setProperty("minimum","0.0")
          .setProperty("maximum","2.0")
          .setProperty("format",_simulation.translateString("View.sliderb.format","\"b=0.0\""))
          .setProperty("ticks","21")
          .setProperty("closest","true")
          .setProperty("enabled","%_model._method_for_sliderb_enabled()%").getObject();
    // The north area holds drawingPanel on the west and plottingPanel in the center, on a light
    // gray background.
    panel3 = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"panel3")
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("position","north")
          .setProperty("parent","drawingFrame")
          .setProperty("layout","border")
          .setProperty("background","LIGHTGRAY").getObject();
    // The axes are fixed by the model variables xmin, xmax, ymin and ymax with autoscale off, and
    // square keeps one unit the same length on both axes.
    drawingPanel = (org.opensourcephysics.drawing2d.DrawingPanel2D) addElement(new org.colos.ejs.library.control.swing.ControlDrawingPanel(),"drawingPanel")
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("position","west")
          .setProperty("parent","panel3")
          .setProperty("autoscaleX","false")
          .setProperty("autoscaleY","false")
          .setProperty("minimumX","xmin")
          .setProperty("maximumX","xmax")
          .setProperty("minimumY","ymin")
          .setProperty("maximumY","ymax")
          .setProperty("square","true").getObject();
    // Block 2 is a cyan rectangle at height y2, width w and height size2, positioned by its NORTH
    // point. Its x comes from a model method, and no drag properties are set on it.
    shape2 = (org.opensourcephysics.drawing2d.ElementShape) addElement(new org.colos.ejs.library.control.drawing2d.ControlShape2D(),"shape2")
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("parent","drawingPanel")
          .setProperty("x","%_model._method_for_shape2_x()%")
          .setProperty("y","y2")
          .setProperty("sizeX","w")
          .setProperty("sizeY","size2")
          .setProperty("style","RECTANGLE")
          .setProperty("elementposition","NORTH")
          .setProperty("lineColor","BLACK")
          .setProperty("fillColor","CYAN")
          .setProperty("lineWidth","stroke").getObject();
    // Block 1 is a blue rectangle at height y1, positioned by its SOUTH point. Whether it can be
    // moved is decided by a model method, and drag and release each call their own model method.
    shape1 = (org.opensourcephysics.drawing2d.ElementShape) addElement(new org.colos.ejs.library.control.drawing2d.ControlShape2D(),"shape1")
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("parent","drawingPanel")
          .setProperty("x","%_model._method_for_shape1_x()%")
          .setProperty("y","y1")
          .setProperty("sizeX","w")
          .setProperty("sizeY","size2")
          .setProperty("enabledPosition","%_model._method_for_shape1_enabledPosition()%")
          .setProperty("sensitivity","0")
          .setProperty("dragAction","_model._method_for_shape1_dragAction()")
          .setProperty("releaseAction","_model._method_for_shape1_releaseAction()")
          .setProperty("style","RECTANGLE")
          .setProperty("elementposition","SOUTH")
          .setProperty("lineColor","BLACK")
          .setProperty("fillColor","BLUE")
          .setProperty("lineWidth","stroke").getObject();
    // The spring starts at (x1, y1). sizeX is 0, so it has no horizontal extent. Its length sizeY
    // comes from a model method, and it is drawn with radius size and 16 loops.
    spring = (org.opensourcephysics.drawing2d.ElementSpring) addElement(new org.colos.ejs.library.control.drawing2d.ControlSpring2D(),"spring")
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("parent","drawingPanel")
          .setProperty("x","x1")
          .setProperty("y","y1")
          .setProperty("sizeX","0")
          .setProperty("sizeY","%_model._method_for_spring_sizeY()%")
          .setProperty("radius","size")
          .setProperty("loops","16").getObject();
    // Label 1 sits at height y1 with its x from a model method. A model method decides whether it
    // is shown, and it uses a bold monospaced 18-point font.
    text1 = (org.opensourcephysics.drawing2d.ElementText) addElement(new org.colos.ejs.library.control.drawing2d.ControlText2D(),"text1")
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("parent","drawingPanel")
          .setProperty("x","%_model._method_for_text1_x()%")
          .setProperty("y","y1")
          .setProperty("pixelSize","true")
          .setProperty("visible","%_model._method_for_text1_visible()%")
          .setProperty("text",_simulation.translateString("View.text1.text","\"1\""))
          .setProperty("font","Monospaced,BOLD,18")
          .setProperty("elementposition","WEST").getObject();
    // Label 2, set up like label 1 but placed at height y2 and using its own model methods for x
    // and visibility.
    text12 = (org.opensourcephysics.drawing2d.ElementText) addElement(new org.colos.ejs.library.control.drawing2d.ControlText2D(),"text12")
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("parent","drawingPanel")
          .setProperty("x","%_model._method_for_text12_x()%")
          .setProperty("y","y2")
          .setProperty("pixelSize","true")
          .setProperty("visible","%_model._method_for_text12_visible()%")
          .setProperty("text",_simulation.translateString("View.text12.text","\"2\""))
          .setProperty("font","Monospaced,BOLD,18")
          .setProperty("elementposition","WEST").getObject();
    // The plot scales both axes to its data. The title is a keyed text with a default.
    plottingPanel = (org.opensourcephysics.drawing2d.PlottingPanel2D) addElement(new org.colos.ejs.library.control.swing.ControlPlottingPanel(),"plottingPanel")
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("position","center")
          .setProperty("parent","panel3")
          .setProperty("autoscaleX","true")
          .setProperty("autoscaleY","true")
          .setProperty("title",_simulation.translateString("View.plottingPanel.title","\"y1(t).y2(t)\"")).getObject();
    // Each trace plots one variable against t, keeps at most npt points and takes its memory from
    // ntrace. Model methods switch it on and decide whether its points are joined.
    tracey1 = (org.opensourcephysics.displayejs.InteractiveTrace) addElement(new org.colos.ejs.library.control.displayejs.ControlTrace(),"tracey1")
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("parent","plottingPanel")
          .setProperty("x","t")
          .setProperty("y","y1")
          .setProperty("maxpoints","npt")
          .setProperty("active","%_model._method_for_tracey1_active()%")
          .setProperty("norepeat","true")
          .setProperty("connected","%_model._method_for_tracey1_connected()%")
          .setProperty("color","BLUE")
          .setProperty("stroke","stroke")
          .setProperty("memory","ntrace").getObject();
    // Trace of y2 in cyan; unlike tracey1 it sets no stroke.
    tracey12 = (org.opensourcephysics.displayejs.InteractiveTrace) addElement(new org.colos.ejs.library.control.displayejs.ControlTrace(),"tracey12")
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("parent","plottingPanel")
          .setProperty("x","t")
          .setProperty("y","y2")
          .setProperty("maxpoints","npt")
          .setProperty("active","%_model._method_for_tracey12_active()%")
          .setProperty("norepeat","true")
          .setProperty("connected","%_model._method_for_tracey12_connected()%")
          .setProperty("color","CYAN")
          .setProperty("memory","ntrace").getObject();
    // Trace of vy1 in red, drawn with width stroke.
    tracevy1 = (org.opensourcephysics.displayejs.InteractiveTrace) addElement(new org.colos.ejs.library.control.displayejs.ControlTrace(),"tracevy1")
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("parent","plottingPanel")
          .setProperty("x","t")
          .setProperty("y","vy1")
          .setProperty("maxpoints","npt")
          .setProperty("active","%_model._method_for_tracevy1_active()%")
          .setProperty("norepeat","true")
          .setProperty("connected","%_model._method_for_tracevy1_connected()%")
          .setProperty("color","RED")
          .setProperty("stroke","stroke")
          .setProperty("memory","ntrace").getObject();
    // Trace of vy2 in magenta, with no stroke set.
    tracevy12 = (org.opensourcephysics.displayejs.InteractiveTrace) addElement(new org.colos.ejs.library.control.displayejs.ControlTrace(),"tracevy12")
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("parent","plottingPanel")
          .setProperty("x","t")
          .setProperty("y","vy2")
          .setProperty("maxpoints","npt")
          .setProperty("active","%_model._method_for_tracevy12_active()%")
          .setProperty("norepeat","true")
          .setProperty("connected","%_model._method_for_tracevy12_connected()%")
          .setProperty("color","MAGENTA")
          .setProperty("memory","ntrace").getObject();
  }

/**
 * Reset the EJS view
 */
  public void reset() {
    // Re-applies only the constant properties. Those bound to model variables or model methods,
    // such as the x of each shape, are left alone, and super.reset() runs last.
    getElement("drawingFrame")
          .setProperty("title",_simulation.translateString("View.drawingFrame.title","\"Frame\""))
          .setProperty("visible","true");
    // panel and panel2 are only looked up; no property of theirs is set here.
    getElement("panel");
    getElement("buttonsPanel")
          .setProperty("borderType","LOWERED_ETCHED");
    getElement("resetButton")
          .setProperty("image",_simulation.translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif"));
    getElement("buttoninit")
          .setProperty("text",_simulation.translateString("View.buttoninit.text","\"init\""));
    getElement("playPauseButton")
          .setProperty("imageOn",_simulation.translateString("View.playPauseButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif"))
          .setProperty("imageOff",_simulation.translateString("View.playPauseButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"));
    getElement("buttonF_0")
          .setProperty("text",_simulation.translateString("View.buttonF_0.text","\"Fext=0\""));
    getElement("panel2");
    getElement("sliderm1")
          .setProperty("minimum","1.0")
          .setProperty("maximum","10.0")
          .setProperty("format",_simulation.translateString("View.sliderm1.format","\"m1=0.0\""))
          .setProperty("ticks","19")
          .setProperty("closest","true");
    getElement("sliderm2")
          .setProperty("minimum","1.0")
          .setProperty("maximum","10.0")
          .setProperty("format",_simulation.translateString("View.sliderm2.format","\"m2=0.0\""))
          .setProperty("ticks","19")
          .setProperty("closest","true");
    getElement("sliderk")
          .setProperty("minimum","10.0")
          .setProperty("maximum","200.0")
          .setProperty("format",_simulation.translateString("View.sliderk.format","\"k=0.0\""))
          .setProperty("ticks","20")
          .setProperty("closest","true");
    // sliderF gets back its minimum and format only; its maximum comes from a model method and is
    // not set here.
    getElement("sliderF")
          .setProperty("minimum","0.0")
          .setProperty("format",_simulation.translateString("View.sliderF.format","\"F_ext=0.0 N\""));
    getElement("sliderb")
          .setProperty("minimum","0.0")
          .setProperty("maximum","2.0")
          .setProperty("format",_simulation.translateString("View.sliderb.format","\"b=0.0\""))
          .setProperty("ticks","21")
          .setProperty("closest","true");
    getElement("panel3")
          .setProperty("background","LIGHTGRAY");
    // The axis limits are bound to model variables, so only the autoscale flags and square are
    // restored.
    getElement("drawingPanel")
          .setProperty("autoscaleX","false")
          .setProperty("autoscaleY","false")
          .setProperty("square","true");
    getElement("shape2")
          .setProperty("style","RECTANGLE")
          .setProperty("elementposition","NORTH")
          .setProperty("lineColor","BLACK")
          .setProperty("fillColor","CYAN");
    // The movable block's enabled state and its drag and release actions stay as built; only its
    // look and sensitivity are restored.
    getElement("shape1")
          .setProperty("sensitivity","0")
          .setProperty("style","RECTANGLE")
          .setProperty("elementposition","SOUTH")
          .setProperty("lineColor","BLACK")
          .setProperty("fillColor","BLUE");
    getElement("spring")
          .setProperty("sizeX","0")
          .setProperty("loops","16");
    getElement("text1")
          .setProperty("pixelSize","true")
          .setProperty("text",_simulation.translateString("View.text1.text","\"1\""))
          .setProperty("font","Monospaced,BOLD,18")
          .setProperty("elementposition","WEST");
    getElement("text12")
          .setProperty("pixelSize","true")
          .setProperty("text",_simulation.translateString("View.text12.text","\"2\""))
          .setProperty("font","Monospaced,BOLD,18")
          .setProperty("elementposition","WEST");
    getElement("plottingPanel")
          .setProperty("autoscaleX","true")
          .setProperty("autoscaleY","true")
          .setProperty("title",_simulation.translateString("View.plottingPanel.title","\"y1(t).y2(t)\""));
    // Each trace gets back norepeat and its color; points, memory, activity and connection stay
    // bound to the model.
    getElement("tracey1")
          .setProperty("norepeat","true")
          .setProperty("color","BLUE");
    getElement("tracey12")
          .setProperty("norepeat","true")
          .setProperty("color","CYAN");
    getElement("tracevy1")
          .setProperty("norepeat","true")
          .setProperty("color","RED");
    getElement("tracevy12")
          .setProperty("norepeat","true")
          .setProperty("color","MAGENTA");
    // The base reset runs after all the properties above have been re-applied.
    super.reset();
  }

}
