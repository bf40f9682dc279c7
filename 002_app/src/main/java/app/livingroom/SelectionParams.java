package app.livingroom;

import android.view.View;

/** The view selection changes are announced through. */
public final class SelectionParams {
    public View announcer;
}
