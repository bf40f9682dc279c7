/*
 * A Litho component that shows a network keyframes animation in an ImageView. onPrepare turns the
 * animationSource prop into the animation drawable and attaches a playback listener. onMount
 * installs the drawable in the view, while onBind starts it and onUnbind stops it, the last two
 * only when it is animatable. Equivalence compares only the animationSource, so a new component
 * with an equal source counts as unchanged.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class ReactionAnimationComponent extends Component {

    /**
     * Derived in onPrepare, cleared in shallow copies, and carried across stages by
     * copyInterStageImpl.
     */
    public Drawable animation;

    /**
     * The only prop that isEquivalentTo compares.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public NetworkKeyframesDrawable animationSource;

    public ReactionAnimationComponent() {
        super("ReactionAnimationComponent");
    }

    public final int getTypeId() {
        return 3;
    }

    public final Integer getMountType() {
        return VisibilityState2.VISIBLE;
    }


    @Override
    public final Object onCreateMountContent(Context context) {
        return new ImageView(context);
    }

    @Override
    public final void onPrepare(ComponentContext c) {
        // The source is both given a playback listener and used as the drawable itself.
        StateHolder5 animationStateHolder = new StateHolder5();
        NetworkKeyframesDrawable animationSourceHolder = animationSource;
        if (animationSourceHolder != null) {
            animationSourceHolder.addCallback(new ReactionAnimationListener(animationSourceHolder));
            animationStateHolder.set(animationSourceHolder);
        }
        this.animation = (Drawable) animationStateHolder.value;
    }

    @Override
    public final void onUnbind(ComponentContext c, Object mountContent) {
        Drawable animation = this.animation;
        if (animation instanceof AnimatableDrawable) {
            ((AnimatableDrawable) animation).stop();
        }
    }

    @Override
    public final void onMount(ComponentContext c, Object mountContent) {
        ImageView imageView = (ImageView) mountContent;
        Drawable animation = this.animation;

        // Software layer type for the animated drawable
        imageView.setLayerType(1, null);
        // Scales the animation to fit inside the view while keeping its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setImageDrawable(animation);
    }

    @Override
    public final void onBind(ComponentContext c, Object mountContent) {
        Drawable animation = this.animation;
        // Only animatable drawables can be started; any other drawable is simply shown as a still
        // image.
        if (animation instanceof AnimatableDrawable) {
            ((AnimatableDrawable) animation).start();
        }
    }

    @Override
    public final boolean hasState() {
        return false;
    }

    @Override
    public final Component makeShallowCopy() {
        ReactionAnimationComponent threadItemImageComponent =
                (ReactionAnimationComponent) super.makeShallowCopy();
        // Cleared so the copy does not share the derived drawable unless copyInterStageImpl copies
        // it over.
        threadItemImageComponent.animation = null;
        return threadItemImageComponent;
    }

    @Override
    public final void copyInterStageImpl(Component l) {
        ReactionAnimationComponent peaCastAnimationComponent = (ReactionAnimationComponent) l;
        // Copies the prepared drawable from another instance so that a later stage can mount it
        // without preparing again.
        this.animation = peaCastAnimationComponent.animation;
    }

    @Override
    public final boolean isEquivalentTo(Component component) {
        boolean result = true;
        if (this != component) {
            if (component != null && getClass() == component.getClass()) {
                ReactionAnimationComponent otherPeaCastAnimationComponent = (ReactionAnimationComponent) component;
                // Components with the same id count as equivalent without any prop comparison.
                if (super.id == otherPeaCastAnimationComponent.id) {
                    return result;
                }
                // Null-safe comparison: two null sources are equal, but a null source against a
                // non-null one is not.
                if (animationSource != null ?
                        !animationSource.equals(otherPeaCastAnimationComponent.animationSource) :
                        otherPeaCastAnimationComponent.animationSource != null) {
                    result = false;
                }
                return result;
            }
            result = false;
        }
        return result;
    }

    /**
     * Accepts any object but casts it to Component, so passing a non-Component throws
     * ClassCastException.
     */
    public final boolean isEquivalent(Object obj) {
        return isEquivalentTo((Component) obj);
    }
}
