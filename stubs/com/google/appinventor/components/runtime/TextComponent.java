// Stand-in for the component runtime: what Button and CheckBox share, a text view in its
// container, with its font, text and text colour.
package com.google.appinventor.components.runtime;

import android.graphics.Typeface;
import android.widget.TextView;

public abstract class TextComponent<V extends TextView> implements Component {
  protected final V view;
  protected boolean bold;
  private boolean italic;

  protected TextComponent(ComponentContainer container, V view) {
    this.view = view;
    container.addChildView(view);
  }

  public void FontItalic(boolean italic) {
    this.italic = italic;
    applyFontStyle();
  }

  /** In scaled pixels. */
  public void FontSize(float size) {
    view.setTextSize(size);
  }

  public void Text(String text) {
    view.setText(text);
  }

  public void TextColor(int argb) {
    view.setTextColor(argb);
  }

  protected void applyFontStyle() {
    view.setTypeface(Typeface.defaultFromStyle((bold ? Typeface.BOLD : 0) | (italic ? Typeface.ITALIC : 0)));
  }
}
