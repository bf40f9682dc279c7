package app.livingroom;

import android.view.View;

/** Sent to a component's long-click or view handler: the view the event happened on. */
public class ViewEventInfo {
    public View view;
}
