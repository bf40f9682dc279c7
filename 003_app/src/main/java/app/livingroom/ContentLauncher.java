package app.livingroom;

import android.content.Intent;

/**
 * The screen hosting a payments form, which opens the form's follow-up content when asked.
 */
public interface ContentLauncher {
    void show(Intent target);
}
