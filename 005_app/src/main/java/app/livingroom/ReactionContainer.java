package app.livingroom;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

/**
 * Holds reaction animations: the floating launcher's popup, and the reaction bubbles that rise,
 * grow and shrink away over a live video. Nothing is drawn inside bounds, the region below the
 * anchor, so the animations stay above it. The bubbles in active are drawn over the children.
 */
public final class ReactionContainer extends FrameLayout {
    public static final String TAG = "ReactionContainer";

    public final Rect bounds = new Rect();
    public final ScopeSnapshot scope;
    /** Soft references to finished bubbles, to be drawn again. */
    public final Queue particlePool = new LinkedList();
    public final List<ReactionParticleDrawable> active = new ArrayList<>();
    /** Each get makes a new round background for one bubble. */
    public final Provider<ReactionIconDrawable> iconRef = ReactionIconDrawable::new;
    public final TimeInterpolator riseInterpolator = new DecelerateInterpolator();
    public final TimeInterpolator growInterpolator = new OvershootInterpolator();
    public final TimeInterpolator shrinkInterpolator = new AccelerateInterpolator();
    public final int maxSize;
    public final int minSize;
    /** Half the side of a bubble's round background. */
    public final int bubbleSize;
    public final int basePadding;
    private final List<DrawableSource> sources = new ArrayList<>();

    public ReactionContainer(Context context) {
        this(context, null);
    }

    public ReactionContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.scope = new ScopeSnapshot(4, ServiceLocator.get(context));
        this.maxSize = getResources().getDimensionPixelSize(R.dimen.lvh_composer_reaction_particle_max_size);
        this.minSize = getResources().getDimensionPixelSize(R.dimen.lvh_composer_reaction_particle_min_size);
        // The round background reaches a little past the grown image; the padding keeps bubbles
        // off the edges.
        this.bubbleSize = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics()));
        this.basePadding = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics()));
        setWillNotDraw(false);
    }

    /** Keeps the image source of a bubble, shown from when this container is on screen. */
    public void attachSource(DrawableSource source) {
        this.sources.add(source);
        if (isAttachedToWindow()) {
            source.show();
        }
    }

    /** Ends every bubble and forgets the pooled ones. */
    public void clear() {
        for (ReactionParticleDrawable drawable : new ArrayList<>(this.active)) {
            drawable.animatorSet.cancel();
        }
        this.active.clear();
        this.particlePool.clear();
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        for (DrawableSource source : this.sources) {
            source.show();
        }
    }

    @Override
    protected boolean verifyDrawable(Drawable who) {
        for (ReactionParticleDrawable drawable : this.active) {
            if (who == drawable.iconDrawable || who == drawable.getDrawable()) {
                return true;
            }
        }
        return super.verifyDrawable(who);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (this.bounds.isEmpty()) {
            drawContent(canvas);
            return;
        }
        canvas.save();
        canvas.clipRect(this.bounds, Region.Op.DIFFERENCE);
        drawContent(canvas);
        canvas.restore();
    }

    private void drawContent(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (ReactionParticleDrawable drawable : this.active) {
            drawable.draw(canvas);
        }
    }
}
