// Stand-in for the component runtime (Spinner), which no registry serves: a drop-down list with
// the event AfterSelecting, fired with the item selected.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

public class Spinner implements Component {
  private final ArrayAdapter<String> adapter;

  public Spinner(ComponentContainer container) {
    android.widget.Spinner view = new android.widget.Spinner(container.form());
    adapter = new ArrayAdapter<>(container.form(), android.R.layout.simple_spinner_item);
    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    view.setAdapter(adapter);
    view.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View item, int position, long id) {
        EventDispatcher.dispatchEvent(Spinner.this, "AfterSelecting", adapter.getItem(position));
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
    container.addChildView(view);
  }

  /** The items, comma-separated. */
  public void ElementsFromString(String elements) {
    adapter.clear();
    for (String element : elements.split(",")) adapter.add(element.trim());
  }
}
