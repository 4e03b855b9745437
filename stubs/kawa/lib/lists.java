// Stand-in for Kawa 1.x (kawa.lib.lists), which no registry serves: the Scheme list procedures
// that are used, as a module whose methods switch on their selector.
package kawa.lib;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.lists.Pair;

public class lists extends ModuleBody {
  static final lists $instance = new lists();
  // Selectors 1 to 4 take the car after dropping that many less one pairs.
  public static final ModuleMethod car = new ModuleMethod($instance, 1, "car", 4097);
  public static final ModuleMethod cadr = new ModuleMethod($instance, 2, "cadr", 4097);
  public static final ModuleMethod caddr = new ModuleMethod($instance, 3, "caddr", 4097);
  public static final ModuleMethod cadddr = new ModuleMethod($instance, 4, "cadddr", 4097);
  public static final ModuleMethod cdr = new ModuleMethod($instance, 5, "cdr", 4097);

  public static Pair cons(Object car, Object cdr) {
    return Pair.make(car, cdr);
  }

  public static LList reverse(LList list) {
    LList reversed = LList.Empty;
    for (Object cursor = list; cursor != LList.Empty; cursor = ((Pair) cursor).getCdr()) {
      reversed = cons(((Pair) cursor).getCar(), reversed);
    }
    return reversed;
  }

  @Override
  public Object apply1(ModuleMethod method, Object list) throws Throwable {
    switch (method.selector) {
      case 1: case 2: case 3: case 4:
        for (int i = 1; i < method.selector; i++) list = ((Pair) list).getCdr();
        return ((Pair) list).getCar();
      case 5:
        return ((Pair) list).getCdr();
      default:
        return super.apply1(method, list);
    }
  }
}
