package app.livingroom;

import android.content.Intent;

/**
 * Starts an activity for the composer, whose result comes back to the composer that owns this
 * launcher.
 */
public interface ActivityLauncher2 {
    void launch(Intent intent);
}
