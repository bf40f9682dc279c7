package app.livingroom;

import android.content.Context;
import android.graphics.Color;

/**
 * The transition screen before an ad break that follows the end of the video: the finished video
 * is covered entirely.
 */
public final class PostRollTransitionScreen extends TransitionScreen {
    public static final ViewFactory2 viewFactory = (context, parent) -> new PostRollTransitionScreen(context);

    public PostRollTransitionScreen(Context context) {
        super(context, Color.BLACK);
    }
}
