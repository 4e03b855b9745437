// Stand-in for Kawa 1.x (gnu.expr.ModuleBody), which no registry serves: a compiled module, whose
// body runs once and whose procedures (ModuleMethods) it applies by selector. A module overrides
// the applyX methods it serves and calls super for a selector it does not know.
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;

public abstract class ModuleBody implements Runnable {
  private boolean ran;

  @Override
  public void run() {
    if (ran) return;
    ran = true;
    CallContext context = CallContext.getInstance();
    Consumer saved = context.consumer;
    Throwable failure = null;
    try {
      run(context);
    } catch (Throwable throwable) {
      failure = throwable;
    }
    runCleanup(context, failure, saved);
  }

  /** The module's body; a module with no top-level code has nothing to run. */
  public void run(CallContext context) throws Throwable {
  }

  /** Puts the saved consumer back, then rethrows the failure, if any. */
  public static void runCleanup(CallContext context, Throwable failure, Consumer saved) {
    context.consumer = saved;
    if (failure != null) ModuleBody.<RuntimeException>rethrow(failure);
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> void rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  public Object apply0(ModuleMethod method) throws Throwable {
    return applyN(method, new Object[0]);
  }

  public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
    return applyN(method, new Object[] { arg1 });
  }

  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
    return applyN(method, new Object[] { arg1, arg2 });
  }

  public Object apply3(ModuleMethod method, Object arg1, Object arg2, Object arg3) throws Throwable {
    return applyN(method, new Object[] { arg1, arg2, arg3 });
  }

  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
    return applyN(method, new Object[] { arg1, arg2, arg3, arg4 });
  }

  public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
    throw method.wrongArguments(args.length);
  }
}
