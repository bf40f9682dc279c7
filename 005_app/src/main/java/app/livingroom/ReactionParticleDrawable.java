package app.livingroom;

import android.animation.AnimatorSet;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * One reaction bubble of a ReactionContainer: the reaction's image over its round background. Its
 * animators move it up by translationY and change its size, the side of the image, which starts
 * at the width it was placed with; the background grows and shrinks with it.
 */
public final class ReactionParticleDrawable {
    public final ReactionContainer container;
    public final DrawableSource source;
    public final ReactionIconDrawable iconDrawable;
    /** The rise, grow and shrink; animatorSet is the set that plays now. */
    public final AnimatorSet baseSet;
    public AnimatorSet animatorSet;
    /** The controller of the image shown before, which a new request may reuse. */
    public Object oldController;
    public ReactionParticle particle;
    public final Rect bounds = new Rect();
    public int width;
    public int originX;
    public int originY;
    /** Set while the bubble's animation plays. */
    public boolean ready;
    private int alpha;
    private int translationY;
    private int size = -1;
    private final Rect iconBounds = new Rect();

    public ReactionParticleDrawable(ReactionContainer container, DrawableSource source, ReactionIconDrawable iconDrawable, AnimatorSet baseSet) {
        this.container = container;
        this.source = source;
        this.iconDrawable = iconDrawable;
        this.baseSet = baseSet;
        this.animatorSet = baseSet;
    }

    public Drawable getDrawable() {
        return this.source.getTopLevelDrawable();
    }

    public void setAlpha(int alpha) {
        this.alpha = alpha;
        this.container.invalidate();
    }

    public void setTranslationY(int translationY) {
        this.translationY = translationY;
        this.container.invalidate();
    }

    public void setSize(int size) {
        this.size = size;
        this.container.invalidate();
    }

    public int getSize() {
        return this.size < 0 ? this.width : this.size;
    }

    public void draw(Canvas canvas) {
        int side = getSize();
        if (side <= 0 || this.alpha == 0) {
            return;
        }
        int centerX = this.bounds.centerX() + this.originX;
        int centerY = this.bounds.centerY() + this.originY + this.translationY;
        // The background keeps its proportion to the image as both grow and shrink.
        float scale = this.width == 0 ? 1f : (float) side / this.width;
        this.iconDrawable.copyBounds(this.iconBounds);
        int iconRadius = Math.round(this.iconBounds.width() * scale / 2f);
        int iconCenterX = this.iconBounds.centerX() + this.originX;
        int iconCenterY = this.iconBounds.centerY() + this.originY + this.translationY;
        this.iconDrawable.setAlpha(this.alpha);
        this.iconDrawable.setBounds(iconCenterX - iconRadius, iconCenterY - iconRadius, iconCenterX + iconRadius, iconCenterY + iconRadius);
        this.iconDrawable.draw(canvas);
        this.iconDrawable.setBounds(this.iconBounds);
        Drawable image = getDrawable();
        if (image != null) {
            int half = side >> 1;
            image.setAlpha(this.alpha);
            image.setBounds(centerX - half, centerY - half, centerX + half, centerY + half);
            image.draw(canvas);
            image.setBounds(this.bounds);
        }
    }
}
