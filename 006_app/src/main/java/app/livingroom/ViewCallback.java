package app.livingroom;

import android.view.View;

/** Told when a dialog's content view is ready or cleared. */
public interface ViewCallback {
    void onContentCleared(View view);

    void onContentReady(View view);
}
