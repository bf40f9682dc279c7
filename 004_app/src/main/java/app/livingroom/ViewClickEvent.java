package app.livingroom;

import android.view.View;

/**
 * A click on a view, handed to the component's click handler.
 */
public final class ViewClickEvent {
    public View view;
}
