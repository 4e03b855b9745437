// Stand-in for Kawa 1.x (kawa.standard.require), which no registry serves: finds the instance of a
// module class, creating and registering it on first use.
package kawa.standard;

import gnu.expr.ModuleInfo;

public class require {
  public static synchronized Object find(String className) throws ReflectiveOperationException {
    Class<?> moduleClass = Class.forName(className);
    Object module = ModuleInfo.registered(className);
    if (module == null) {
      module = moduleClass.getDeclaredConstructor().newInstance();
      ModuleInfo.register(module);
    }
    return module;
  }
}
