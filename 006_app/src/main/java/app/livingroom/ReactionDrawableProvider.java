package app.livingroom;

import android.graphics.drawable.Drawable;

import com.facebook.reaction.common.ReactionUnitComponentNode;

/** Gives the drawable shown for a reaction unit component. */
public interface ReactionDrawableProvider {
    Drawable getDrawable(ReactionUnitComponentNode component);
}
