// Stand-in for Kawa 1.x (gnu.expr.ModuleInfo), which no registry serves: the registry of module
// instances, one a module class.
package gnu.expr;

import java.util.HashMap;
import java.util.Map;

public class ModuleInfo {
  private static final Map<String, Object> instances = new HashMap<>();

  public static synchronized void register(Object module) {
    instances.put(module.getClass().getName(), module);
  }

  public static synchronized Object registered(String className) {
    return instances.get(className);
  }
}
