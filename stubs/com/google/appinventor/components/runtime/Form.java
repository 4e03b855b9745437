// Stand-in for the component runtime (Form), which no registry serves: a screen, an Activity whose
// content is a vertical layout of its components, built by $define when it is created.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class Form extends Activity implements Component, ComponentContainer, HandlesEventDispatching {
  private static Form activeForm;
  private LinearLayout layout;

  public static Form getActiveForm() {
    return activeForm;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    setContentView(layout);
    activeForm = this;
    $define();
  }

  /** Creates the screen's components and sets their properties. */
  public abstract void $define();

  @Override
  public Form form() {
    return this;
  }

  @Override
  public void addChildView(View view) {
    layout.addView(view);
  }

  /** Calls the component's Initialize(), where it has one, once all properties are set. */
  public void callInitialize(Object component) throws Throwable {
    Method initialize;
    try {
      initialize = component.getClass().getMethod("Initialize");
    } catch (NoSuchMethodException noInitialize) {
      return;
    }
    try {
      initialize.invoke(component);
    } catch (InvocationTargetException exception) {
      throw exception.getCause();
    }
  }

  /** The app's name is the installed package's label: nothing changes it while the app runs. */
  public void AppName(String name) {
  }

  /** Behind the background image, if any. */
  public void BackgroundColor(int argb) {
    getWindow().setBackgroundDrawable(new ColorDrawable(argb));
  }

  /** An asset, shown behind the screen's components. */
  public void BackgroundImage(String asset) throws IOException {
    try (InputStream image = getAssets().open(asset)) {
      layout.setBackground(Drawable.createFromStream(image, asset));
    }
  }

  /** The app's icon is the installed package's: nothing changes it while the app runs. */
  public void Icon(String asset) {
  }

  /**
   * Anything other than "portrait", landscape included, leaves the orientation unspecified here;
   * App Inventor also honours landscape, sensor and other values.
   */
  public void ScreenOrientation(String orientation) {
    setRequestedOrientation("portrait".equals(orientation)
        ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
  }

  public void Title(String title) {
    setTitle(title);
  }
}
