/*
 * Runs Screen1's procedures by number. Kawa hands each call of a ModuleMethod to the applyN that
 * matches its argument count, and the switch there maps the method's selector to a call. Selectors
 * for component initialisers go to Screen1's static methods, while event handlers and
 * form-environment procedures go to the Screen1 instance in $main. A selector may serve in more
 * than one applyN, as 3 does with one argument and with two. Each call that yields no value
 * returns Values.empty, so every procedure hands Kawa an object.
 */
package valvadex.ai_llllaba11.moosic;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

/**
 * The bodies of Screen1's procedures: each ModuleMethod that Screen1's constructor builds on this
 * frame is applied here by its selector; a selector a switch does not serve goes to super, which
 * reports a wrong number of arguments.
 */
public class Screen1$frame extends ModuleBody {
  /**
   * The screen whose instance methods run here. It must be set before any selector that calls
   * through it is applied, or that call throws NullPointerException.
   */
  Screen1 $main;

  @Override
  public Object apply0(ModuleMethod moduleMethod) throws Throwable
  {
    // These are the selectors that take no arguments. 44 is absent because Spinner1$AfterSelecting
    // takes the selected item and is served by apply1.
    switch (moduleMethod.selector) {
      case 15: return Screen1.nullValue();
      case 16: this.$main.$define(); return Values.empty;
      case 17: return Screen1.screenInit();
      case 18: return Screen1.horizontalArrangement1ReplInit();
      case 19: return Screen1.horizontalArrangement1Init();
      case 20: return Screen1.recordbuttonReplInit();
      case 21: return Screen1.recordbuttonInit();
      case 22: return this.$main.recordbutton$TouchDown();
      case 23: return this.$main.recordbutton$TouchUp();
      case 24: return Screen1.playbuttonReplInit();
      case 25: return Screen1.playbuttonInit();
      case 26: return this.$main.playbutton$Click();
      case 27: return Screen1.loop1ReplInit();
      case 28: return Screen1.loop1Init();
      case 29: return this.$main.loop1$Changed();
      case 30: return Screen1.horizontalArrangement2ReplInit();
      case 31: return Screen1.horizontalArrangement2Init();
      case 32: return Screen1.recordbutton2ReplInit();
      case 33: return Screen1.recordbutton2Init();
      case 34: return this.$main.recordbutton2$TouchDown();
      case 35: return this.$main.recordbutton2$TouchUp();
      case 36: return Screen1.playbutton2ReplInit();
      case 37: return Screen1.playbutton2Init();
      case 38: return this.$main.playbutton2$Click();
      case 39: return Screen1.loop2ReplInit();
      case 40: return Screen1.loop2Init();
      case 41: return this.$main.loop2$Changed();
      case 42: return Screen1.spinner1ReplInit();
      case 43: return Screen1.spinner1Init();
      case 45: return Screen1.playButtonspinReplInit();
      case 46: return Screen1.playButtonspinInit();
      case 47: return this.$main.playButtonspin$Click();
      case 48: return Screen1.checkBox1ReplInit();
      case 49: return Screen1.checkBox1Init();
      case 50: return this.$main.CheckBox1$Changed();
      default: return super.apply0(moduleMethod);
    }
  }

  @Override
  public Object apply1(ModuleMethod moduleMethod, Object arg)
    throws Throwable
  {
    switch (moduleMethod.selector) {
      case 1: this.$main.androidLogForm(arg); return Values.empty;
      case 3: return this.$main.lookupInFormEnvironment((Symbol) arg);
      // The boolean result is boxed as Boolean.TRUE or Boolean.FALSE, so the procedure returns an
      // object.
      case 5: return this.$main.isBoundInFormEnvironment((Symbol) arg) ? Boolean.TRUE : Boolean.FALSE;
      case 10: this.$main.addToFormDoAfterCreation(arg); return Values.empty;
      case 11: this.$main.sendError(arg); return Values.empty;
      case 12: this.$main.processException(arg); return Values.empty;
      case 44: return this.$main.Spinner1$AfterSelecting(arg);
      // Each handler gets the single event argument, such as the recording's file path that
      // AfterSoundRecorded carries.
      case 51: return this.$main.SoundRecorder1$AfterSoundRecorded(arg);
      case 52: return this.$main.SoundRecorder2$AfterSoundRecorded(arg);
      default: return super.apply1(moduleMethod, arg);
    }
  }

  @Override
  public Object apply2(ModuleMethod moduleMethod, Object arg1, Object arg2)
    throws Throwable
  {
    switch (moduleMethod.selector) {
      case 2: this.$main.addToFormEnvironment((Symbol) arg1, arg2); return Values.empty;
      // This is the two-argument form of selector 3, which apply1 serves with one argument.
      case 3: return this.$main.lookupInFormEnvironment((Symbol) arg1, arg2);
      case 6: this.$main.addToGlobalVarEnvironment((Symbol) arg1, arg2); return Values.empty;
      case 7: this.$main.addToEvents(arg1, arg2); return Values.empty;
      case 9: this.$main.addToGlobalVars(arg1, arg2); return Values.empty;
      case 14: return this.$main.lookupHandler(arg1, arg2);
      default: return super.apply2(moduleMethod, arg1, arg2);
    }
  }

  @Override
  public Object apply4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4)
    throws Throwable
  {
    switch (moduleMethod.selector) {
      case 8: this.$main.addToComponents(arg1, arg2, arg3, arg4); return Values.empty;
      case 13:
        // The component and event names may arrive as symbols or as strings, so each is turned to
        // text with toString, and a null stays null rather than throwing. The arguments must
        // already be an Object[].
        return this.$main.dispatchEvent((Component) arg1, arg2 == null ? null : arg2.toString(), arg3 == null ? null : arg3.toString(), (Object[]) arg4) ? Boolean.TRUE : Boolean.FALSE;
      default: return super.apply4(moduleMethod, arg1, arg2, arg3, arg4);
    }
  }
}
