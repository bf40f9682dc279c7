package app.livingroom;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * A reaction drawn from an icon resource rather than from the icon cache.
 */
public class GradientReactionFeedback extends FeedbackReaction {
    public final ReactionDrawableHelper drawableHelper;
    public final Context context;
    public final int iconRes;

    public GradientReactionFeedback(int type, String reactionName, String npReactionName, int color, boolean isDeprecated, ReactionDrawableHelper drawableHelper, Context context, int iconRes) {
        super(type, reactionName, npReactionName, color, isDeprecated);
        this.drawableHelper = drawableHelper;
        this.context = context;
        this.iconRes = iconRes;
    }

    /** The icon alone, tinted as in the layered icon, without its round background. */
    public final Drawable buildDrawable() {
        return ((DrawableResolver) ServiceLocator.getServiceById(33698, this.drawableHelper.injector))
            .getTintedDrawable(this.iconRes, ColorResolver.getColor(this.context.getApplicationContext(), ColorToken.NAV_BAR_ICON));
    }
}
