package app.livingroom;

import android.app.Activity;

/**
 * Holds the activity a screen runs in, set by the screen once it is attached, and the request the
 * screen waits on, if any, so that it can be cancelled once its result is in.
 */
public final class ActivityHolder3 {
    public Activity activity;
    public CancelableRequest task;
}
