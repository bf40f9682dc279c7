package app.livingroom;

import android.app.Activity;

/** Dismisses a booking setup confirmation by finishing its activity. */
public final class BookNowDismissHolder {
    public final Activity activity;

    public BookNowDismissHolder(Activity activity) {
        this.activity = activity;
    }

    public final void dismiss() {
        this.activity.finish();
    }
}
