// Stand-in for the component runtime (Component), which no registry serves: what every part of a
// screen is.
package com.google.appinventor.components.runtime;

public interface Component {
}
