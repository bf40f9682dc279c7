package app.livingroom;

import android.content.Intent;

/**
 * A controller that launched an activity for a result and takes that result back.
 */
public interface ActivityResultHandler {
    ActivityResult onActivityResult(int resultCode, Intent data);
}
