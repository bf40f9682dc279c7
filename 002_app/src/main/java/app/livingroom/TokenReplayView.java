package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

/** The tokens replayed over a live video's replay. */
public class TokenReplayView extends TokenContainer {
    public TokenReplayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
