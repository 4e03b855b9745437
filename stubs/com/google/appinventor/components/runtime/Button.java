// Stand-in for the component runtime (Button), which no registry serves: a button with the events
// Click, TouchDown (finger down) and TouchUp (finger up, or the touch cancelled).
package com.google.appinventor.components.runtime;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;

public class Button extends TextComponent<android.widget.Button> {
  private static final int SHAPE_ROUNDED = 1;
  private static final int SHAPE_OVAL = 3;
  private static final float ROUNDED_CORNER_DP = 10;

  private int backgroundColor = Color.LTGRAY;
  private int shape;

  public Button(ComponentContainer container) {
    super(container, new android.widget.Button(container.form()));
    view.setOnClickListener(clicked -> EventDispatcher.dispatchEvent(this, "Click"));
    view.setOnTouchListener((touched, event) -> {
      if (event.getAction() == MotionEvent.ACTION_DOWN) EventDispatcher.dispatchEvent(this, "TouchDown");
      else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) EventDispatcher.dispatchEvent(this, "TouchUp");
      return false;
    });
  }

  public void BackgroundColor(int argb) {
    backgroundColor = argb;
    drawBackground();
  }

  public void FontBold(boolean bold) {
    this.bold = bold;
    applyFontStyle();
  }

  /** In density-independent pixels, as FontSize is in scaled ones. */
  public void Height(int pixels) {
    // Negative sizes are scaled like any other here, whereas App Inventor reads -1 as automatic
    // and -2 as fill parent.
    view.getLayoutParams().height = Math.round(pixels * view.getResources().getDisplayMetrics().density);
    view.requestLayout();
  }

  /** 0 default, 1 rounded, 2 rectangle, 3 oval. */
  public void Shape(int shape) {
    this.shape = shape;
    drawBackground();
  }

  private void drawBackground() {
    GradientDrawable background = new GradientDrawable();
    background.setColor(backgroundColor);
    if (shape == SHAPE_ROUNDED) background.setCornerRadius(ROUNDED_CORNER_DP * view.getResources().getDisplayMetrics().density);
    else if (shape == SHAPE_OVAL) background.setShape(GradientDrawable.OVAL);
    view.setBackground(background);
  }
}
