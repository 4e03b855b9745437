// Stand-in for the component runtime (util.RetValManager), which no registry serves: in a
// live-development session it hands errors to the companion that runs the app. No companion
// exists here, so it logs them.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public class RetValManager {
  private static final String LOG_TAG = "RetValManager";

  public static void sendError(String error) {
    Log.e(LOG_TAG, String.valueOf(error));
  }
}
