// Stand-in for the component runtime: what a component's constructor gets, the screen or an
// arrangement, which holds the component's view.
package com.google.appinventor.components.runtime;

import android.view.View;

public interface ComponentContainer {
  /** The screen that the container is on. */
  Form form();

  void addChildView(View view);
}
