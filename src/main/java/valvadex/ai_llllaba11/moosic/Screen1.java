/*
 * Builds a three-row sound screen: in the first two rows one button records a clip on its own
 * recorder while held and another plays it on its own player; the third row plays one of two named
 * sound files picked in a spinner, and each row's checkbox sets its player's Loop. run(context)
 * applies everything at once in the REPL, or else queues component descriptors, event names,
 * handler bindings and a screen-setup promise. $define drains those queues in declaration order to
 * create and configure components. dispatchEvent then routes each component event to the handler
 * bound in the form environment.
 */
package valvadex.ai_llllaba11.moosic;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.CheckBox;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Player;
import com.google.appinventor.components.runtime.SoundRecorder;
import com.google.appinventor.components.runtime.Spinner;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.DFloNum;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * The Screen1 form.
 * 
 */
public class Screen1 extends Form implements Runnable {
  /**
   * Maps symbols to live objects: each component under its own name, this form under Screen1, and
   * each handler ModuleMethod under a name such as recordbutton$TouchDown. It is created in
   * run(context); until then lookupInFormEnvironment returns its default value. dispatchEvent uses
   * it both to decide whether a component is known and to find its handler.
   */
  public Environment form$Mnenvironment;
  /**
   * Separate environment named Screen1-global-vars, filled by $define from
   * global$Mnvars$Mnto$Mncreate; in this form the only entry ever queued is *the-null-value*,
   * bound to the value its thunk nullValueProc produces.
   */
  public Environment global$Mnvar$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  public Boolean $Stdebug$Mnform$St;

  /**
   * Queues filled during run(context) when not in the REPL and drained by $define. Every addTo
   * method prepends with cons, so each list holds its newest entry first; $define reverses the
   * component, global-variable and do-after-creation lists to get declaration order back, but
   * walks events$Mnto$Mnregister as stored.
   */
  public LList form$Mndo$Mnafter$Mncreation;
  public LList events$Mnto$Mnregister;
  public LList components$Mnto$Mncreate;
  public LList global$Mnvars$Mnto$Mncreate;

  // And now, all of the component definitions
  public HorizontalArrangement HorizontalArrangement1;
  /**
   * Component fields stay null from run(context) until the first component pass of $define, which
   * assigns each one by name through SlotSet. A field's name must therefore match its component
   * symbol exactly, e.g. field recordbutton for symbol recordbutton.
   */
  public Button recordbutton;
  public Button playbutton;
  public CheckBox loop1;
  public HorizontalArrangement HorizontalArrangement2;
  public Button recordbutton2;
  public Button playbutton2;
  public CheckBox loop2;
  public HorizontalArrangement HorizontalArrangement3;
  public Spinner Spinner1;
  public Button playButtonspin;
  public CheckBox CheckBox1;
  public SoundRecorder SoundRecorder1;
  public Player Player1;
  public SoundRecorder SoundRecorder2;
  public Player Player2;
  public Player Player3;

/**
 * Zero-argument procedures created in the constructor. Each component with setup has a ReplInit
 * variant handed to runtime.addComponentWithinRepl and an Init variant queued in
 * components$Mnto$Mncreate, and each pair sets identical properties. Being static, these fields
 * are overwritten every time a Screen1 is constructed.
 */
static ModuleMethod nullValueProc, playButtonspinInitProc, playButtonspinReplInitProc;
static ModuleMethod checkBox1InitProc, checkBox1ReplInitProc, spinner1InitProc, spinner1ReplInitProc, playbutton2InitProc;
static ModuleMethod playbutton2ReplInitProc, recordbutton2InitProc, recordbutton2ReplInitProc;
static ModuleMethod horizontalArrangement2InitProc, horizontalArrangement2ReplInitProc, loop1InitProc;
static ModuleMethod loop1ReplInitProc, playbuttonInitProc, playbuttonReplInitProc, recordbuttonInitProc;
static ModuleMethod recordbuttonReplInitProc, horizontalArrangement1InitProc;
static ModuleMethod horizontalArrangement1ReplInitProc, screenInitProc;
static ModuleMethod loop2InitProc, loop2ReplInitProc;

