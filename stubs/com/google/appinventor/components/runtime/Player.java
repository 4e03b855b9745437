// Stand-in for the component runtime (Player), which no registry serves: a sound player, not
// visible, on Android's MediaPlayer.
package com.google.appinventor.components.runtime;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import java.io.IOException;

public class Player implements Component {
  /** The Android player that plays the sound. */
  public final MediaPlayer mediaPlayer = new MediaPlayer();
  private final Form form;
  private boolean loop;
  /** Whether Source has loaded a sound to play. */
  private boolean loaded;

  public Player(ComponentContainer container) {
    form = container.form();
  }

  /** Loads a sound: a file path, such as a recording's, or else the name of one of the app's assets. */
  public void Source(String path) throws IOException {
    mediaPlayer.reset();
    loaded = false;
    if (path.startsWith("/")) {
      mediaPlayer.setDataSource(path);
    } else {
      try (AssetFileDescriptor asset = form.getAssets().openFd(path)) {
        mediaPlayer.setDataSource(asset);
      }
    }
    mediaPlayer.setLooping(loop);
    mediaPlayer.prepare();
    loaded = true;
  }

  public void Loop(boolean loop) {
    this.loop = loop;
    mediaPlayer.setLooping(loop);
  }

  /** Plays the sound that Source has loaded; does nothing while none is loaded. */
  public void Start() {
    if (loaded) {
      mediaPlayer.start();
    }
  }
}
