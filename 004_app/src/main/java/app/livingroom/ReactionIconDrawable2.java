/*
 * setFeedback asks DrawableLoader for the feedback's top reactions, keeps the first one, resets
 * the bounds to the new intrinsic size and redraws. draw fills a circle in that reaction's colour,
 * centred in the bounds. The intrinsic size is 16dp with a reaction and 0 without, so an empty
 * drawable takes up no room.
 */
package app.livingroom;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.facebook.graphql.model.GraphQLFeedback;
import com.google.common.collect.ImmutableList;

/**
 * The icon of a feedback's top reaction, drawn as a disc in the reaction's colour; it draws
 * nothing for a feedback without reactions.
 */
public final class ReactionIconDrawable2 extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int iconSize;
    private final InjectorContext injector;
    private FeedbackReaction reaction;

    public ReactionIconDrawable2(InjectorContext injector) {
        this.injector = injector;
        // 16dp is turned into pixels with the system display density and rounded; density 2.625
        // gives 42px.
        this.iconSize = Math.round(16.0f * Resources.getSystem().getDisplayMetrics().density);
    }

    public final void setFeedback(GraphQLFeedback feedback) {
        ImmutableList reactions = DrawableLoader.get(this.injector).getTopReactions(feedback == null ? null : feedback.AHy());
        this.reaction = reactions.isEmpty() ? null : (FeedbackReaction) reactions.get(0);
        // The bounds must be reset here because the intrinsic size depends on the reaction;
        // otherwise a drawable that gains its first reaction keeps 0×0 bounds and nothing shows.
        setBounds(0, 0, getIntrinsicWidth(), getIntrinsicHeight());
        invalidateSelf();
    }

    @Override
    public final int getIntrinsicWidth() {
        return this.reaction == null ? 0 : this.iconSize;
    }

    @Override
    public final int getIntrinsicHeight() {
        return this.reaction == null ? 0 : this.iconSize;
    }

    @Override
    public final void draw(Canvas canvas) {
        if (this.reaction == null) {
            return;
        }
        Rect bounds = getBounds();
        this.paint.setColor(this.reaction.color);
        // The radius is half the smaller side, so the disc fits inside bounds that are not square;
        // 42×42 bounds give a radius of 21.
        canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), Math.min(bounds.width(), bounds.height()) / 2.0f, this.paint);
    }

    @Override
    public final void setAlpha(int alpha) {
        this.paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public final int getOpacity() {
        // The drawable is translucent because the corners outside the disc are transparent and the
        // edge is antialiased.
        return PixelFormat.TRANSLUCENT;
    }
}
