/*
 * Litho mount component that wraps an inflated CountdownRingView counting down from a five-second
 * default. Its one state value, isPaused, lives in a RingState container that transferState
 * carries across component copies. Mount wires the ring's finish and click listeners, which
 * dispatch to the two event handlers, and the click path writes the new paused value back through
 * updatePaused. Enter and exit animations start and stop the ring unless it is paused, and unmount
 * detaches the listeners.
 */
package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;

import android.content.Context;
import android.view.LayoutInflater;

/** A progress ring that counts down to zero before finishing. */
public final class CountDownProgressRingComponent extends BaseComponent implements CallbackHandler {

    /**
     * Handler that RingFinishListener sends an EmptyMarker to when the countdown ends; if it is
     * null, nothing is dispatched.
     */
    @com.facebook.litho.annotations.Comparable(type = 12)
    public EventHandler ringEventTagOne;
    /**
     * When set, bindAnimation points it at this component so that handle can later find the
     * component to pause.
     */
    public InvocationKey invocationKey;
    /**
     * Handler that RingClickListener sends a PausedPayload to after each tap; it may be null.
     */
    @com.facebook.litho.annotations.Comparable(type = 12)
    public EventHandler ringEventTagTwo;
    /**
     * Countdown length in milliseconds. initDuration fills it and copyFields carries it between
     * copies. onMount unboxes it, so it must be set before mounting.
     */
    public Long durationMillis;
    @com.facebook.litho.annotations.Comparable(type = 14)
    private RingState ringState = new RingState();

    public CountDownProgressRingComponent() {
        super("LivingRoomCountDownProgressRingComponent");
    }

    @Override
    public final int getComponentType() {
        return 3;
    }

    public final Integer getDefaultLayoutKey() {
        return VisibilityState2.DEFAULT_LAYOUT_KEY;
    }

    @Override
    public final Object createMountContent(Context context) {
        // The view is inflated without a parent, and the cast requires the layout's root to be a
        // CountdownRingView.
        return (CountdownRingView) LayoutInflater.from(context).inflate(
                R.layout.app_livingroom_countdown_ring,
                null
        );
    }

    @Override
    public final void initState(ComponentContext componentContext) {
        // The paused state starts as false, so a freshly created ring runs on its enter animation.
        StateHolder5 stateHolder = new StateHolderImpl();
        stateHolder.set(false);
        ringState.isPaused = (Boolean) stateHolder.value;
        initDuration(componentContext);
    }

    public final void initDuration(ComponentContext componentContext) {
        StateHolder5 stateHolder = new StateHolder5();
        // 5000 ms gives a five-second countdown.
        stateHolder.set(Long.valueOf(5000L));
        durationMillis = (Long) stateHolder.value;
    }

    public final void onEnterAnimation(ComponentContext componentContext, Object view) {
        RingState ringState = this.ringState;
        CountdownRingView countdownRing = (CountdownRingView) view;

        // A paused ring is left stopped when the component animates in.
        if (ringState.isPaused) {
            return;
        }
        countdownRing.start();
    }

    @Override
    public final void onMount(ComponentContext componentContext, Object view) {
        CountdownRingView countdownRing = (CountdownRingView) view;

        EventHandler finishEv = ringEventTagOne;
        EventHandler resumeEv = ringEventTagTwo;
        Long duration = durationMillis;
        boolean paused = ringState.isPaused;

        // The listeners capture the current event handlers and this context, so new ones are
        // attached on every mount.
        countdownRing.setCountdownDurationMillis(duration.longValue());
        countdownRing.setCountdownRingContainerListener(
                new RingFinishListener(countdownRing, finishEv)
        );
        countdownRing.setOnClickListener(
                new RingClickListener(countdownRing, resumeEv, componentContext)
        );
        // A true argument to setRingPaused selects the play glyph and false selects the pause
        // glyph. Passing the negated paused flag matches RingClickListener, which passes true just
        // before it starts a stopped ring.
        setRingPaused(countdownRing, !paused);
    }

    public final void onExitAnimation(ComponentContext componentContext, Object view) {
        RingState ringState = this.ringState;
        CountdownRingView countdownRing = (CountdownRingView) view;

        // Only a running ring needs stopping on exit; a paused one is left as it is.
        if (ringState.isPaused) {
            return;
        }
        countdownRing.stop();
    }

