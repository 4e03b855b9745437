// Stand-in for the component runtime (HandlesEventDispatching), which no registry serves: what
// the EventDispatcher hands a component's events to.
package com.google.appinventor.components.runtime;

public interface HandlesEventDispatching {
  /** Runs the handler of the component registered under that name; true if it ran. */
  boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);
}
