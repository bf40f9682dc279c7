package app.livingroom;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * One rising reaction of a ReactionParticleView. Its animators set its translation, alpha and
 * scale; each change moves its drawable, placed at bounds, and redraws the view.
 */
public final class ReactionParticle {
    public final ReactionParticleView view;
    public final ParticleAnimatorSet animators;
    public Drawable drawable;
    public final Rect bounds = new Rect();
    public boolean visible;
    public int width;
    public int originX;
    public int originY;
    private int translationX;
    private int translationY;
    private float scale = 1f;

    public ReactionParticle(ReactionParticleView view, ParticleAnimatorSet animators) {
        this.view = view;
        this.animators = animators;
    }

    public Drawable getDrawable() {
        return this.drawable;
    }

    public void setAlpha(int alpha) {
        this.drawable.setAlpha(alpha);
        this.view.invalidate();
    }

    public void setTranslationX(int translationX) {
        this.translationX = translationX;
        updateBounds();
    }

    public void setTranslationY(int translationY) {
        this.translationY = translationY;
        updateBounds();
    }

    public void setScale(float scale) {
        this.scale = scale;
        updateBounds();
    }

    /** Scales the drawable about its centre, then moves it by the translation. */
    private void updateBounds() {
        if (this.drawable == null) {
            return;
        }
        int side = Math.round(this.width * this.scale);
        int left = this.bounds.left + this.originX + this.translationX + ((this.width - side) >> 1);
        int top = this.bounds.top + this.originY + this.translationY + ((this.bounds.height() - side) >> 1);
        this.drawable.setBounds(left, top, left + side, top + side);
        this.view.invalidate();
    }
}