  /**
   * Symbols assigned in the static initializer: Sym fields name components, handlers or runtime
   * functions, Prop fields name properties, Event fields name events, and anyType, textType,
   * numberType and booleanType name the coercion types passed to setAndCoerceProperty$Ex or the
   * comparison calls.
   */
  static final SimpleSymbol anyType;
  static final SimpleSymbol lookupHandlerSym;
  static final SimpleSymbol dispatchEventSym;
  static final SimpleSymbol sendErrorSym;
  static final SimpleSymbol addToFormDoAfterCreationSym;
  static final SimpleSymbol addToGlobalVarsSym;
  static final SimpleSymbol addToComponentsSym;
  static final SimpleSymbol addToEventsSym;
  static final SimpleSymbol addToGlobalVarEnvironmentSym;
  static final SimpleSymbol isBoundInFormEnvironmentSym;
  static final SimpleSymbol lookupInFormEnvironmentSym;
  static final SimpleSymbol addToFormEnvironmentSym;
  static final SimpleSymbol androidLogFormSym;
  /**
   * Each component has a Type and a ReplType string naming the same runtime class; the Type string
   * goes into the queued descriptor and is instantiated by Invoke.make in $define, while the
   * ReplType string is passed to runtime.addComponentWithinRepl.
   */
  static final FString player3Type = new FString ("com.google.appinventor.components.runtime.Player");
  static final FString player3ReplType = new FString ("com.google.appinventor.components.runtime.Player");
  static final FString player2Type = new FString ("com.google.appinventor.components.runtime.Player");
  static final FString player2ReplType = new FString ("com.google.appinventor.components.runtime.Player");
  static final SimpleSymbol soundRecorder2AfterSoundRecordedSym;
  static final FString soundRecorder2Type = new FString ("com.google.appinventor.components.runtime.SoundRecorder");
  static final FString soundRecorder2ReplType = new FString ("com.google.appinventor.components.runtime.SoundRecorder");
  static final FString player1Type = new FString ("com.google.appinventor.components.runtime.Player");
  static final FString player1ReplType = new FString ("com.google.appinventor.components.runtime.Player");
  static final SimpleSymbol afterSoundRecordedEvent;
  static final SimpleSymbol soundRecorder1AfterSoundRecordedSym;
  static final SimpleSymbol soundSym;
  static final FString soundRecorder1Type = new FString ("com.google.appinventor.components.runtime.SoundRecorder");
  static final FString soundRecorder1ReplType = new FString ("com.google.appinventor.components.runtime.SoundRecorder");
  static final SimpleSymbol checkBox1ChangedSym;
  static final FString checkBox1Type = new FString ("com.google.appinventor.components.runtime.CheckBox");
  /**
   * Colour values are IntNum objects built from an int array and applied with the number coercion
   * type; the same value field is read by both the Init and ReplInit variants of its component.
   */
  static final IntNum checkBox1TextColorValue = IntNum.make(new int[] { -16776961, 0 });
  static final DFloNum checkBox1FontSize = DFloNum.make(15);
  static final SimpleSymbol checkBox1Sym;
  static final FString checkBox1ReplType = new FString ("com.google.appinventor.components.runtime.CheckBox");
  static final SimpleSymbol playButtonspinClickSym;
  static final FString playButtonspinType = new FString ("com.google.appinventor.components.runtime.Button");
  static final IntNum playButtonspinTextColorValue = IntNum.make(new int[] { -16711681, 0 });
  static final DFloNum playButtonspinFontSize = DFloNum.make(15);
  static final IntNum playButtonspinBackgroundColorValue = IntNum.make(new int[] { -16777216, 0 });
  static final SimpleSymbol playButtonspinSym;
  static final FString playButtonspinReplType = new FString ("com.google.appinventor.components.runtime.Button");
  static final SimpleSymbol afterSelectingEvent;
  static final SimpleSymbol spinner1AfterSelectingSym;
  static final PairWithPosition applauseLocation;
  static final SimpleSymbol sourceProp;
  static final SimpleSymbol player3Sym;
  static final PairWithPosition elkLocation;
  static final SimpleSymbol selectionSym;
  static final FString spinner1Type = new FString ("com.google.appinventor.components.runtime.Spinner");
  static final SimpleSymbol elementsFromStringProp;
  static final SimpleSymbol spinner1Sym;
  static final FString spinner1ReplType = new FString ("com.google.appinventor.components.runtime.Spinner");
  static final FString horizontalArrangement3Type = new FString ("com.google.appinventor.components.runtime.HorizontalArrangement");
  static final SimpleSymbol horizontalArrangement3Sym;
  static final FString horizontalArrangement3ReplType = new FString ("com.google.appinventor.components.runtime.HorizontalArrangement");
  static final SimpleSymbol loop2ChangedSym;
  static final FString loop2Type = new FString ("com.google.appinventor.components.runtime.CheckBox");
  static final IntNum loop2TextColorValue = IntNum.make(new int[] { -16776961, 0 });
  static final DFloNum loop2FontSize = DFloNum.make(15);
  static final SimpleSymbol loop2Sym;
  static final FString loop2ReplType = new FString ("com.google.appinventor.components.runtime.CheckBox");
  static final SimpleSymbol playbutton2ClickSym;
  static final SimpleSymbol player2Sym;
  static final FString playbutton2Type = new FString ("com.google.appinventor.components.runtime.Button");
  static final IntNum playbutton2TextColorValue = IntNum.make(new int[] { -16711681, 0 });
  static final DFloNum playbutton2FontSize = DFloNum.make(15);
  static final IntNum playbutton2BackgroundColorValue = IntNum.make(new int[] { -16777216, 0 });
  static final SimpleSymbol playbutton2Sym;
  static final FString playbutton2ReplType = new FString ("com.google.appinventor.components.runtime.Button");
  static final SimpleSymbol recordbutton2TouchUpSym;
  static final SimpleSymbol recordbutton2TouchDownSym;
  static final SimpleSymbol soundRecorder2Sym;
  static final FString recordbutton2Type = new FString ("com.google.appinventor.components.runtime.Button");
  static final IntNum recordbutton2TextColorValue = IntNum.make(new int[] { -16777216, 0 });
  static final DFloNum recordbutton2FontSize = DFloNum.make(20);
  static final IntNum recordbutton2BackgroundColorValue = IntNum.make(new int[] { -16711681, 0 });
  static final SimpleSymbol recordbutton2Sym;
  static final FString recordbutton2ReplType = new FString ("com.google.appinventor.components.runtime.Button");
  static final FString horizontalArrangement2Type = new FString ("com.google.appinventor.components.runtime.HorizontalArrangement");
  static final SimpleSymbol horizontalArrangement2Sym;
  static final FString horizontalArrangement2ReplType = new FString ("com.google.appinventor.components.runtime.HorizontalArrangement");
  static final SimpleSymbol changedEvent;
  static final SimpleSymbol loop1ChangedSym;
  static final SimpleSymbol checkedProp;
  static final SimpleSymbol loopProp;
  static final FString loop1Type = new FString ("com.google.appinventor.components.runtime.CheckBox");
  static final IntNum loop1TextColorValue = IntNum.make(new int[] { -16776961, 0 });
  static final DFloNum loop1FontSize = DFloNum.make(15);
  static final SimpleSymbol loop1Sym;
  static final FString loop1ReplType = new FString ("com.google.appinventor.components.runtime.CheckBox");
  static final SimpleSymbol clickEvent;
  static final SimpleSymbol playbuttonClickSym;
  static final SimpleSymbol player1Sym;
  static final FString playbuttonType = new FString ("com.google.appinventor.components.runtime.Button");
  static final IntNum playbuttonTextColorValue = IntNum.make(new int[] { -16711681, 0 });
  static final DFloNum playbuttonFontSize = DFloNum.make(15);
  static final IntNum playbuttonBackgroundColorValue = IntNum.make(new int[] { -16777216, 0 });
  static final SimpleSymbol playbuttonSym;
  static final FString playbuttonReplType = new FString ("com.google.appinventor.components.runtime.Button");
  static final SimpleSymbol touchUpEvent;
  static final SimpleSymbol recordbuttonTouchUpSym;
  static final SimpleSymbol stopMethod;
  static final SimpleSymbol touchDownEvent;
  static final SimpleSymbol recordbuttonTouchDownSym;
  static final SimpleSymbol startMethod;
  static final SimpleSymbol soundRecorder1Sym;
  static final FString recordbuttonType = new FString ("com.google.appinventor.components.runtime.Button");
  static final IntNum recordbuttonTextColorValue = IntNum.make(new int[] { -16777216, 0 });
  static final SimpleSymbol textColorProp;
  static final SimpleSymbol textProp;
  /**
   * Shared by all five buttons: recordbutton, playbutton, recordbutton2, playbutton2 and
   * playButtonspin each set Shape to shapeValue and Height to buttonHeightValue in both setup
   * variants.
   */
  static final IntNum shapeValue = IntNum.make(1);
  static final SimpleSymbol shapeProp;
  static final IntNum buttonHeightValue = IntNum.make(40);
  static final SimpleSymbol heightProp;
  static final DFloNum recordbuttonFontSize = DFloNum.make(20);
  static final SimpleSymbol fontSizeProp;
  static final SimpleSymbol fontItalicProp;
  static final SimpleSymbol booleanType;
  static final SimpleSymbol fontBoldProp;
  static final IntNum recordbuttonBackgroundColorValue = IntNum.make(new int[] { -16711681, 0 });
  static final SimpleSymbol recordbuttonSym;
  static final FString recordbuttonReplType = new FString ("com.google.appinventor.components.runtime.Button");
  static final FString horizontalArrangement1Type = new FString ("com.google.appinventor.components.runtime.HorizontalArrangement");
  /**
   * Shared AlignVertical value for HorizontalArrangement1 and HorizontalArrangement2;
   * HorizontalArrangement3 is queued with no setup, so this form never sets its AlignVertical.
   */
  static final IntNum alignVerticalValue = IntNum.make(3);
  static final SimpleSymbol alignVerticalProp;
  static final SimpleSymbol horizontalArrangement1Sym;
  static final FString horizontalArrangement1ReplType = new FString ("com.google.appinventor.components.runtime.HorizontalArrangement");
  static final SimpleSymbol titleProp;
  static final SimpleSymbol screenOrientationProp;
  static final SimpleSymbol iconProp;
  static final SimpleSymbol backgroundImageProp;
  static final SimpleSymbol numberType;
  static final IntNum backgroundColorValue = IntNum.make(new int[] { -65536, 0 });
  static final SimpleSymbol backgroundColorProp;
  static final SimpleSymbol textType;
  static final SimpleSymbol appNameProp;
  static final SimpleSymbol theNullValueSym;
  static final SimpleSymbol getMessageSym;
  static final SimpleSymbol screen1Sym;

/**
 * Reset to null at the start of run(context) and set to this only after run returns inside
 * $define, so anything reading it while run(context) is queuing components sees null.
 */
public static Screen1 Screen1;
  /**
   * Instance wrappers created in the constructor. The handler wrappers, such as
   * recordbutton$TouchDown, are the objects stored in the form environment, and dispatchEvent
   * applies them with Scheme.apply; handlers whose Java method takes one parameter receive the
   * event's first argument.
   */
  public final ModuleMethod android$Mnlog$Mnform;
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnevents;
  public final ModuleMethod add$Mnto$Mncomponents;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  public final ModuleMethod send$Mnerror;
  public final ModuleMethod process$Mnexception;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod lookup$Mnhandler;
  public final ModuleMethod $define;
  public final ModuleMethod recordbutton$TouchDown;
  public final ModuleMethod recordbutton$TouchUp;
  public final ModuleMethod playbutton$Click;
  public final ModuleMethod loop1$Changed;
  public final ModuleMethod recordbutton2$TouchDown;
  public final ModuleMethod recordbutton2$TouchUp;
  public final ModuleMethod playbutton2$Click;
  public final ModuleMethod loop2$Changed;
  public final ModuleMethod Spinner1$AfterSelecting;
  public final ModuleMethod playButtonspin$Click;
  public final ModuleMethod CheckBox1$Changed;
  public final ModuleMethod SoundRecorder1$AfterSoundRecorded;
  public final ModuleMethod SoundRecorder2$AfterSoundRecorded;

