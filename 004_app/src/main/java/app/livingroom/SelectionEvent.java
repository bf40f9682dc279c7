package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * Sent to a place picker's selection handler when a place row is picked or unpicked.
 */
public final class SelectionEvent {
    public GSTModelShape1S0000000 item;
    public boolean selected;
}
