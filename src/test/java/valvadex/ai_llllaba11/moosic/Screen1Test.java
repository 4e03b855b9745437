/*
 * Checks Screen1 through its views as a user meets them. Each test gets a fresh screen from
 * launch, touches or clicks a button by row and position, and idles the main looper so posted
 * events run. It then reads the Player, SoundRecorder or alert that the handler acted on. Track
 * rows 0 and 1 share helpers that take the row and its components, and the sample row 2 is driven
 * through its spinner. Some tests call dispatchEvent directly to reach cases the views cannot
 * produce.
 */
package valvadex.ai_llllaba11.moosic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.pm.ActivityInfo;
import android.content.res.AssetFileDescriptor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.appinventor.components.runtime.Player;
import com.google.appinventor.components.runtime.SoundRecorder;

import java.io.IOException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class Screen1Test {
  private Screen1 screen;

  @Before
  public void launch() {
    // Media info must be provided before the activity is built, so any sound it loads while
    // starting can be prepared.
    Screen1Launcher.setUpMedia();
    screen = Robolectric.buildActivity(Screen1.class).setup().get();
    idle();
  }

  private static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** The view at that position of that row, as a user sees the screen. */
  private View view(int row, int position) {
    // The content view's first child is the form's vertical layout, whose children are the rows;
    // view(2, 0) is thus the spinner in the third row.
    ViewGroup form = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
    return ((ViewGroup) form.getChildAt(row)).getChildAt(position);
  }

  private void click(int row, int position) {
    view(row, position).performClick();
    idle();
  }

  private void touchRecord(int row, int action) {
    // This is a touch at the origin with the given action. The button's touch listener maps DOWN
    // to TouchDown and maps UP or CANCEL to TouchUp.
    view(row, 0).dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, 0, 0));
    idle();
  }

  private DataSource asset(String name) throws IOException {
    // The descriptor is closed once copied into a DataSource, which assertEquals then compares
    // with the one the player set from the same asset.
    try (AssetFileDescriptor asset = screen.getAssets().openFd(name)) {
      return DataSource.toDataSource(asset);
    }
  }

  private static DataSource source(Player player) {
    return shadowOf(player.mediaPlayer).getDataSource();
  }

  @Test
  @Config(qualifiers = "xhdpi")
  public void screenOpensWithItsThreeRows() {
    assertEquals("moosic", screen.getPackageManager().getApplicationLabel(screen.getApplicationInfo()).toString());
    assertEquals("Screen1", screen.getTitle().toString());
    assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, screen.getRequestedOrientation());
    assertEquals(Color.RED, ((ColorDrawable) screen.getWindow().getDecorView().getBackground()).getColor());
    // Null marks the spinner's place, which has no text to check.
    String[][] texts = { { "Record", "Play", "Loop" }, { "Record", "Play", "Loop" }, { null, "Play", "Loop" } };
    for (int row = 0; row < 3; row++) {
      for (int position = 0; position < 3; position++) {
        if (texts[row][position] != null) {
          assertEquals(texts[row][position], ((TextView) view(row, position)).getText().toString());
        }
      }
    }
    Spinner spinner = (Spinner) view(2, 0);
    assertEquals(2, spinner.getCount());
    assertEquals("elk", spinner.getItemAtPosition(0));
    assertEquals("applause", spinner.getItemAtPosition(1));
    TextView record = (TextView) view(0, 0);
    assertEquals(Color.CYAN, ((GradientDrawable) record.getBackground()).getColor().getDefaultColor());
    assertEquals(Color.BLACK, record.getCurrentTextColor());
    assertEquals(Typeface.BOLD_ITALIC, record.getTypeface().getStyle());
    assertEquals(80, record.getLayoutParams().height);
  }

  private void assertRecords(int row, SoundRecorder recorder, Player player) {
    touchRecord(row, MotionEvent.ACTION_DOWN);
    // The recorder is taken after the press, since each Start makes a new MediaRecorder.
    ShadowMediaRecorder recording = shadowOf(recorder.recorder);
    assertEquals(ShadowMediaRecorder.STATE_RECORDING, recording.getState());
    touchRecord(row, MotionEvent.ACTION_UP);
    assertEquals(ShadowMediaRecorder.STATE_RELEASED, recording.getState());
    // Releasing the touch fires AfterSoundRecorded, whose handler loads the recording's path into
    // the track's player.
    assertEquals(DataSource.toDataSource(recording.getOutputPath()), source(player));
    touchRecord(row, MotionEvent.ACTION_DOWN);
    // The second press made another recorder, so its shadow is fetched again to see that a
    // cancelled touch stops it too.
    recording = shadowOf(recorder.recorder);
    touchRecord(row, MotionEvent.ACTION_CANCEL);
    assertEquals(ShadowMediaRecorder.STATE_RELEASED, recording.getState());
  }

  @Test
  public void track1Records() {
    assertRecords(0, screen.SoundRecorder1, screen.Player1);
  }

  @Test
  @Config(sdk = 30)
  public void track1RecordsOnAndroid11() {
    assertRecords(0, screen.SoundRecorder1, screen.Player1);
  }

  @Test
  public void track2Records() {
    assertRecords(1, screen.SoundRecorder2, screen.Player2);
  }

  private void assertPlays(int row, Player player) {
    click(row, 1);
    // Before any recording nothing is loaded, so Start does nothing and no error alert appears.
    assertFalse(player.mediaPlayer.isPlaying());
    assertNull(ShadowAlertDialog.getLatestAlertDialog());
    touchRecord(row, MotionEvent.ACTION_DOWN);
    touchRecord(row, MotionEvent.ACTION_UP);
    // Loading the recording does not start it; only the Play click does.
    assertFalse(player.mediaPlayer.isPlaying());
    click(row, 1);
    assertTrue(player.mediaPlayer.isPlaying());
  }

  @Test
  public void track1Plays() {
    assertPlays(0, screen.Player1);
  }

  @Test
  public void track2Plays() {
    assertPlays(1, screen.Player2);
  }

  private void assertLoops(int row, Player player) {
    click(row, 2);
    assertTrue(player.mediaPlayer.isLooping());
    // The loop box toggles on each click, so a second click clears looping again.
    click(row, 2);
    assertFalse(player.mediaPlayer.isLooping());
  }

  @Test
  public void track1Loops() {
    assertLoops(0, screen.Player1);
  }

  @Test
  public void track2Loops() {
    assertLoops(1, screen.Player2);
  }

  @Test
  public void sampleIsChosen() throws IOException {
    Spinner spinner = (Spinner) view(2, 0);
    // Position 1 comes first because position 0 is selected at start, and selecting it again would
    // not fire AfterSelecting.
    spinner.setSelection(1);
    idle();
    assertEquals(asset("applause.wav"), source(screen.Player3));
    spinner.setSelection(0);
    idle();
    assertEquals(asset("elk.wav"), source(screen.Player3));
  }

  @Test
  public void samplePlays() {
    // No selection is made, so what plays is the sample loaded at start.
    click(2, 1);
    assertTrue(screen.Player3.mediaPlayer.isPlaying());
  }

  @Test
  public void sampleLoops() {
    click(2, 2);
    assertTrue(screen.Player3.mediaPlayer.isLooping());
  }

  @Test
  public void otherSelectionLeavesTheSample() throws IOException {
    // An item outside the list is still handled, so dispatchEvent returns true, but the loaded
    // sample stays as it was.
    assertTrue(screen.dispatchEvent(screen.Spinner1, "Spinner1", "AfterSelecting", new Object[] { "moose" }));
    assertEquals(asset("elk.wav"), source(screen.Player3));
  }

  @Test
  public void eventRunsOnlyTheHandlerOfTheComponentBoundUnderItsName() throws IOException {
    // Spinner1 names the spinner, not the play button, so no handler runs and the sample stays
    // elk.
    assertFalse(screen.dispatchEvent(screen.playButtonspin, "Spinner1", "AfterSelecting", new Object[] { "applause" }));
    assertEquals(asset("elk.wav"), source(screen.Player3));
    assertFalse(screen.dispatchEvent(screen.playbutton, "Unbound", "Click", new Object[0]));
    assertNull(ShadowAlertDialog.getLatestAlertDialog());
  }

  @Test
  public void failingHandlerShowsTheErrorAlert() {
    // AfterSelecting with no item makes the handler fail, so dispatchEvent reports false and the
    // runtime error alert opens.
    assertFalse(screen.dispatchEvent(screen.Spinner1, "Spinner1", "AfterSelecting", new Object[0]));
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Runtime Error", shadowOf(alert).getTitle().toString());
    View endApplication = alert.getButton(AlertDialog.BUTTON_NEUTRAL);
    assertEquals("End Application", ((TextView) endApplication).getText().toString());
    // The alert's one button ends the activity.
    endApplication.performClick();
    idle();
    assertTrue(screen.isFinishing());
  }
}
