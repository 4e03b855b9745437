// Stand-in for Kawa 1.x (gnu.kawa.reflect.Invoke), which no registry serves: make creates an
// instance of a class through the constructor that takes the arguments; invokeMethod calls an
// object's method of a name. Each argument is converted to the parameter's type.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public class Invoke extends Procedure {
  public static final Invoke make = new Invoke();

  @Override
  public Object applyN(Object[] args) throws Throwable {
    Class<?> type = Class.forName(args[0].toString());
    Object[] constructorArgs = Arrays.copyOfRange(args, 1, args.length);
    // The first constructor that fits is taken, and Java leaves getConstructors in no set order;
    // Kawa picks the most specific one.
    for (Constructor<?> constructor : type.getConstructors()) {
      Object[] converted = convert(constructor.getParameterTypes(), constructorArgs);
      if (converted != null) {
        try {
          return constructor.newInstance(converted);
        } catch (InvocationTargetException exception) {
          throw exception.getCause();
        }
      }
    }
    throw new IllegalArgumentException("no constructor of " + type.getName() + " takes " + Arrays.toString(constructorArgs));
  }

  public static Object invokeMethod(Object target, String name, Object[] args) throws Throwable {
    // Methods are taken on the same first-fit rule.
    for (Method method : target.getClass().getMethods()) {
      Object[] converted = method.getName().equals(name) ? convert(method.getParameterTypes(), args) : null;
      if (converted != null) {
        try {
          return method.invoke(target, converted);
        } catch (InvocationTargetException exception) {
          throw exception.getCause();
        }
      }
    }
    throw new IllegalArgumentException("no method " + name + " of " + target.getClass().getName() + " takes " + Arrays.toString(args));
  }

  /** The arguments as the parameter types take them, or null where they do not fit. */
  private static Object[] convert(Class<?>[] types, Object[] args) {
    if (types.length != args.length) return null;
    Object[] converted = new Object[args.length];
    for (int i = 0; i < args.length; i++) {
      Class<?> type = types[i];
      Object arg = args[i];
      if (type == int.class && arg instanceof Number) converted[i] = ((Number) arg).intValue();
      else if (type == float.class && arg instanceof Number) converted[i] = ((Number) arg).floatValue();
      else if (type == double.class && arg instanceof Number) converted[i] = ((Number) arg).doubleValue();
      else if (type == long.class && arg instanceof Number) converted[i] = ((Number) arg).longValue();
      else if (type == boolean.class && arg instanceof Boolean) converted[i] = arg;
      else if (type == String.class && arg instanceof CharSequence) converted[i] = arg.toString();
      else if (!type.isPrimitive() && (arg == null || type.isInstance(arg))) converted[i] = arg;
      else return null;
    }
    return converted;
  }
}
