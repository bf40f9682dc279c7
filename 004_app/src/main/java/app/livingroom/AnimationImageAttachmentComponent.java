/*
 * Mount component that shows a drawable in a ParallaxImageView and, when a scroll source is given,
 * ties that view's animation to scrolling. On bind it sets the image and registers an
 * AnimationFrameListener built from the animation type, the AnimationConfig from the service
 * locator, and the view; on unbind it clears the image and removes that listener. The listener
 * sits in an AnimationScrollListenerHolder in the state container, created once in
 * onCreateInitialState and passed on by transferState, so a later instance's unbind can remove
 * what an earlier bind added.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateContainer;

public final class AnimationImageAttachmentComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Integer animationType;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Drawable drawable;
    /**
     * Captured from the context's service locator at construction and used at bind time to look up
     * the AnimationConfig; it takes no part in equivalence.
     */
    public ScopeSnapshot scope;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ScrollEventSource scrollSource;
    @com.facebook.litho.annotations.Comparable(type = 14)
    private AnimationImageState stateContainer;

    public AnimationImageAttachmentComponent(Context context) {
        super("AnimationImageAttachmentComponent");
        this.scope = new ScopeSnapshot(1, ServiceLocator.get(context));
        this.stateContainer = new AnimationImageState();
    }

    public void onBindMountContent(ComponentContext componentContext, Object obj) {
        ParallaxImageView parallaxImageView = (ParallaxImageView) obj;
        Drawable drawable2 = this.drawable;
        ScrollEventSource scrollEventSource = this.scrollSource;
        Integer num = this.animationType;
        AnimationConfig animationConfig = (AnimationConfig) ServiceLocator.getService(0, 9505, this.scope);
        AnimationScrollListenerHolder animationScrollListenerHolder = this.stateContainer.scrollListenerHolder;
        parallaxImageView.setImageDrawable(drawable2);
        // Registration is skipped when there is no source or when the source reports it is already
        // attached; in the second case the holder keeps whatever listener it held before.
        if (scrollEventSource != null && !scrollEventSource.isScrollAttached()) {
            animationScrollListenerHolder.listener = new AnimationFrameListener(num, animationConfig, parallaxImageView);
            scrollEventSource.addScrollListener(animationScrollListenerHolder.listener);
        }
    }

    public void onUnbindMountContent(ComponentContext componentContext, Object obj) {
        ParallaxImageView parallaxImageView = (ParallaxImageView) obj;
        ScrollEventSource scrollEventSource = this.scrollSource;
        AnimationScrollListenerHolder animationScrollListenerHolder = this.stateContainer.scrollListenerHolder;
        // The drawable is released on every unbind, even when no listener was ever registered.
        parallaxImageView.setImageDrawable(null);
        // Removal uses the listener the holder stored at bind time; with a null source or an empty
        // holder nothing is removed, and the holder keeps its reference afterwards.
        if (scrollEventSource != null && animationScrollListenerHolder.listener != null) {
            scrollEventSource.removeScrollListener(animationScrollListenerHolder.listener);
        }
    }

    public void onMeasure(ComponentContext componentContext, SizeSpec sizeSpec, int i, int i2, MeasureOutput measureOutput) {
        // Size comes from the two incoming specs alone; both extra arguments are zero, whereas the
        // map components pass their zoom level and map type here.
        LayoutHelper.measure(i, i2, 0, 0, measureOutput);
    }

    public void onCreateInitialState(ComponentContext componentContext) {
        // The holder goes through a state holder and back out, giving this component one fresh
        // holder with no listener yet.
        StateHolder5 stateHolder5 = new StateHolderImpl();
        stateHolder5.set(new AnimationScrollListenerHolder());
        this.stateContainer.scrollListenerHolder = (AnimationScrollListenerHolder) stateHolder5.value;
    }

    /**
     * Only the holder reference is copied, so the old and new instances share one holder and the
     * listener inside it.
     */
    public void transferState(StateContainer stateContainer2, StateContainer stateContainer3) {
        ((AnimationImageState) stateContainer3).scrollListenerHolder = ((AnimationImageState) stateContainer2).scrollListenerHolder;
    }

    public Integer getMountType() {
        return VisibilityState2.MAP_PARALLAX;
    }

    /**
     * Returning false means no ParallaxImageView is created ahead of time; each comes from
     * onCreateMountContent when needed.
     */
    public boolean canPreallocate() {
        return false;
    }

    public boolean isMountSpec() {
        return true;
    }

    public Object onCreateMountContent(Context context) {
        return new ParallaxImageView(context);
    }

    public int getType() {
        return 3;
    }

    public boolean hasState() {
        return true;
    }

    public StateContainer getStateContainer() {
        return this.stateContainer;
    }

    public boolean isEquivalentTo(Object obj) {
        return isEquivalentTo((Component) obj);
    }

    /**
     * Equivalent when the same object or the same id; otherwise animation type, drawable, scroll
     * source and listener holder must all match under null-aware equals. The scope is not
     * compared.
     */
    @Override
    public boolean isEquivalentTo(Component component) {
        boolean z = true;
        if (this == component) {
            return true;
        }
        if (component == null || getClass() != component.getClass()) {
            return false;
        }
        if (super.id == component.id) {
            return true;
        }
        AnimationImageAttachmentComponent animationImageAttachmentComponent = (AnimationImageAttachmentComponent) component;
        Integer num = this.animationType;
        if (num != null ? !num.equals(animationImageAttachmentComponent.animationType) : animationImageAttachmentComponent.animationType != null) {
            return false;
        }
        Drawable drawable2 = this.drawable;
        if (drawable2 != null ? !drawable2.equals(animationImageAttachmentComponent.drawable) : animationImageAttachmentComponent.drawable != null) {
            return false;
        }
        ScrollEventSource scrollEventSource = this.scrollSource;
        if (scrollEventSource != null ? !scrollEventSource.equals(animationImageAttachmentComponent.scrollSource) : animationImageAttachmentComponent.scrollSource != null) {
            return false;
        }
        // The holder class defines no equals of its own, so this is a reference check: two
        // instances match only when transferState made them share one holder, or both holders are
        // null.
        AnimationScrollListenerHolder animationScrollListenerHolder = this.stateContainer.scrollListenerHolder;
        if (!(animationScrollListenerHolder != null ? animationScrollListenerHolder.equals(animationImageAttachmentComponent.stateContainer.scrollListenerHolder) : animationImageAttachmentComponent.stateContainer.scrollListenerHolder == null)) {
            z = false;
        }
        return z;
    }
}
