package app.livingroom;

import android.content.Context;
import android.content.Intent;

/**
 * Opens content when asked: the screen hosting a payments form opens the form's follow-up
 * content, and the navigator bound as 8843 opens content by its id.
 */
public interface ContentLauncher {
    void show(Intent target);

    /** Opens the content of the given id, such as a living room's linked live video. */
    void launch(Context context, String contentId);
}
