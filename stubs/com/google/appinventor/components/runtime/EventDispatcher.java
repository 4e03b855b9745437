// Stand-in for the component runtime (EventDispatcher), which no registry serves: hands a
// component's events to the forms registered for them.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class EventDispatcher {
  // Event name, then each delegate (a form that is gone drops out) with its component names.
  private static final Map<String, Map<HandlesEventDispatching, Set<String>>> registrations = new HashMap<>();

  public static void registerEventForDelegation(HandlesEventDispatching delegate, String componentName, String eventName) {
    registrations.computeIfAbsent(eventName, event -> new WeakHashMap<>())
        .computeIfAbsent(delegate, form -> new LinkedHashSet<>()).add(componentName);
  }

  public static void unregisterEventForDelegation(HandlesEventDispatching delegate, String componentName, String eventName) {
    Set<String> componentNames = registrations.getOrDefault(eventName, Map.of()).get(delegate);
    if (componentNames != null) componentNames.remove(componentName);
  }

  public static String makeFullEventName(String componentName, String eventName) {
    return componentName + '$' + eventName;
  }

  /** Hands the event to each delegate under each component name registered for it; true if one handled it. */
  public static boolean dispatchEvent(Component component, String eventName, Object... args) {
    boolean handled = false;
    Map<HandlesEventDispatching, Set<String>> delegates = registrations.getOrDefault(eventName, Map.of());
    for (Map.Entry<HandlesEventDispatching, Set<String>> delegate : new ArrayList<>(delegates.entrySet())) {
      for (String componentName : new ArrayList<>(delegate.getValue())) {
        if (delegate.getKey().dispatchEvent(component, componentName, eventName, args)) handled = true;
      }
    }
    return handled;
  }
}