    @Override
    public final void onUnmount(ComponentContext componentContext, Object view) {
        CountdownRing countdownRing = (CountdownRingView) view;

        // Detaching both listeners stops a recycled view from calling back into handlers captured
        // for this component.
        countdownRing.setOnClickListener(null);
        countdownRing.setCountdownRingContainerListener(null);
    }

    /**
     * Copies the paused flag into the new state container when the framework replaces this
     * component, so a pause survives re-renders.
     */
    @Override
    public final void transferState(StateContainer from, StateContainer to) {
        ((RingState) to).isPaused = ((RingState) from).isPaused;
    }

    @Override
    public final Object handle(InvocationKey oldInvocationKey, Object eventState, Object[] params) {
        CountDownProgressRingComponent ringComponent;

        // Only invocations of this one kind are handled. The component stored by bindAnimation is
        // pulled back out, and its scoped context receives a paused=true update. Any other kind
        // does nothing, and the result is null in both cases.
        if (1974425530 == oldInvocationKey.kind) {
            ringComponent = (CountDownProgressRingComponent) oldInvocationKey.handler;
            updatePaused(ringComponent.scopedContext, true);
        }
        return null;
    }

    public final boolean isPureRender() {
        return false;
    }

    public final boolean canPreallocate() {
        return true;
    }

    public final boolean hasState() {
        return true;
    }

    @Override
    public final BaseComponent makeShallowCopy() {
        CountDownProgressRingComponent countDownProgressRingComponent = (CountDownProgressRingComponent) super.makeShallowCopy();
        // The copy gets its own empty RingState and no duration, so it shares no mutable state
        // with the original; copyFields and transferState refill these values.
        countDownProgressRingComponent.durationMillis = null;
        countDownProgressRingComponent.ringState = new RingState();
        return countDownProgressRingComponent;
    }

    @Override
    public final StateContainer getStateContainer() {
        return ringState;
    }

    public final void copyFields(BaseComponent component) {
        durationMillis = ((CountDownProgressRingComponent) component).durationMillis;
    }

    public final void bindAnimation(KeyedCache keyedCache) {
        InvocationKey invocationKey = this.invocationKey;
        if (invocationKey != null) {
            // Registering the key with this component as its handler is what lets handle find a
            // component to pause later.
            invocationKey.handler = this;
            keyedCache.put(invocationKey);
        }
    }

    @Override
    public final boolean isEquivalentTo(Component component) {
        boolean equivalent = true;
        if (this == component) {
            return equivalent;
        }
        if (component == null || getClass() != component.getClass()) {
            return false;
        }

        CountDownProgressRingComponent ring = (CountDownProgressRingComponent) component;
        // Equal ids count as equivalent on their own. Otherwise both event handlers must match by
        // isSameAs (or both be null), and the paused flags must be equal; the duration is not
        // compared.
        if (super.id == ((Component) ring).id
                || (ringEventTagOne != null ?
                ringEventTagOne.isSameAs(ring.ringEventTagOne) :
                ring.ringEventTagOne == null)
                && (ringEventTagTwo != null ?
                ringEventTagTwo.isSameAs(ring.ringEventTagTwo) :
                ring.ringEventTagTwo == null)
                && ringState.isPaused == ring.ringState.isPaused) {
            return equivalent;
        }
        return false;
    }

    public final boolean equivalentTo(Object other) {
        // The argument is cast first, so a non-Component argument throws ClassCastException
        // instead of returning false.
        return isEquivalentTo((Component) other);
    }

    public static void updatePaused(ComponentContext componentContext, boolean z) {
        // Without a component tree there is nothing to update, so the request is dropped;
        // otherwise a pending update carrying the new flag is queued under a named label.
        if (componentContext.componentTree != null) {
            componentContext.updateState(
                    new PendingStateUpdate(0, new Object[]{z}),
                    "updateState:LivingRoomCountDownProgressRingComponent.updateIsPaused"
            );
        }
    }

    /** Sets paused/resumed vector for the click-to-pause ring. */
    public static void setRingPaused(CountdownRing countdownRing, boolean isPaused) {
        ((GlyphView) countdownRing.findViewById(R.id.button_background_glyph)).setImageResource(isPaused ? R.drawable.fb_ic_play_filled_12 : R.drawable
                .fb_ic_pause_filled_16);
    }

}
