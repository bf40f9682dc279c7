package app.livingroom;

import android.view.View;

/** The span accessibility helper of a reactions text: it exposes the reaction spans only. */
public class ReactionsSpanHelper extends SpanAccessibilityHelper {
    public final View host;

    public ReactionsSpanHelper(View host) {
        super(host);
        this.host = host;
    }
}
