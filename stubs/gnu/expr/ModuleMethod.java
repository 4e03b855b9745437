// Stand-in for Kawa 1.x (gnu.expr.ModuleMethod), which no registry serves: one procedure of a
// module, applied by the module's applyX methods, which switch on its selector.
package gnu.expr;

import gnu.mapping.Procedure;

import java.util.HashMap;
import java.util.Map;

public class ModuleMethod extends Procedure {
  public final ModuleBody module;
  public final int selector;
  private final Object name;
  /** Fewest arguments in the low 12 bits, most in the bits above (-1 there: no most). */
  private final int numArgs;
  private final Map<String, Object> properties = new HashMap<>();

  public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
    this.module = module;
    this.selector = selector;
    this.name = name;
    this.numArgs = numArgs;
  }

  public void setProperty(String key, Object value) {
    properties.put(key, value);
  }

  @Override
  public Object applyN(Object[] args) throws Throwable {
    int fewest = numArgs & 0xFFF;
    int most = numArgs >> 12;
    if (args.length < fewest || (most >= 0 && args.length > most)) throw wrongArguments(args.length);
    switch (args.length) {
      case 0: return module.apply0(this);
      case 1: return module.apply1(this, args[0]);
      case 2: return module.apply2(this, args[0], args[1]);
      case 3: return module.apply3(this, args[0], args[1], args[2]);
      case 4: return module.apply4(this, args[0], args[1], args[2], args[3]);
      default: return module.applyN(this, args);
    }
  }

  IllegalArgumentException wrongArguments(int count) {
    return new IllegalArgumentException("wrong number of arguments (" + count + ") to "
        + (name == null ? "an anonymous procedure" : name));
  }
}
