package app.livingroom;

import android.view.View;

/**
 * A click on a feed attachment that opens the attachment's flow (a lead-gen form, ...). A plain
 * click opens it with no log context; a caller that tracks the click hands its log context in
 * through openLeadGen.
 */
public abstract class FeedClickActionBase implements View.OnClickListener {
    /** True when the attachment shows inline in a non-interruptive ad rather than in feed. */
    public boolean nativeInlinePlacement = false;

    public abstract void openLeadGen(View view, LogContext logContext);

    @Override
    public void onClick(View view) {
        openLeadGen(view, null);
    }
}
