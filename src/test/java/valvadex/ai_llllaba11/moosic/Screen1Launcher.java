/*
 * Starts Screen1 under Robolectric as a test and prints its title, requested orientation and view
 * tree, one view per line indented by depth. setUpMedia must run before the activity is built so
 * its players can prepare their sounds. print then walks the content view recursively.
 */
package valvadex.ai_llllaba11.moosic;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Starts Screen1 as its host would, and prints what the screen shows. Run with
 * {@code mvn -q test -Dtest=Screen1Launcher}.
 */
@RunWith(RobolectricTestRunner.class)
public class Screen1Launcher {
  /** Every sound source, asset or recording, lasts a second on the host's media stand-in. */
  static void setUpMedia() {
    // Gives any data source, whatever its path, a 1000 ms duration and no preparation delay, so
    // prepare completes at once.
    ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
  }

  @Test
  public void launch() {
    setUpMedia();
    Screen1 screen = Robolectric.buildActivity(Screen1.class).setup().get();
    // Runs work posted to the main looper during setup, so the state printed below has settled.
    shadowOf(Looper.getMainLooper()).idle();
    System.out.println("Title: " + screen.getTitle());
    int orientation = screen.getRequestedOrientation();
    // Only portrait prints as a word; any other value prints as its raw constant.
    System.out.println("Requested orientation: " + (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT ? "portrait" : orientation));
    print(screen.findViewById(android.R.id.content), 0);
  }

  private static void print(View view, int depth) {
    // Indents two spaces per level, so depth 2 indents by four.
    StringBuilder line = new StringBuilder("  ".repeat(depth)).append(view.getClass().getSimpleName());
    if (view instanceof TextView) line.append(" \"").append(((TextView) view).getText()).append('"');
    if (view instanceof CompoundButton) line.append(((CompoundButton) view).isChecked() ? " [x]" : " [ ]");
    if (view instanceof Spinner) {
      Spinner spinner = (Spinner) view;
      for (int i = 0; i < spinner.getCount(); i++) line.append(i == 0 ? " " : ", ").append(spinner.getItemAtPosition(i));
    }
    System.out.println(line);
    // A Spinner is a ViewGroup too, but its items were printed above, so its children are not
    // walked.
    if (view instanceof ViewGroup && !(view instanceof Spinner)) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), depth + 1);
    }
  }
}
