package app.livingroom;

import android.view.View;

/** A button of a bucket row: its label and what a tap does. */
public interface BucketAction {
    String getLabel();

    View.OnClickListener getListener();
}
