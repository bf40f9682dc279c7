package app.livingroom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

/** The like button of a video's reaction bar: shows the viewer's reaction, its icon and name. */
public class ReactionButtonView extends TextView {
    public FeedbackReaction reaction = FeedbackReaction.NONE_PLACEHOLDER;

    public ReactionButtonView(Context context) {
        super(context);
    }

    /** Shows reaction, with a short pop when animate is set, and logs the change through logger. */
    public final void setReactionAndLog(FeedbackReaction reaction, boolean animate, CommentReactionCallback logger) {
        this.reaction = reaction;
        Drawable icon = reaction.getIcon();
        setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
        setText(reaction.name);
        if (animate) {
            setScaleX(1.2f);
            setScaleY(1.2f);
            animate().scaleX(1.0f).scaleY(1.0f).start();
        }
        if (logger != null) {
            logger.logEvent("setReactionAndLog");
        }
    }
}
