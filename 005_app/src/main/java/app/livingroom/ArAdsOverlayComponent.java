/*
 * Litho component that mounts an ArAdsOverlayView over a story's video and runs a two-step overlay
 * animation. onMount looks up an ArAdsStyleHolder cached per story id through dataProvider, stores
 * a weak reference to the mounted view in it, and sets the overlay text from the first
 * attachment's style info. recordEventTrigger registers animationHandle so that handle() later
 * receives invocations. handle() reads the holder's state, snaps the view to that state's pose,
 * and starts the matching animation. onUnmount pauses any running animator and drops the view
 * reference, so a later trigger finds no view and does nothing.
 */
package app.livingroom;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.view.View;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.video.engine.api.VideoPlayerParams;
import com.google.common.collect.ImmutableList;

import java.lang.ref.WeakReference;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class ArAdsOverlayComponent extends Component implements CallbackHandler {

    /**
     * Size comes from the width and height specs together with overlayScale, so two components
     * differing only in overlayScale can measure differently.
     */
    public final void measure(ComponentContext c, SizeSpec mctx, int widthSpec, int heightSpec,
            MeasureOutput output) {
        LayoutHelper.measureSize(widthSpec, heightSpec, overlayScale, output);
    }

    /**
     * Does nothing unless the story, its AJ5() id and at least one attachment are all present; in
     * those cases the overlay text keeps whatever the mounted view already held.
     */
    public final void onMount(ComponentContext c, Object mountContent) {
        ArAdsOverlayView vh = (ArAdsOverlayView) mountContent;
        ClickEnvironmentMarker dataProvider = this.dataProvider;
        GraphQLStory story = this.story;

        TraceSection.begin("GrootPlugin.ArAdsOverlayComponentSpec.onMount");
        try {
            if (story != null) {
                String storyId = story.AJ5();
                if (storyId != null) {
                    ImmutableList attachments = story.AIq();
                    if (attachments != null && attachments.size() > 0) {
                        BaseModelWithTree styleInfoTree =
                                AttachmentUtil2.getStyleInfo((GraphQLStoryAttachment) attachments.get(0), "ArAdsAttachmentStyleInfo");

                        // The holder is looked up by story id, so every component for the same
                        // story shares one OverlayAnimationState, and handle() can find this view
                        // through it.
                        ArAdsStyleHolder holder = (ArAdsStyleHolder)
                                dataProvider.getState(new ArAdsStyleCacheKey(storyId), story);
                        holder.animationState.viewRef = new WeakReference<>(vh);

                        // Missing style info or missing text both clear the text to empty, so a
                        // recycled view never shows another story's text.
                        if (styleInfoTree != null) {
                            String fillColorStr = styleInfoTree.AHL(-1468661111, 142);
                            String overlayText = styleInfoTree.AHL(285928380, 138);
                            if (fillColorStr != null) {
                                new ColorStyle();
                            }
                            if (overlayText != null) {
                                vh.setOverlayText(overlayText);
                            } else {
                                vh.setOverlayText("");
                            }
                        } else {
                            vh.setOverlayText("");
                        }
                    }
                }
            }
        } finally {
            TraceSection.end();
        }
    }

    /**
     * Undoes onMount for the same story key: a running animation is paused and forgotten, and the
     * view reference is cleared so handle() returns early until the next mount.
     */
    public final void onUnmount(ComponentContext c, Object mountContent) {
        ClickEnvironmentMarker dataProvider = this.dataProvider;
        GraphQLStory story = this.story;

        TraceSection.begin("GrootPlugin.ArAdsOverlayComponentSpec.onUnmount");
        try {
            if (story != null) {
                String storyId = story.AJ5();
                if (storyId != null) {
                    ArAdsStyleHolder styleHolder = (ArAdsStyleHolder)
                            dataProvider.getState(new ArAdsStyleCacheKey(storyId), story);
                    if (styleHolder != null) {
                        OverlayAnimationState state = styleHolder.animationState;
                        Animator animator = state.animator;
                        if (animator != null) {
                            // The animator is paused rather than cancelled, then dropped from the
                            // state, so nothing in the shared holder points at it any more.
                            animator.pause();
                            state.animator = null;
                        }
                        styleHolder.animationState.viewRef = null;
                    }
                }
            }
        } finally {
            TraceSection.end();
        }
    }

    public final int getTypeId() {
        return 3;
    }

    /**
     * Recycling is allowed, so one view made here may be mounted for many stories; onMount resets
     * its text each time a story with attachments is bound.
     */
    public final Object createMountContent(Context context) {
        return new ArAdsOverlayView(context, null, 0);
    }

    public final boolean isPureRender() {
        return true;
    }

    public final boolean canRecycle() {
        return true;
    }

    public final boolean canMountIncrementally() {
        return true;
    }

    public final boolean isMountSizeDependent() {
        return true;
    }

    // Only a change between two non-null player params triggers an update.
    public final boolean shouldUpdate(Component previous, Component next) {
        ArAdsOverlayComponent previousComponent = (ArAdsOverlayComponent) previous;
        ArAdsOverlayComponent nextComponent = (ArAdsOverlayComponent) next;
        DiffPair diff = new DiffPair(previousComponent == null ? null : previousComponent.playerParams,
                nextComponent != null ? nextComponent.playerParams : null);
        VideoPlayerParams previousParams = (VideoPlayerParams) diff.previous;
        VideoPlayerParams nextParams = (VideoPlayerParams) diff.next;
        if (previousParams != null && nextParams != null) {
            // Only videoId is compared, so other parameter changes never update the mounted view.
            return !previousParams.videoId.equals(nextParams.videoId);
        }
        return false;
    }

    public final Integer getMountType() {
        return MediaItemType.VIEW;
    }

    /**
     * Points the handle at this component before storing it, so handle() reads dataProvider and
     * story from the component that last recorded the trigger.
     */
    public final void recordEventTrigger(KeyedCache container) {
        InvocationKey handle = this.animationHandle;
        if (handle != null) {
            handle.handler = this;
            container.put(handle);
        }
    }

    /**
     * Two components are equal when they are the same instance, share an id, or match on every
     * prop field; animationHandle is not compared.
     */
    @Override
    public final boolean isEquivalentTo(Component other) {
        boolean equivalent = true;
        if (this != other) {
            if (other != null && getClass() == other.getClass()) {
                ArAdsOverlayComponent component = (ArAdsOverlayComponent) other;
                // Equal ids end the check right away, without comparing any props.
                if (this.id == component.id) {
                    return equivalent;
                }
                ClickEnvironmentMarker provider = dataProvider;
                if (provider != null ? provider.equals(component.dataProvider) : component.dataProvider == null) {
                    PlayerOrigin origin = launchTrigger;
                    if (origin != null ? origin.equals(component.launchTrigger) : component.launchTrigger == null) {
                        VideoPlayerEventBus eventBus = viewState;
                        if (eventBus != null ? eventBus.equals(component.viewState) : component.viewState == null) {
                            RichVideoPlayerParams settings = playerSettings;
                            if (settings != null ? settings.equals(component.playerSettings) : component.playerSettings == null) {
                                GraphQLStory thisStory = story;
                                if ((thisStory != null ? thisStory.equals(component.story) : component.story == null)
                                        && Float.compare(overlayScale, component.overlayScale) == 0) {
                                    VideoPlayerParams params = playerParams;
                                    if (params != null ? params.equals(component.playerParams) : component.playerParams == null) {
                                        return equivalent;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            equivalent = false;
        }
        return equivalent;
    }

    /**
     * Only invocations of the one kind checked below do anything; every path returns null. The
     * invocation's handler, set in recordEventTrigger, supplies the story and data provider used
     * to find the shared state.
     */
    @Override
    public final Object handle(InvocationKey invocation, Object trigger, Object[] results) {
        int kind = invocation.kind;
        if (kind != -1593768288) {
            return null;
        }
        Object handlerInstance = invocation.handler;
        ArAdsOverlayComponent component = (ArAdsOverlayComponent) handlerInstance;
        ClickEnvironmentMarker dataProvider = component.dataProvider;
        GraphQLStory story = component.story;
        String storyId = story.AJ5();
        if (storyId == null) {
            return null;
        }
        ArAdsStyleHolder styleHolder = (ArAdsStyleHolder)
                dataProvider.getState(new ArAdsStyleCacheKey(storyId), story);

        OverlayAnimationState animState = styleHolder.animationState;
        // No live view means the component is unmounted or the view was collected, so no animation
        // starts.
        if (animState.viewRef == null || animState.viewRef.get() == null) {
            return null;
        }
        ArAdsOverlayView view = (ArAdsOverlayView) animState.viewRef.get();
        OverlayAnimationState animState_snap = animState;
        int state = animState_snap.state;
        // First snaps the view to the pose of the current state: state 0 has the icon at full
        // size, the border hidden and the view opaque; state 1 has the icon at half size and the
        // border at full size; state 2 has the view transparent.
        if (state == 0) {
            view.icon.setScaleX(1.0f);
            view.icon.setScaleY(1.0f);
            view.border.setScaleX(0.0f);
            view.border.setScaleY(0.0f);
            view.setAlpha(1.0f);
        } else if (state == 1) {
            View icon = view.icon;
            icon.setScaleX(0.5f);
            icon.setScaleY(0.5f);
            View border = view.border;
            border.setScaleX(1.0f);
            border.setScaleY(1.0f);
            view.setAlpha(1.0f);
        } else if (state == 2) {
            view.setAlpha(0.0f);
        }

        OverlayAnimationState snap2 = animState;
        int targetState = snap2.state;
        // From state 0 both steps run at once: the icon scales 1.0 to 0.5 and the border 0.0 to
        // 1.0 over 300 ms, while the view fades from alpha 1 to 0 over 300 ms, with a start delay
        // of 0.
        if (targetState == 0) {
            AnimatorSet set = new AnimatorSet();
            Animator fadeOut = null;
            long fadeStart = 0;

            AnimatorSet phase1 = new AnimatorSet();
            AnimatorSet phase2a = new AnimatorSet();
            Animator scaleIcon = OverlayAnimationState.createScaleAnimator(view.icon, 1.0f, 0.5f, 300L);
            Animator scaleBorder = OverlayAnimationState.createScaleAnimator(view.border, 0.0f, 1.0f, 300L);
            phase2a.playTogether(scaleIcon, scaleBorder);
            // Moves the shared state to 1 as soon as the scale step starts.
            AnimationStateListener2 listener = new AnimationStateListener2(snap2, 1);
            phase2a.addListener(listener);
            phase1.play(phase2a);
            phase1.setStartDelay(fadeStart);

            // The fade's own listener moves the state to 2 when the fade starts.
            fadeOut = OverlayAnimationState.createFadeAnimator(snap2, view, fadeStart);
            set.playTogether(phase1, fadeOut);
            // The combined set is kept in the shared state so onUnmount can pause it.
            snap2.animator = set;
            set.start();
        } else if (targetState == 1) {
            OverlayAnimationState fadeState = animState;
            Animator fadeOut = OverlayAnimationState.createFadeAnimator(fadeState, view, 0);
            fadeState.animator = fadeOut;
            fadeOut.start();
        }
        return null;
    }

    public final boolean isEquivalent(Object other) {
        return isEquivalentTo((Component) other);
    }

    /**
     * Set to this component in recordEventTrigger and registered with the container, which routes
     * triggers back to handle().
     */
    public InvocationKey animationHandle;
    @com.facebook.litho.annotations.Comparable(type = 0)
    public float overlayScale;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ClickEnvironmentMarker dataProvider;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public GraphQLStory story;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PlayerOrigin launchTrigger;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public VideoPlayerEventBus viewState;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public RichVideoPlayerParams playerSettings;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public VideoPlayerParams playerParams;

    public ArAdsOverlayComponent(Context context) {
        super("ArAdsOverlayComponent");
        new ScopeSnapshot(2, ServiceLocator.get(context));
    }
}
