package app.livingroom;

import android.view.View;

/** A click listener that can also be handed the log context of the surface the click came from. */
public interface ContextClickListener extends View.OnClickListener {
    void handleClick(View view, LogContext logContext);
}