  /**
   * Missing names yield Boolean.FALSE rather than null. dispatchEvent compares the result with ==
   * against a component object, so FALSE never matches one, and lookupHandler returns FALSE when
   * no handler is bound.
   */
  public Object lookupInFormEnvironment(Symbol name)
  {
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  public void androidLogForm(Object message)
  {
  }

  public void addToFormEnvironment(Symbol name, Object object)
  {
    // Builds a description of the binding and hands it to androidLogForm before storing; put
    // replaces any earlier binding of the same name, so binding a handler symbol again swaps the
    // handler.
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.form$Mnenvironment, object));
    this.form$Mnenvironment.put(name, object);
  }

  public Object lookupInFormEnvironment(Symbol name, Object defaultValue)
  {
    // The null check lets callers look names up before run(context) has created the environment;
    // in that case, and for unbound names, defaultValue is returned unchanged.
    if (this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(name)) return this.form$Mnenvironment.get(name);
    return defaultValue;
  }

  public boolean isBoundInFormEnvironment(Symbol name)
  {
    // Unlike lookupInFormEnvironment this reads form$Mnenvironment with no null check, so
    // run(context) must have created the environment before it is called.
    return this.form$Mnenvironment.isBound(name);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object object)
  {
    // Same as addToFormEnvironment but targets global$Mnvar$Mnenvironment; $define calls it once
    // per queued global variable with the value that variable's thunk produced.
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.global$Mnvar$Mnenvironment, object));
    this.global$Mnvar$Mnenvironment.put(name, object);
  }

  public void addToEvents(Object componentName, Object eventName)
  {
    // Stores a pair of component symbol and event symbol, e.g. (recordbutton . TouchDown); $define
    // reads the car and cdr back and turns each into a string for
    // EventDispatcher.registerEventForDelegation.
    this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
  }

  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk)
  {
    // Each descriptor is a four-element list: container symbol, class-name string, component
    // symbol, and init thunk or Boolean.FALSE. $define reads these positions with car, cadr, caddr
    // and cadddr, so their order must not change.
    this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.components$Mnto$Mncreate);
  }

  public void addToGlobalVars(Object var, Object valThunk)
  {
    // Each entry is a two-element list of variable symbol and zero-argument thunk; the thunk runs
    // in $define, not here, so the value is computed only after run(context) has finished queuing.
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), this.global$Mnvars$Mnto$Mncreate);
  }

  public void addToFormDoAfterCreation(Object thunk)
  {
    // Entries must be forceable: run(context) queues a Promise around screenInitProc, and $define
    // passes each entry to misc.force in declaration order.
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }

  public void sendError(Object error)
  {
    // A null error is sent as null; any other value is sent as its toString text.
    RetValManager.sendError(error == null ? null : error.toString());
  }

  /**
   * Shows a failure to the user in a runtime error alert: the message comes from the exception's
   * getMessage, the title is the YailRuntimeError error type when ex is one and Runtime Error
   * otherwise, and the button reads End Application. Any throwable raised while doing this is
   * rethrown unchecked.
   */
  public void processException(Object ex)
  {
    try
    {
      // GetNamedPart resolves getMessage on ex into a callable part and applyToArgs calls it with
      // no arguments; a null message reaches the alert as null.
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageSym));
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), (ex instanceof YailRuntimeError) ? ((YailRuntimeError)ex).getErrorType() : "Runtime Error", "End Application");    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Handles one event from a component. If registeredComponentName is not bound in the form
   * environment, the delegation is unregistered and false is returned. If it is bound to an object
   * other than componentObject, nothing runs and false is returned. Otherwise the handler is
   * looked up and applied, and true is returned unless it throws. Example: TouchDown on the
   * recordbutton Button finds symbol recordbutton bound to that same Button, looks up
   * recordbutton$TouchDown and applies it to an empty argument list.
   */
  @Override
  public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args)
  {
    boolean handled = false;
    SimpleSymbol registeredSymbol = misc.string$To$Symbol(registeredComponentName);
    if (isBoundInFormEnvironment(registeredSymbol)) {
      // Identity comparison: the object that raised the event must be the very instance bound
      // under that name, not merely one of the same type.
      if (lookupInFormEnvironment(registeredSymbol) == componentObject) {
        Object handler = lookupHandler(registeredComponentName, eventName);
        try {
          // Event arguments become a Scheme list from index 0, so the AfterSelecting and
          // AfterSoundRecorded handlers receive args[0] as their single parameter, while the
          // Click, TouchDown, TouchUp and Changed handlers take none.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          handled = true;
        } catch (Throwable exception) {
          androidLogForm(exception.getMessage());
          exception.printStackTrace();
          processException(exception);
        }
      }
    } else {
      // A name the form environment does not know has its delegation for this component and event
      // pair unregistered, and the event counts as unhandled.
      EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
    }

    return handled;
  }

  /**
   * Builds the full event name from the two names with EventDispatcher.makeFullEventName, turns it
   * into a symbol and looks it up. Handlers are bound in run(context) under symbols such as
   * playbutton$Click, which must be exactly the name this lookup produces for that component and
   * event. An unbound name yields Boolean.FALSE rather than a procedure, and null names are passed
   * on as null.
   */
  public Object lookupHandler(Object componentName, Object eventName)
  {
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
  }

  /**
   * Creates the whole form from the queues filled by run(context). Order matters: run must fill
   * the queues first; the form is bound under Screen1 before any top-level component looks up its
   * container; global variables and the screen-setup promise are evaluated before any component
   * exists; and components are created, then configured, then initialized, each as a complete pass
   * over all of them.
   */
  @Override
  public void $define()
  {
    try
    {
      // Makes Scheme the default Kawa language for the procedure calls made while the form is
      // built.
      Language.setDefaults(Scheme.getInstance());
      try
      {
        // An Exception escaping run() is reported through processException, and building continues
        // with whatever was queued before the failure.
        run();
      } catch (Exception exception) {
        androidLogForm(exception.getMessage());
        processException(exception);
      }
      // Binding the form under Screen1 lets the first component pass find the container of every
      // top-level component, since their descriptors name Screen1 as container.
      Screen1 = this;
      addToFormEnvironment(screen1Sym, this);
      // Walks the event queue as stored, newest first, and registers each component and event name
      // pair as strings for delegation to this form; this happens before any component object
      // exists.
      Object cursor = this.events$Mnto$Mnregister;
      while (cursor != LList.Empty) {
        Pair eventPair = (Pair)cursor;
        Object eventInfo = eventPair.getCar();
        Object componentName = lists.car.apply1(eventInfo);
        String componentNameString = componentName == null ? null : componentName.toString();
        Object eventName = lists.cdr.apply1(eventInfo);
        String eventNameString = eventName == null ? null : eventName.toString();
        EventDispatcher.registerEventForDelegation(this, componentNameString, eventNameString);
        cursor = eventPair.getCdr();
      }
      try
      {
        // Queued after whatever global variables run(context) queued, so after the reversal below
        // it is bound last.
        addToGlobalVars(theNullValueSym, nullValueProc);
        cursor = lists.reverse(this.global$Mnvars$Mnto$Mncreate);

        while (cursor != LList.Empty) {
          Pair varPair = (Pair)cursor;
          Object varVal = varPair.getCar();
          Symbol var = (Symbol)lists.car.apply1(varVal);
          Object valThunk = lists.cadr.apply1(varVal);
          // Each value thunk runs exactly once, here, and its result rather than the thunk is
          // stored.
          addToGlobalVarEnvironment(var, Scheme.applyToArgs.apply1(valThunk));
          cursor = varPair.getCdr();
        }

        // Forces the do-after-creation promises in queue order; outside the REPL this runs
        // screenInit, so the screen's AppName, BackgroundColor, BackgroundImage, Icon,
        // ScreenOrientation and Title are set before any component is created.
        cursor = lists.reverse(this.form$Mndo$Mnafter$Mncreation);
        while (cursor != LList.Empty) {
          Pair thunkPair = (Pair)cursor;
          Object thunk = thunkPair.getCar();
          misc.force(thunk);
          cursor = thunkPair.getCdr();
        }

        // Reversed once and shared by the three passes below, so each pass visits components in
        // declaration order: HorizontalArrangement1, recordbutton, playbutton, loop1, and so on
        // down to Player3.
        LList componentDescriptors = lists.reverse(this.components$Mnto$Mncreate);
        cursor = componentDescriptors;
        Pair componentPair;
        while (cursor != LList.Empty) {
          componentPair = (Pair)cursor;
          Object componentInfo = componentPair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          Symbol containerName = (Symbol)lists.car.apply1(componentInfo);
          // The container must already be bound: top-level components find this form under
          // Screen1, and each child finds its arrangement because every arrangement is queued
          // before its children. An unbound container would come back as Boolean.FALSE and be
          // passed to the constructor.
          Object componentContainer = lookupInFormEnvironment(containerName);
          // Invoke.make instantiates the class named in the descriptor with the container as
          // constructor argument, e.g. a Button whose container is the HorizontalArrangement1
          // object created earlier in this same pass.
          Object componentObject = Invoke.make.apply2(componentType, componentContainer);
          // The new object is stored both in the same-named field and in the form environment;
          // dispatchEvent relies on the environment binding to match events to component objects.
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          addToFormEnvironment((Symbol)componentName, componentObject);
          cursor = componentPair.getCdr();
        }

        cursor = componentDescriptors;
        while (cursor != LList.Empty) {
          componentPair = (Pair)cursor;
          Object initThunk = lists.cadddr.apply1(componentPair.getCar());
          // Boolean.FALSE marks a component queued without setup, as HorizontalArrangement3,
          // SoundRecorder1, SoundRecorder2 and all three players are; every other thunk sets that
          // component's properties through the runtime.
          if (initThunk != Boolean.FALSE) Scheme.applyToArgs.apply1(initThunk);
          cursor = componentPair.getCdr();
        }

        // Third pass: callInitialize runs on each component only after every component has been
        // created and configured, reading each back from its field by name.
        cursor = componentDescriptors;
        while (cursor != LList.Empty) {
          componentPair = (Pair)cursor;
          Object componentName = lists.caddr.apply1(componentPair.getCar());
          callInitialize(SlotGet.field.apply2(this, componentName));
          cursor = componentPair.getCdr();
        }

        return;
      }
      catch (YailRuntimeError exception)
      {
        processException(exception);
      }
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Joins the names of any number of symbols into one symbol. Names are pushed onto a list in
   * reverse, reversed back in place, and string-appended; e.g. symbols Player and 1 give the
   * symbol Player1. Every argument must be a Symbol or the cast throws.
   */
  public static SimpleSymbol symbolAppend(Object[] argsArray)
    throws Throwable
  {
    LList names = LList.Empty;
    Object cursor = LList.makeList(argsArray, 0);

    while (cursor != LList.Empty) {
      Pair pair = (Pair)cursor;
      cursor = pair.getCdr();
      names = Pair.make(misc.symbol$To$String((Symbol)pair.getCar()), names);
    }
    return misc.string$To$Symbol((CharSequence)Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names)));
  }

  static Object nullValue()
  {
    return null;
  }

  /**
   * Entry point used by $define. The current consumer is swapped for VoidConsumer while
   * run(context) executes, so values written in the REPL branches are discarded, and
   * ModuleBody.runCleanup then receives any failure together with the saved consumer.
   */
  @Override
  public void run()
  {
    CallContext context = CallContext.getInstance();
    Consumer consumer = context.consumer;
    context.consumer = VoidConsumer.instance;
    Throwable failure = null;
    try {
      run(context);
    } catch (Throwable throwable) {
      failure = throwable;
    }

    ModuleBody.runCleanup(context, failure, consumer);
  }

  /**
   * Queues or applies every screen and component setting, in declaration order. Each component
   * follows the same pattern: null its field, then either add it at once in the REPL with its
   * ReplInit procedure or queue a descriptor for $define; then, for each handled event, bind the
   * handler and register the event, again immediately in the REPL or by queuing.
   */
  public final void run(CallContext context) throws Throwable
  {
    Consumer result = context.consumer;
    ((Runnable) require.find("com.google.youngandroid.runtime")).run();
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    // Creates the form environment named Screen1 and the global environment named
    // Screen1-global-vars, both derived from the screen symbol's name.
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(screen1Sym));
    this.global$Mnvar$Mnenvironment = Environment.make(strings.stringAppend(misc.symbol$To$String(screen1Sym), "-global-vars").toString());
    Screen1 = null;
    this.form$Mnname$Mnsymbol = screen1Sym;
    // All four queues start empty here, so $define only sees what this run queues.
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    // Any value of the runtime REPL flag other than Boolean.FALSE selects the REPL branch; the
    // same test repeats for every step below. In the REPL the screen properties are set now;
    // otherwise they are deferred in a Promise that $define forces before components are created.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(screen1Sym, appNameProp, "moosic", textType);
      runtime.setAndCoerceProperty$Ex(screen1Sym, backgroundColorProp, backgroundColorValue, numberType);
      runtime.setAndCoerceProperty$Ex(screen1Sym, backgroundImageProp, "player.png", textType);
      runtime.setAndCoerceProperty$Ex(screen1Sym, iconProp, "player.png", textType);
      runtime.setAndCoerceProperty$Ex(screen1Sym, screenOrientationProp, "portrait", textType);
      // Only the last setter's result is written to the consumer, which is VoidConsumer when
      // entered through run().
      Values.writeValues(runtime.setAndCoerceProperty$Ex(screen1Sym, titleProp, "Screen1", textType), result);
    } else {
      addToFormDoAfterCreation(new Promise(screenInitProc));
    }
    this.HorizontalArrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(screen1Sym, horizontalArrangement1ReplType, horizontalArrangement1Sym, horizontalArrangement1ReplInitProc), result);
    } else {
      // Rows are queued with Screen1 as container, and each row is queued before its own children
      // so that the container lookup in $define succeeds.
      addToComponents(screen1Sym, horizontalArrangement1Type, horizontalArrangement1Sym, horizontalArrangement1InitProc);
    }
    this.recordbutton = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement1Sym, recordbuttonReplType, recordbuttonSym, recordbuttonReplInitProc), result);
    } else {
      // Children of HorizontalArrangement1 name it as their container, so they must come after it
      // in the queue.
      addToComponents(horizontalArrangement1Sym, recordbuttonType, recordbuttonSym, recordbuttonInitProc);
    }
    // The handler symbol recordbutton$TouchDown must be the full event name that lookupHandler
    // builds for component recordbutton and event TouchDown, or dispatchEvent would not find this
    // handler.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(recordbuttonTouchDownSym, this.recordbutton$TouchDown);
    } else {
      addToFormEnvironment(recordbuttonTouchDownSym, this.recordbutton$TouchDown);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // In the REPL the event is registered against the runtime's current form using plain
      // strings, which must match the component symbol's name, since dispatchEvent turns that
      // string back into a symbol to find the component.
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "recordbutton", "TouchDown");
    } else {
      // Outside the REPL only the pair is queued; $define registers it after run returns.
      addToEvents(recordbuttonSym, touchDownEvent);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(recordbuttonTouchUpSym, this.recordbutton$TouchUp);
    } else {
      addToFormEnvironment(recordbuttonTouchUpSym, this.recordbutton$TouchUp);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "recordbutton", "TouchUp");
    } else {
      addToEvents(recordbuttonSym, touchUpEvent);
    }
    this.playbutton = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement1Sym, playbuttonReplType, playbuttonSym, playbuttonReplInitProc), result);
    } else {
      addToComponents(horizontalArrangement1Sym, playbuttonType, playbuttonSym, playbuttonInitProc);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(playbuttonClickSym, this.playbutton$Click);
    } else {
      addToFormEnvironment(playbuttonClickSym, this.playbutton$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "playbutton", "Click");
    } else {
      addToEvents(playbuttonSym, clickEvent);
    }
    // loop1 follows its two buttons in HorizontalArrangement1 and gets a Changed handler that
    // copies its Checked state to Player1's Loop.
    this.loop1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement1Sym, loop1ReplType, loop1Sym, loop1ReplInitProc), result);
    } else {
      addToComponents(horizontalArrangement1Sym, loop1Type, loop1Sym, loop1InitProc);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(loop1ChangedSym, this.loop1$Changed);
    } else {
      addToFormEnvironment(loop1ChangedSym, this.loop1$Changed);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "loop1", "Changed");
    } else {
      addToEvents(loop1Sym, changedEvent);
    }
    // Second row, queued before recordbutton2, playbutton2 and loop2, which mirror the first row
    // but act on SoundRecorder2 and Player2.
    this.HorizontalArrangement2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(screen1Sym, horizontalArrangement2ReplType, horizontalArrangement2Sym, horizontalArrangement2ReplInitProc), result);
    } else {
      addToComponents(screen1Sym, horizontalArrangement2Type, horizontalArrangement2Sym, horizontalArrangement2InitProc);
    }
    this.recordbutton2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement2Sym, recordbutton2ReplType, recordbutton2Sym, recordbutton2ReplInitProc), result);
    } else {
      addToComponents(horizontalArrangement2Sym, recordbutton2Type, recordbutton2Sym, recordbutton2InitProc);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(recordbutton2TouchDownSym, this.recordbutton2$TouchDown);
    } else {
      addToFormEnvironment(recordbutton2TouchDownSym, this.recordbutton2$TouchDown);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "recordbutton2", "TouchDown");
    } else {
      addToEvents(recordbutton2Sym, touchDownEvent);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(recordbutton2TouchUpSym, this.recordbutton2$TouchUp);
    } else {
      addToFormEnvironment(recordbutton2TouchUpSym, this.recordbutton2$TouchUp);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "recordbutton2", "TouchUp");
    } else {
      addToEvents(recordbutton2Sym, touchUpEvent);
    }
    this.playbutton2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement2Sym, playbutton2ReplType, playbutton2Sym, playbutton2ReplInitProc), result);
    } else {
      addToComponents(horizontalArrangement2Sym, playbutton2Type, playbutton2Sym, playbutton2InitProc);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(playbutton2ClickSym, this.playbutton2$Click);
    } else {
      addToFormEnvironment(playbutton2ClickSym, this.playbutton2$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "playbutton2", "Click");
    } else {
      addToEvents(playbutton2Sym, clickEvent);
    }
    this.loop2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement2Sym, loop2ReplType, loop2Sym, loop2ReplInitProc), result);
    } else {
      addToComponents(horizontalArrangement2Sym, loop2Type, loop2Sym, loop2InitProc);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(loop2ChangedSym, this.loop2$Changed);
    } else {
      addToFormEnvironment(loop2ChangedSym, this.loop2$Changed);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "loop2", "Changed");
    } else {
      addToEvents(loop2Sym, changedEvent);
    }
    this.HorizontalArrangement3 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The third row is queued with Boolean.FALSE for its setup, so it gets no property settings
      // in either branch.
      Values.writeValues(runtime.addComponentWithinRepl(screen1Sym, horizontalArrangement3ReplType, horizontalArrangement3Sym, Boolean.FALSE), result);
    } else {
      addToComponents(screen1Sym, horizontalArrangement3Type, horizontalArrangement3Sym, Boolean.FALSE);
    }
    this.Spinner1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Spinner1 lists the two sound choices, and its AfterSelecting handler points Player3 at the
      // matching file.
      Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement3Sym, spinner1ReplType, spinner1Sym, spinner1ReplInitProc), result);
    } else {
      addToComponents(horizontalArrangement3Sym, spinner1Type, spinner1Sym, spinner1InitProc);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(spinner1AfterSelectingSym, this.Spinner1$AfterSelecting);
    } else {
      addToFormEnvironment(spinner1AfterSelectingSym, this.Spinner1$AfterSelecting);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Spinner1", "AfterSelecting");
    } else {
      addToEvents(spinner1Sym, afterSelectingEvent);
    }
    this.playButtonspin = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement3Sym, playButtonspinReplType, playButtonspinSym, playButtonspinReplInitProc), result);
    } else {
      addToComponents(horizontalArrangement3Sym, playButtonspinType, playButtonspinSym, playButtonspinInitProc);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(playButtonspinClickSym, this.playButtonspin$Click);
    } else {
      addToFormEnvironment(playButtonspinClickSym, this.playButtonspin$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "playButtonspin", "Click");
    } else {
      addToEvents(playButtonspinSym, clickEvent);
    }
    this.CheckBox1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement3Sym, checkBox1ReplType, checkBox1Sym, checkBox1ReplInitProc), result);
    } else {
      addToComponents(horizontalArrangement3Sym, checkBox1Type, checkBox1Sym, checkBox1InitProc);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(checkBox1ChangedSym, this.CheckBox1$Changed);
    } else {
      addToFormEnvironment(checkBox1ChangedSym, this.CheckBox1$Changed);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "CheckBox1", "Changed");
    } else {
      addToEvents(checkBox1Sym, changedEvent);
    }
    this.SoundRecorder1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // SoundRecorder1 sits directly under the screen with no setup; its AfterSoundRecorded
      // handler is what hands each finished recording to Player1.
      Values.writeValues(runtime.addComponentWithinRepl(screen1Sym, soundRecorder1ReplType, soundRecorder1Sym, Boolean.FALSE), result);
    } else {
      addToComponents(screen1Sym, soundRecorder1Type, soundRecorder1Sym, Boolean.FALSE);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(soundRecorder1AfterSoundRecordedSym, this.SoundRecorder1$AfterSoundRecorded);
    } else {
      addToFormEnvironment(soundRecorder1AfterSoundRecordedSym, this.SoundRecorder1$AfterSoundRecorded);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "SoundRecorder1", "AfterSoundRecorded");
    } else {
      addToEvents(soundRecorder1Sym, afterSoundRecordedEvent);
    }
    // The three players have no handlers and no setup of their own; the buttons, checkboxes,
    // recorders and spinner act on them through runtime calls by symbol.
    this.Player1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(screen1Sym, player1ReplType, player1Sym, Boolean.FALSE), result);
    } else {
      addToComponents(screen1Sym, player1Type, player1Sym, Boolean.FALSE);
    }
    this.SoundRecorder2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(screen1Sym, soundRecorder2ReplType, soundRecorder2Sym, Boolean.FALSE), result);
    } else {
      addToComponents(screen1Sym, soundRecorder2Type, soundRecorder2Sym, Boolean.FALSE);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(soundRecorder2AfterSoundRecordedSym, this.SoundRecorder2$AfterSoundRecorded);
    } else {
      addToFormEnvironment(soundRecorder2AfterSoundRecordedSym, this.SoundRecorder2$AfterSoundRecorded);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "SoundRecorder2", "AfterSoundRecorded");
    } else {
      addToEvents(soundRecorder2Sym, afterSoundRecordedEvent);
    }
    this.Player2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(screen1Sym, player2ReplType, player2Sym, Boolean.FALSE), result);
    } else {
      addToComponents(screen1Sym, player2Type, player2Sym, Boolean.FALSE);
    }
    this.Player3 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(screen1Sym, player3ReplType, player3Sym, Boolean.FALSE), result);
    } else {
      addToComponents(screen1Sym, player3Type, player3Sym, Boolean.FALSE);
    }
    // Runs after every component has been queued or added, whichever branch was taken.
    runtime.initRuntime();
  }

  /**
   * Outside the REPL this runs when $define forces the promise queued in run(context); it applies
   * the same six screen settings as the REPL branch and returns the result of setting Title.
   */
  static Object screenInit()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(screen1Sym, appNameProp, "moosic", textType);
    runtime.setAndCoerceProperty$Ex(screen1Sym, backgroundColorProp, backgroundColorValue, numberType);
    runtime.setAndCoerceProperty$Ex(screen1Sym, backgroundImageProp, "player.png", textType);
    runtime.setAndCoerceProperty$Ex(screen1Sym, iconProp, "player.png", textType);
    runtime.setAndCoerceProperty$Ex(screen1Sym, screenOrientationProp, "portrait", textType);
    return runtime.setAndCoerceProperty$Ex(screen1Sym, titleProp, "Screen1", textType); } 
  /**
   * Sets only AlignVertical on HorizontalArrangement1, identically to horizontalArrangement1Init
   * below.
   */
  static Object horizontalArrangement1ReplInit() throws Throwable { return runtime.setAndCoerceProperty$Ex(horizontalArrangement1Sym, alignVerticalProp, alignVerticalValue, numberType); }

  static Object horizontalArrangement1Init()
    throws Throwable
  {
    return runtime.setAndCoerceProperty$Ex(horizontalArrangement1Sym, alignVerticalProp, alignVerticalValue, numberType); } 
  /**
   * Sets eight properties on recordbutton in a fixed order and returns the result of the last one,
   * TextColor. recordbuttonInit repeats the same settings for the non-REPL path, so any change
   * here must be made in both.
   */
  static Object recordbuttonReplInit() throws Throwable { runtime.setAndCoerceProperty$Ex(recordbuttonSym, backgroundColorProp, recordbuttonBackgroundColorValue, numberType);
    runtime.setAndCoerceProperty$Ex(recordbuttonSym, fontBoldProp, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(recordbuttonSym, fontItalicProp, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(recordbuttonSym, fontSizeProp, recordbuttonFontSize, numberType);
    runtime.setAndCoerceProperty$Ex(recordbuttonSym, heightProp, buttonHeightValue, numberType);
    runtime.setAndCoerceProperty$Ex(recordbuttonSym, shapeProp, shapeValue, numberType);
    runtime.setAndCoerceProperty$Ex(recordbuttonSym, textProp, "Record", textType);
    return runtime.setAndCoerceProperty$Ex(recordbuttonSym, textColorProp, recordbuttonTextColorValue, numberType); }

  static Object recordbuttonInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(recordbuttonSym, backgroundColorProp, recordbuttonBackgroundColorValue, numberType);
    runtime.setAndCoerceProperty$Ex(recordbuttonSym, fontBoldProp, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(recordbuttonSym, fontItalicProp, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(recordbuttonSym, fontSizeProp, recordbuttonFontSize, numberType);
    runtime.setAndCoerceProperty$Ex(recordbuttonSym, heightProp, buttonHeightValue, numberType);
    runtime.setAndCoerceProperty$Ex(recordbuttonSym, shapeProp, shapeValue, numberType);
    runtime.setAndCoerceProperty$Ex(recordbuttonSym, textProp, "Record", textType);
    return runtime.setAndCoerceProperty$Ex(recordbuttonSym, textColorProp, recordbuttonTextColorValue, numberType); }

  /**
   * Starts SoundRecorder1 with empty argument and type lists. Paired with recordbutton$TouchUp,
   * which stops it, recording lasts as long as the button is held down.
   */
  public Object recordbutton$TouchDown() throws Throwable {
    runtime.setThisForm();
    return runtime.callComponentMethod(soundRecorder1Sym, startMethod, LList.Empty, LList.Empty); }

  public Object recordbutton$TouchUp()
    throws Throwable
  {
    // Stops SoundRecorder1; SoundRecorder1$AfterSoundRecorded is the handler that copies a
    // finished recording into Player1's Source.
    runtime.setThisForm();return runtime.callComponentMethod(soundRecorder1Sym, stopMethod, LList.Empty, LList.Empty); } 
  /**
   * Same eight properties as recordbutton, from playbutton's own colour and size fields and with
   * the label Play; playbuttonInit below must stay identical.
   */
  static Object playbuttonReplInit() throws Throwable { runtime.setAndCoerceProperty$Ex(playbuttonSym, backgroundColorProp, playbuttonBackgroundColorValue, numberType);
    runtime.setAndCoerceProperty$Ex(playbuttonSym, fontBoldProp, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(playbuttonSym, fontItalicProp, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(playbuttonSym, fontSizeProp, playbuttonFontSize, numberType);
    runtime.setAndCoerceProperty$Ex(playbuttonSym, heightProp, buttonHeightValue, numberType);
    runtime.setAndCoerceProperty$Ex(playbuttonSym, shapeProp, shapeValue, numberType);
    runtime.setAndCoerceProperty$Ex(playbuttonSym, textProp, "Play", textType);
    return runtime.setAndCoerceProperty$Ex(playbuttonSym, textColorProp, playbuttonTextColorValue, numberType); }

  static Object playbuttonInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(playbuttonSym, backgroundColorProp, playbuttonBackgroundColorValue, numberType);
    runtime.setAndCoerceProperty$Ex(playbuttonSym, fontBoldProp, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(playbuttonSym, fontItalicProp, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(playbuttonSym, fontSizeProp, playbuttonFontSize, numberType);
    runtime.setAndCoerceProperty$Ex(playbuttonSym, heightProp, buttonHeightValue, numberType);
    runtime.setAndCoerceProperty$Ex(playbuttonSym, shapeProp, shapeValue, numberType);
    runtime.setAndCoerceProperty$Ex(playbuttonSym, textProp, "Play", textType);
    return runtime.setAndCoerceProperty$Ex(playbuttonSym, textColorProp, playbuttonTextColorValue, numberType); }

  /**
   * Starts Player1 on whatever Source SoundRecorder1$AfterSoundRecorded last set; this form sets
   * no Source on Player1 anywhere else.
   */
  public Object playbutton$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callComponentMethod(player1Sym, startMethod, LList.Empty, LList.Empty); }

  /**
   * loop1 gets italic text of size loop1FontSize, the label Loop and its text colour; loop1Init
   * below repeats these.
   */
  static Object loop1ReplInit() throws Throwable { runtime.setAndCoerceProperty$Ex(loop1Sym, fontItalicProp, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(loop1Sym, fontSizeProp, loop1FontSize, numberType);
    runtime.setAndCoerceProperty$Ex(loop1Sym, textProp, "Loop", textType);
    return runtime.setAndCoerceProperty$Ex(loop1Sym, textColorProp, loop1TextColorValue, numberType); } 
  static Object loop1Init() throws Throwable { runtime.setAndCoerceProperty$Ex(loop1Sym, fontItalicProp, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(loop1Sym, fontSizeProp, loop1FontSize, numberType);
    runtime.setAndCoerceProperty$Ex(loop1Sym, textProp, "Loop", textType);
    return runtime.setAndCoerceProperty$Ex(loop1Sym, textColorProp, loop1TextColorValue, numberType); } 
  /**
   * Reads loop1's Checked property and stores it, coerced to boolean, as Player1's Loop; e.g.
   * ticking loop1 sets Loop to true and unticking sets it back to false.
   */
  public Object loop1$Changed() throws Throwable {
    runtime.setThisForm();
    return runtime.setAndCoerceProperty$Ex(player1Sym, loopProp, runtime.getProperty$1(loop1Sym, checkedProp), booleanType); } 
  /**
   * HorizontalArrangement2 gets the same AlignVertical value as HorizontalArrangement1, in both
   * variants.
   */
  static Object horizontalArrangement2ReplInit() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(horizontalArrangement2Sym, alignVerticalProp, alignVerticalValue, numberType); } 
  static Object horizontalArrangement2Init() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(horizontalArrangement2Sym, alignVerticalProp, alignVerticalValue, numberType); } 
  /**
   * recordbutton2 is set up exactly like recordbutton but from its own recordbutton2 value fields;
   * recordbutton2Init repeats it.
   */
  static Object recordbutton2ReplInit() throws Throwable { runtime.setAndCoerceProperty$Ex(recordbutton2Sym, backgroundColorProp, recordbutton2BackgroundColorValue, numberType);
    runtime.setAndCoerceProperty$Ex(recordbutton2Sym, fontBoldProp, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(recordbutton2Sym, fontItalicProp, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(recordbutton2Sym, fontSizeProp, recordbutton2FontSize, numberType);
    runtime.setAndCoerceProperty$Ex(recordbutton2Sym, heightProp, buttonHeightValue, numberType);
    runtime.setAndCoerceProperty$Ex(recordbutton2Sym, shapeProp, shapeValue, numberType);
    runtime.setAndCoerceProperty$Ex(recordbutton2Sym, textProp, "Record", textType);
    return runtime.setAndCoerceProperty$Ex(recordbutton2Sym, textColorProp, recordbutton2TextColorValue, numberType); }

  static Object recordbutton2Init() throws Throwable {
    runtime.setAndCoerceProperty$Ex(recordbutton2Sym, backgroundColorProp, recordbutton2BackgroundColorValue, numberType);
    runtime.setAndCoerceProperty$Ex(recordbutton2Sym, fontBoldProp, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(recordbutton2Sym, fontItalicProp, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(recordbutton2Sym, fontSizeProp, recordbutton2FontSize, numberType);
    runtime.setAndCoerceProperty$Ex(recordbutton2Sym, heightProp, buttonHeightValue, numberType);
    runtime.setAndCoerceProperty$Ex(recordbutton2Sym, shapeProp, shapeValue, numberType);
    runtime.setAndCoerceProperty$Ex(recordbutton2Sym, textProp, "Record", textType);
    return runtime.setAndCoerceProperty$Ex(recordbutton2Sym, textColorProp, recordbutton2TextColorValue, numberType); }

  /**
   * Press-and-hold recording for the second row: starts SoundRecorder2, which
   * recordbutton2$TouchUp stops.
   */
  public Object recordbutton2$TouchDown() throws Throwable {
    runtime.setThisForm();
    return runtime.callComponentMethod(soundRecorder2Sym, startMethod, LList.Empty, LList.Empty); }

  public Object recordbutton2$TouchUp()
    throws Throwable
  {
    // Stops SoundRecorder2; SoundRecorder2$AfterSoundRecorded is the handler that copies a
    // finished recording into Player2's Source.
    runtime.setThisForm();return runtime.callComponentMethod(soundRecorder2Sym, stopMethod, LList.Empty, LList.Empty); } 
  static Object playbutton2ReplInit() throws Throwable { runtime.setAndCoerceProperty$Ex(playbutton2Sym, backgroundColorProp, playbutton2BackgroundColorValue, numberType);
    runtime.setAndCoerceProperty$Ex(playbutton2Sym, fontBoldProp, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(playbutton2Sym, fontItalicProp, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(playbutton2Sym, fontSizeProp, playbutton2FontSize, numberType);
    runtime.setAndCoerceProperty$Ex(playbutton2Sym, heightProp, buttonHeightValue, numberType);
    runtime.setAndCoerceProperty$Ex(playbutton2Sym, shapeProp, shapeValue, numberType);
    runtime.setAndCoerceProperty$Ex(playbutton2Sym, textProp, "Play", textType);
    return runtime.setAndCoerceProperty$Ex(playbutton2Sym, textColorProp, playbutton2TextColorValue, numberType); }

  static Object playbutton2Init() throws Throwable {
    runtime.setAndCoerceProperty$Ex(playbutton2Sym, backgroundColorProp, playbutton2BackgroundColorValue, numberType);
    runtime.setAndCoerceProperty$Ex(playbutton2Sym, fontBoldProp, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(playbutton2Sym, fontItalicProp, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(playbutton2Sym, fontSizeProp, playbutton2FontSize, numberType);
    runtime.setAndCoerceProperty$Ex(playbutton2Sym, heightProp, buttonHeightValue, numberType);
    runtime.setAndCoerceProperty$Ex(playbutton2Sym, shapeProp, shapeValue, numberType);
    runtime.setAndCoerceProperty$Ex(playbutton2Sym, textProp, "Play", textType);
    return runtime.setAndCoerceProperty$Ex(playbutton2Sym, textColorProp, playbutton2TextColorValue, numberType); }

  /**
   * Starts Player2 on the Source last set by SoundRecorder2$AfterSoundRecorded.
   */
  public Object playbutton2$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callComponentMethod(player2Sym, startMethod, LList.Empty, LList.Empty); }

  static Object loop2ReplInit() throws Throwable { runtime.setAndCoerceProperty$Ex(loop2Sym, fontItalicProp, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(loop2Sym, fontSizeProp, loop2FontSize, numberType);
    runtime.setAndCoerceProperty$Ex(loop2Sym, textProp, "Loop", textType);
    return runtime.setAndCoerceProperty$Ex(loop2Sym, textColorProp, loop2TextColorValue, numberType); } 
  static Object loop2Init() throws Throwable { runtime.setAndCoerceProperty$Ex(loop2Sym, fontItalicProp, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(loop2Sym, fontSizeProp, loop2FontSize, numberType);
    runtime.setAndCoerceProperty$Ex(loop2Sym, textProp, "Loop", textType);
    return runtime.setAndCoerceProperty$Ex(loop2Sym, textColorProp, loop2TextColorValue, numberType); } 
  /**
   * Copies loop2's Checked state into Player2's Loop as a boolean.
   */
  public Object loop2$Changed() throws Throwable {
    runtime.setThisForm();
    return runtime.setAndCoerceProperty$Ex(player2Sym, loopProp, runtime.getProperty$1(loop2Sym, checkedProp), booleanType); } 
  static Object spinner1ReplInit() throws Throwable {
    // The spinner's choices come from a single comma-separated string; the handler below compares
    // the selection against the strings elk and applause.
    return runtime.setAndCoerceProperty$Ex(spinner1Sym, elementsFromStringProp, "elk, applause", textType); } 
  static Object spinner1Init() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(spinner1Sym, elementsFromStringProp, "elk, applause", textType); } 
  /**
   * Picks Player3's sound from the spinner selection. The sanitized selection is compared with elk
   * and then with applause through the runtime's yail-equal primitive; a match sets Player3's
   * Source to elk.wav or applause.wav, and any other selection returns Values.empty and leaves
   * Source as it was. Example: choosing elk sets Source to elk.wav, so the next playButtonspin
   * click plays that file. A sanitized value that is a Package is not compared; a runtime error of
   * type Unbound Variable naming $selection is signalled instead.
   */
  public Object Spinner1$AfterSelecting(Object selection) throws Throwable {
    Object sanitizedSelection = runtime.sanitizeComponentData(selection);
    runtime.setThisForm();
    // elkLocation is passed along with this comparison as its argument types and source position.
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(sanitizedSelection instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ", runtime.getDisplayRepresentation(selectionSym), " is not bound in the current context" }), "Unbound Variable") : sanitizedSelection, "elk"), elkLocation, "=") != Boolean.FALSE) { return runtime.setAndCoerceProperty$Ex(player3Sym, sourceProp, "elk.wav", textType); } else {
      // The same Package check guards the applause comparison.
      if (sanitizedSelection instanceof Package) {
        sanitizedSelection = runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ", runtime.getDisplayRepresentation(selectionSym), " is not bound in the current context" }), "Unbound Variable");
      }
      // Values.empty is returned when neither string matches, so Player3's Source is untouched.
      return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(sanitizedSelection, "applause"), applauseLocation, "=") != Boolean.FALSE ? runtime.setAndCoerceProperty$Ex(player3Sym, sourceProp, "applause.wav", textType) : Values.empty; }
  }

  /**
   * playButtonspin uses the same button properties and label Play as playbutton, from its own
   * value fields; playButtonspinInit repeats them.
   */
  static Object playButtonspinReplInit()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(playButtonspinSym, backgroundColorProp, playButtonspinBackgroundColorValue, numberType);
    runtime.setAndCoerceProperty$Ex(playButtonspinSym, fontBoldProp, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(playButtonspinSym, fontItalicProp, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(playButtonspinSym, fontSizeProp, playButtonspinFontSize, numberType);
    runtime.setAndCoerceProperty$Ex(playButtonspinSym, heightProp, buttonHeightValue, numberType);
    runtime.setAndCoerceProperty$Ex(playButtonspinSym, shapeProp, shapeValue, numberType);
    runtime.setAndCoerceProperty$Ex(playButtonspinSym, textProp, "Play", textType);
    return runtime.setAndCoerceProperty$Ex(playButtonspinSym, textColorProp, playButtonspinTextColorValue, numberType); } 
  static Object playButtonspinInit() throws Throwable { runtime.setAndCoerceProperty$Ex(playButtonspinSym, backgroundColorProp, playButtonspinBackgroundColorValue, numberType);
    runtime.setAndCoerceProperty$Ex(playButtonspinSym, fontBoldProp, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(playButtonspinSym, fontItalicProp, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(playButtonspinSym, fontSizeProp, playButtonspinFontSize, numberType);
    runtime.setAndCoerceProperty$Ex(playButtonspinSym, heightProp, buttonHeightValue, numberType);
    runtime.setAndCoerceProperty$Ex(playButtonspinSym, shapeProp, shapeValue, numberType);
    runtime.setAndCoerceProperty$Ex(playButtonspinSym, textProp, "Play", textType);
    return runtime.setAndCoerceProperty$Ex(playButtonspinSym, textColorProp, playButtonspinTextColorValue, numberType); } 
  /**
   * Starts Player3 on whichever file Spinner1$AfterSelecting last chose.
   */
  public Object playButtonspin$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callComponentMethod(player3Sym, startMethod, LList.Empty, LList.Empty); } 
  /**
   * CheckBox1 is styled like loop1 and loop2 with the label Loop, from its own value fields;
   * checkBox1Init repeats it.
   */
  static Object checkBox1ReplInit() throws Throwable { runtime.setAndCoerceProperty$Ex(checkBox1Sym, fontItalicProp, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(checkBox1Sym, fontSizeProp, checkBox1FontSize, numberType);
    runtime.setAndCoerceProperty$Ex(checkBox1Sym, textProp, "Loop", textType);
    return runtime.setAndCoerceProperty$Ex(checkBox1Sym, textColorProp, checkBox1TextColorValue, numberType); } 
  static Object checkBox1Init() throws Throwable { runtime.setAndCoerceProperty$Ex(checkBox1Sym, fontItalicProp, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(checkBox1Sym, fontSizeProp, checkBox1FontSize, numberType);
    runtime.setAndCoerceProperty$Ex(checkBox1Sym, textProp, "Loop", textType);
    return runtime.setAndCoerceProperty$Ex(checkBox1Sym, textColorProp, checkBox1TextColorValue, numberType); } 
  /**
   * CheckBox1 is the loop switch for the spinner row: its Checked state becomes Player3's Loop as
   * a boolean.
   */
  public Object CheckBox1$Changed() throws Throwable {
    runtime.setThisForm();
    return runtime.setAndCoerceProperty$Ex(player3Sym, loopProp, runtime.getProperty$1(checkBox1Sym, checkedProp), booleanType); } 
  /**
   * Takes the recording reported by SoundRecorder1, sanitizes it and sets it as Player1's Source
   * coerced to text, so the next playbutton click plays the newest clip. A sanitized Package value
   * signals an Unbound Variable error naming $sound instead.
   */
  public Object SoundRecorder1$AfterSoundRecorded(Object sound) throws Throwable {
    Object sanitizedSound = runtime.sanitizeComponentData(sound);
    runtime.setThisForm();
    return runtime.setAndCoerceProperty$Ex(player1Sym, sourceProp, sanitizedSound instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ", runtime.getDisplayRepresentation(soundSym), " is not bound in the current context" }), "Unbound Variable") : sanitizedSound, textType);
  }

  /**
   * Second-row counterpart: the recording from SoundRecorder2 becomes Player2's Source, for
   * playbutton2 to play.
   */
  public Object SoundRecorder2$AfterSoundRecorded(Object sound)
    throws Throwable
  {
    Object sanitizedSound = runtime.sanitizeComponentData(sound);
    runtime.setThisForm();
    return runtime.setAndCoerceProperty$Ex(player2Sym, sourceProp, sanitizedSound instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ", runtime.getDisplayRepresentation(soundSym), " is not bound in the current context" }), "Unbound Variable") : sanitizedSound, textType);
  }

  /**
   * Builds the ModuleMethod wrappers before run or $define can use them. Each wrapper gets the
   * shared frame, its own index and, for handlers and form helpers, a name; handler wrappers are
   * named with the same symbols they are later bound under in the form environment.
   */
  public Screen1()
  {
    ModuleInfo.register(this);
    // The frame keeps a reference back to this form through $main, and every wrapper below shares
    // that frame.
    Screen1$frame frame = new Screen1$frame();
    frame.$main = this;
    this.android$Mnlog$Mnform = new ModuleMethod(frame, 1, androidLogFormSym, 4097);
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, addToFormEnvironmentSym, 8194);
    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, lookupInFormEnvironmentSym, 8193);
    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, isBoundInFormEnvironmentSym, 4097);
    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, addToGlobalVarEnvironmentSym, 8194);
    this.add$Mnto$Mnevents = new ModuleMethod(frame, 7, addToEventsSym, 8194);
    this.add$Mnto$Mncomponents = new ModuleMethod(frame, 8, addToComponentsSym, 16388);
    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, addToGlobalVarsSym, 8194);
    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, addToFormDoAfterCreationSym, 4097);
    this.send$Mnerror = new ModuleMethod(frame, 11, sendErrorSym, 4097);
    this.process$Mnexception = new ModuleMethod(frame, 12, "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod(frame, 13, dispatchEventSym, 16388);
    this.lookup$Mnhandler = new ModuleMethod(frame, 14, lookupHandlerSym, 8194);
    // nullValueProc is the thunk $define queues for *the-null-value*; being static, it is replaced
    // whenever another Screen1 is constructed.
    nullValueProc = new ModuleMethod(frame, 15, null, 0);
    nullValueProc.setProperty("source-location", "/tmp/runtime8520194988525963915.scm:552");
    this.$define = new ModuleMethod(frame, 16, "$define", 0);
    // screenInitProc is wrapped in a Promise by run(context) outside the REPL.
    screenInitProc = new ModuleMethod(frame, 17, null, 0);
    horizontalArrangement1ReplInitProc = new ModuleMethod(frame, 18, null, 0);
    horizontalArrangement1InitProc = new ModuleMethod(frame, 19, null, 0);
    recordbuttonReplInitProc = new ModuleMethod(frame, 20, null, 0);
    recordbuttonInitProc = new ModuleMethod(frame, 21, null, 0);
    // Handler wrappers are instance fields named by their handler symbols, while the
    // init-procedure wrappers are unnamed.
    this.recordbutton$TouchDown = new ModuleMethod(frame, 22, recordbuttonTouchDownSym, 0);
    this.recordbutton$TouchUp = new ModuleMethod(frame, 23, recordbuttonTouchUpSym, 0);
    playbuttonReplInitProc = new ModuleMethod(frame, 24, null, 0);
    playbuttonInitProc = new ModuleMethod(frame, 25, null, 0);
    this.playbutton$Click = new ModuleMethod(frame, 26, playbuttonClickSym, 0);
    loop1ReplInitProc = new ModuleMethod(frame, 27, null, 0);
    loop1InitProc = new ModuleMethod(frame, 28, null, 0);
    this.loop1$Changed = new ModuleMethod(frame, 29, loop1ChangedSym, 0);
    horizontalArrangement2ReplInitProc = new ModuleMethod(frame, 30, null, 0);
    horizontalArrangement2InitProc = new ModuleMethod(frame, 31, null, 0);
    recordbutton2ReplInitProc = new ModuleMethod(frame, 32, null, 0);
    recordbutton2InitProc = new ModuleMethod(frame, 33, null, 0);
    this.recordbutton2$TouchDown = new ModuleMethod(frame, 34, recordbutton2TouchDownSym, 0);
    this.recordbutton2$TouchUp = new ModuleMethod(frame, 35, recordbutton2TouchUpSym, 0);
    playbutton2ReplInitProc = new ModuleMethod(frame, 36, null, 0);
    playbutton2InitProc = new ModuleMethod(frame, 37, null, 0);
    this.playbutton2$Click = new ModuleMethod(frame, 38, playbutton2ClickSym, 0);
    loop2ReplInitProc = new ModuleMethod(frame, 39, null, 0);
    loop2InitProc = new ModuleMethod(frame, 40, null, 0);
    this.loop2$Changed = new ModuleMethod(frame, 41, loop2ChangedSym, 0);
    spinner1ReplInitProc = new ModuleMethod(frame, 42, null, 0);
    spinner1InitProc = new ModuleMethod(frame, 43, null, 0);
    this.Spinner1$AfterSelecting = new ModuleMethod(frame, 44, spinner1AfterSelectingSym, 4097);
    playButtonspinReplInitProc = new ModuleMethod(frame, 45, null, 0);
    playButtonspinInitProc = new ModuleMethod(frame, 46, null, 0);
    this.playButtonspin$Click = new ModuleMethod(frame, 47, playButtonspinClickSym, 0);
    checkBox1ReplInitProc = new ModuleMethod(frame, 48, null, 0);
    checkBox1InitProc = new ModuleMethod(frame, 49, null, 0);
    this.CheckBox1$Changed = new ModuleMethod(frame, 50, checkBox1ChangedSym, 0);
    this.SoundRecorder1$AfterSoundRecorded = new ModuleMethod(frame, 51, soundRecorder1AfterSoundRecordedSym, 4097);
    this.SoundRecorder2$AfterSoundRecorded = new ModuleMethod(frame, 52, soundRecorder2AfterSoundRecordedSym, 4097);
  }

      /**
       * Assigns every symbol field; any throwable here is rethrown unchecked and fails class
       * initialization. The FString, IntNum and DFloNum fields declared with initializers above
       * are set before this block runs, since static initializers run in textual order.
       */
      static
  {
    try {
      // readResolve returns the symbol object to use for this name, and that returned object, not
      // the freshly constructed one, is what the field stores; every assignment below follows this
      // pattern.
      anyType = (SimpleSymbol)new SimpleSymbol("any").readResolve();
      lookupHandlerSym = (SimpleSymbol)new SimpleSymbol("lookup-handler").readResolve();
      dispatchEventSym = (SimpleSymbol)new SimpleSymbol("dispatchEvent").readResolve();
      sendErrorSym = (SimpleSymbol)new SimpleSymbol("send-error").readResolve();
      addToFormDoAfterCreationSym = (SimpleSymbol)new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      addToGlobalVarsSym = (SimpleSymbol)new SimpleSymbol("add-to-global-vars").readResolve();
      addToComponentsSym = (SimpleSymbol)new SimpleSymbol("add-to-components").readResolve();
      addToEventsSym = (SimpleSymbol)new SimpleSymbol("add-to-events").readResolve();
      addToGlobalVarEnvironmentSym = (SimpleSymbol)new SimpleSymbol("add-to-global-var-environment").readResolve();
      isBoundInFormEnvironmentSym = (SimpleSymbol)new SimpleSymbol("is-bound-in-form-environment").readResolve();
      lookupInFormEnvironmentSym = (SimpleSymbol)new SimpleSymbol("lookup-in-form-environment").readResolve();
      addToFormEnvironmentSym = (SimpleSymbol)new SimpleSymbol("add-to-form-environment").readResolve();
      androidLogFormSym = (SimpleSymbol)new SimpleSymbol("android-log-form").readResolve();
      // Handler symbol names must match the full event name lookupHandler builds for their
      // component and event, or dispatchEvent finds no handler for that event.
      soundRecorder2AfterSoundRecordedSym = (SimpleSymbol)new SimpleSymbol("SoundRecorder2$AfterSoundRecorded").readResolve();
      afterSoundRecordedEvent = (SimpleSymbol)new SimpleSymbol("AfterSoundRecorded").readResolve();
      soundRecorder1AfterSoundRecordedSym = (SimpleSymbol)new SimpleSymbol("SoundRecorder1$AfterSoundRecorded").readResolve();
      // soundSym and selectionSym are used only in the Unbound Variable error messages of the
      // AfterSoundRecorded and AfterSelecting handlers.
      soundSym = (SimpleSymbol)new SimpleSymbol("$sound").readResolve();
      checkBox1ChangedSym = (SimpleSymbol)new SimpleSymbol("CheckBox1$Changed").readResolve();
      checkBox1Sym = (SimpleSymbol)new SimpleSymbol("CheckBox1").readResolve();
      playButtonspinClickSym = (SimpleSymbol)new SimpleSymbol("playButtonspin$Click").readResolve();
      playButtonspinSym = (SimpleSymbol)new SimpleSymbol("playButtonspin").readResolve();
      afterSelectingEvent = (SimpleSymbol)new SimpleSymbol("AfterSelecting").readResolve();
      spinner1AfterSelectingSym = (SimpleSymbol)new SimpleSymbol("Spinner1$AfterSelecting").readResolve();
      // Argument types and source position of the "applause" comparison
      applauseLocation = PairWithPosition.make(anyType, PairWithPosition.make(anyType, LList.Empty, "/tmp/1504299132114_0.34021968843021344-0/youngandroidproject/../src/valvadex/ai_sampleuser/moosic/Screen1.yail", 700707), "/tmp/1504299132114_0.34021968843021344-0/youngandroidproject/../src/valvadex/ai_sampleuser/moosic/Screen1.yail", 700702);
      sourceProp = (SimpleSymbol)new SimpleSymbol("Source").readResolve();
      player3Sym = (SimpleSymbol)new SimpleSymbol("Player3").readResolve();
      // Argument types and source position of the "elk" comparison
      elkLocation = PairWithPosition.make(anyType, PairWithPosition.make(anyType, LList.Empty, "/tmp/1504299132114_0.34021968843021344-0/youngandroidproject/../src/valvadex/ai_sampleuser/moosic/Screen1.yail", 700518), "/tmp/1504299132114_0.34021968843021344-0/youngandroidproject/../src/valvadex/ai_sampleuser/moosic/Screen1.yail", 700513);
      selectionSym = (SimpleSymbol)new SimpleSymbol("$selection").readResolve();
      elementsFromStringProp = (SimpleSymbol)new SimpleSymbol("ElementsFromString").readResolve();
      spinner1Sym = (SimpleSymbol)new SimpleSymbol("Spinner1").readResolve();
      horizontalArrangement3Sym = (SimpleSymbol)new SimpleSymbol("HorizontalArrangement3").readResolve();
      loop2ChangedSym = (SimpleSymbol)new SimpleSymbol("loop2$Changed").readResolve();
      loop2Sym = (SimpleSymbol)new SimpleSymbol("loop2").readResolve();
      playbutton2ClickSym = (SimpleSymbol)new SimpleSymbol("playbutton2$Click").readResolve();
      player2Sym = (SimpleSymbol)new SimpleSymbol("Player2").readResolve();
      playbutton2Sym = (SimpleSymbol)new SimpleSymbol("playbutton2").readResolve();
      recordbutton2TouchUpSym = (SimpleSymbol)new SimpleSymbol("recordbutton2$TouchUp").readResolve();
      recordbutton2TouchDownSym = (SimpleSymbol)new SimpleSymbol("recordbutton2$TouchDown").readResolve();
      soundRecorder2Sym = (SimpleSymbol)new SimpleSymbol("SoundRecorder2").readResolve();
      recordbutton2Sym = (SimpleSymbol)new SimpleSymbol("recordbutton2").readResolve();
      horizontalArrangement2Sym = (SimpleSymbol)new SimpleSymbol("HorizontalArrangement2").readResolve();
      changedEvent = (SimpleSymbol)new SimpleSymbol("Changed").readResolve();
      loop1ChangedSym = (SimpleSymbol)new SimpleSymbol("loop1$Changed").readResolve();
      checkedProp = (SimpleSymbol)new SimpleSymbol("Checked").readResolve();
      loopProp = (SimpleSymbol)new SimpleSymbol("Loop").readResolve();
      loop1Sym = (SimpleSymbol)new SimpleSymbol("loop1").readResolve();
      clickEvent = (SimpleSymbol)new SimpleSymbol("Click").readResolve();
      playbuttonClickSym = (SimpleSymbol)new SimpleSymbol("playbutton$Click").readResolve();
      player1Sym = (SimpleSymbol)new SimpleSymbol("Player1").readResolve();
      playbuttonSym = (SimpleSymbol)new SimpleSymbol("playbutton").readResolve();
      touchUpEvent = (SimpleSymbol)new SimpleSymbol("TouchUp").readResolve();
      recordbuttonTouchUpSym = (SimpleSymbol)new SimpleSymbol("recordbutton$TouchUp").readResolve();
      stopMethod = (SimpleSymbol)new SimpleSymbol("Stop").readResolve();
      touchDownEvent = (SimpleSymbol)new SimpleSymbol("TouchDown").readResolve();
      recordbuttonTouchDownSym = (SimpleSymbol)new SimpleSymbol("recordbutton$TouchDown").readResolve();
      startMethod = (SimpleSymbol)new SimpleSymbol("Start").readResolve();
      soundRecorder1Sym = (SimpleSymbol)new SimpleSymbol("SoundRecorder1").readResolve();
      textColorProp = (SimpleSymbol)new SimpleSymbol("TextColor").readResolve();
      textProp = (SimpleSymbol)new SimpleSymbol("Text").readResolve();
      shapeProp = (SimpleSymbol)new SimpleSymbol("Shape").readResolve();
      heightProp = (SimpleSymbol)new SimpleSymbol("Height").readResolve();
      fontSizeProp = (SimpleSymbol)new SimpleSymbol("FontSize").readResolve();
      fontItalicProp = (SimpleSymbol)new SimpleSymbol("FontItalic").readResolve();
      booleanType = (SimpleSymbol)new SimpleSymbol("boolean").readResolve();
      fontBoldProp = (SimpleSymbol)new SimpleSymbol("FontBold").readResolve();
      recordbuttonSym = (SimpleSymbol)new SimpleSymbol("recordbutton").readResolve();
      alignVerticalProp = (SimpleSymbol)new SimpleSymbol("AlignVertical").readResolve();
      horizontalArrangement1Sym = (SimpleSymbol)new SimpleSymbol("HorizontalArrangement1").readResolve();
      titleProp = (SimpleSymbol)new SimpleSymbol("Title").readResolve();
      screenOrientationProp = (SimpleSymbol)new SimpleSymbol("ScreenOrientation").readResolve();
      iconProp = (SimpleSymbol)new SimpleSymbol("Icon").readResolve();
      backgroundImageProp = (SimpleSymbol)new SimpleSymbol("BackgroundImage").readResolve();
      numberType = (SimpleSymbol)new SimpleSymbol("number").readResolve();
      backgroundColorProp = (SimpleSymbol)new SimpleSymbol("BackgroundColor").readResolve();
      textType = (SimpleSymbol)new SimpleSymbol("text").readResolve();
      appNameProp = (SimpleSymbol)new SimpleSymbol("AppName").readResolve();
      // theNullValueSym names the single global variable $define queues.
      theNullValueSym = (SimpleSymbol)new SimpleSymbol("*the-null-value*").readResolve();
      getMessageSym = (SimpleSymbol)new SimpleSymbol("getMessage").readResolve();
      // screen1Sym serves as the form environment's name, the global environment's name prefix,
      // the key under which $define binds this form, and the container named by every top-level
      // component.
      screen1Sym = (SimpleSymbol)new SimpleSymbol("Screen1").readResolve();
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  // Rethrows any throwable without having to declare it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
