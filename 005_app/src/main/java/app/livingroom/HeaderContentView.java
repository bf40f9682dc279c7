package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A header inflated above the browser's page; it keeps the browser's controls and the host it
 * acts on.
 */
public class HeaderContentView extends FrameLayout {
    public ControllerSet controllers;
    public PlayerHost host;

    public HeaderContentView(Context context) {
        super(context);
    }

    public HeaderContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setControllers(ControllerSet controllers, PlayerHost host) {
        this.controllers = controllers;
        this.host = host;
    }
}
