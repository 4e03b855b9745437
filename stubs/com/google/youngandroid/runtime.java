// Stand-in for the YAIL runtime (com.google.youngandroid.runtime), which no registry serves: the
// Kawa module through which a screen's properties, method calls and primitives go. It reaches the
// current form through the form's own public procedures.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.DFloNum;

import java.util.Objects;

import kawa.standard.Scheme;

public class runtime extends ModuleBody {
  static final runtime $instance = new runtime();
  public static final ModuleMethod yail$Mnequal$Qu = new ModuleMethod($instance, 1, "yail-equal?", 8194);

  /** TRUE only where a live-development companion drives the form. */
  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  public static Object $Stthis$Mnform$St;

  public runtime() {
    ModuleInfo.register(this);
  }

  public static void initRuntime() {
    setThisForm();
  }

  public static void setThisForm() {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  /** A component named by a symbol, looked up in the current form's environment, or the component itself. */
  private static Object component(Object component) throws Throwable {
    return component instanceof Symbol ? formProcedure("lookup$Mnin$Mnform$Mnenvironment").apply1(component) : component;
  }

  private static Procedure formProcedure(String name) throws Throwable {
    return (Procedure) SlotGet.field.apply2($Stthis$Mnform$St, name);
  }

  private static Procedure namedPart(Object component, Object name) throws Throwable {
    return (Procedure) GetNamedPart.getNamedPart.apply2(component(component), name);
  }

  public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type) throws Throwable {
    return namedPart(component, property).apply1(coerceToType(value, type));
  }

  public static Object getProperty$1(Object component, Object property) throws Throwable {
    return namedPart(component, property).apply0();
  }

  /**
   * The types are not used here: arguments pass through as given, whereas App Inventor coerces
   * each one to its type first.
   */
  public static Object callComponentMethod(Object component, Object method, Object args, Object types) throws Throwable {
    return Scheme.apply.apply2(namedPart(component, method), args);
  }

  /** The value as the type (number, boolean or text) takes it. */
  private static Object coerceToType(Object value, Object type) {
    switch (type.toString()) {
      case "number":
        if (value instanceof Number) return value;
        try {
          return DFloNum.make(Double.parseDouble(String.valueOf(value)));
        } catch (NumberFormatException notANumber) {
          break;
        }
      case "boolean":
        if (value instanceof Boolean) return value;
        break;
      case "text":
        return getDisplayRepresentation(value);
      default:
        return value;
    }
    return signalRuntimeError("Cannot use " + getDisplayRepresentation(value) + " as a " + type, "Bad value");
  }

  /** What an event hands in, as the handlers use it: Java's strings, numbers and booleans already are. */
  public static Object sanitizeComponentData(Object data) {
    return data;
  }

  /**
   * The types and block name are not used here: arguments pass through uncoerced, unlike App
   * Inventor, which coerces them to the primitive's types.
   */
  public static Object callYailPrimitive(Object primitive, Object args, Object types, Object blockName) throws Throwable {
    return Scheme.apply.apply2(primitive, args);
  }

  @Override
  public Object apply2(ModuleMethod method, Object first, Object second) throws Throwable {
    return method.selector == 1 ? yailEqual(first, second) : super.apply2(method, first, second);
  }

  /** YAIL's =: strings are equal when their text is, numbers when their values are. */
  private static Boolean yailEqual(Object first, Object second) {
    if (first instanceof Number && second instanceof Number) {
      return ((Number) first).doubleValue() == ((Number) second).doubleValue();
    }
    if (first instanceof CharSequence && second instanceof CharSequence) {
      return first.toString().equals(second.toString());
    }
    return Objects.equals(first, second);
  }

  public static Object signalRuntimeError(Object message, Object errorType) {
    throw new YailRuntimeError(String.valueOf(message), String.valueOf(errorType));
  }

  public static Object getDisplayRepresentation(Object value) {
    return String.valueOf(value);
  }

  /** The companion's path: creates the component at once in its container and runs its initialiser. */
  public static Object addComponentWithinRepl(Object containerName, Object type, Object componentName, Object initThunk) throws Throwable {
    Object component = Invoke.make.apply2(type, component(containerName));
    SlotSet.set$Mnfield$Ex.apply3($Stthis$Mnform$St, componentName, component);
    addToCurrentFormEnvironment(componentName, component);
    return initThunk == Boolean.FALSE ? Values.empty : Scheme.applyToArgs.apply1(initThunk);
  }

  public static Object addToCurrentFormEnvironment(Object name, Object value) throws Throwable {
    return formProcedure("add$Mnto$Mnform$Mnenvironment").apply2(name, value);
  }
}
