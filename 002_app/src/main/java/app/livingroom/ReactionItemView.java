package app.livingroom;

import android.content.Context;
import android.widget.ImageView;

/** One reaction of the live reaction bar; its type is the reaction it sends. */
public class ReactionItemView extends ImageView {
    public int reactionType;

    public ReactionItemView(Context context, int reactionType) {
        super(context);
        this.reactionType = reactionType;
    }
}
