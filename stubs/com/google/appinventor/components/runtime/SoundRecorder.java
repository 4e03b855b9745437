// Stand-in for the component runtime (SoundRecorder), which no registry serves: records from the
// microphone, not visible, on Android's MediaRecorder, and fires AfterSoundRecorded with the file.
package com.google.appinventor.components.runtime;

import android.media.MediaRecorder;

import java.io.File;
import java.io.IOException;

public class SoundRecorder implements Component {
  private final Form form;
  /** The Android recorder of the latest recording. */
  public MediaRecorder recorder;
  private File recording;

  public SoundRecorder(ComponentContainer container) {
    form = container.form();
  }

  /** Records into a new file of the app's own. */
  public void Start() throws IOException {
    recording = File.createTempFile("recording", ".3gp", form.getFilesDir());
    // The constructor that every Android version has; the one that takes a Context came in 12.
    recorder = new MediaRecorder();
    recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
    recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
    recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
    recorder.setOutputFile(recording.getAbsolutePath());
    recorder.prepare();
    recorder.start();
  }

  /**
   * Calling Stop while not recording throws here, whereas App Inventor's SoundRecorder ignores it.
   */
  public void Stop() {
    try {
      recorder.stop();
    } finally {
      recorder.release();
    }
    EventDispatcher.dispatchEvent(this, "AfterSoundRecorded", recording.getAbsolutePath());
  }
}
