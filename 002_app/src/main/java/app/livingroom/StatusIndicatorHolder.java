package app.livingroom;

import android.graphics.drawable.AnimationDrawable;

/** Holds the status view's live indicator animation; suspending the broadcast stops it. */
public class StatusIndicatorHolder {
    public AnimationDrawable indicator;
}
