/*
 * Litho mount component that measures and mounts a CountdownTextView counting down to
 * endTimeMillis. onPrepare copies the completion listener prop into its TicketCountdownState.
 * onMeasure sizes a throwaway view showing the current remaining time. onBind starts the countdown
 * on the mounted view and hands it the listener from state, and onUnbind cancels the timer and
 * removes the listener. The same text style is applied when measuring and when mounting, so the
 * measured width matches the shown text.
 */
package app.livingroom;

import android.content.Context;
import android.os.CountDownTimer;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateContainer;

public final class TicketCountdownComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 3)
    public long endTimeMillis;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public CancelHolder countDownCompleteListener;
    /**
     * Scope for the ServiceLocator lookup of the clock in onMeasure, built from the context given
     * to the constructor.
     */
    public ScopeSnapshot injectionContext;
    @com.facebook.litho.annotations.Comparable(type = 14)
    private TicketCountdownState stateHolder;

    public TicketCountdownComponent(Context context) {
        super("EventTicketCountdownComponent");
        this.injectionContext = new ScopeSnapshot(1, ServiceLocator.get(context));
        this.stateHolder = new TicketCountdownState();
    }

    /**
     * Shared by onMeasure and onCreateMountContent so both views use the same text appearance and
     * typeface.
     */
    private static void applyTextStyle(CountdownTextView countdownTextView) {
        countdownTextView.setTextAppearance(countdownTextView.getContext(), StringResources.getResourceId(210));
        countdownTextView.setTypeface(FontResolver.resolve(countdownTextView.getContext(), Integer.valueOf(3)));
    }

    public final int getTypeId() {
        return 3;
    }

    public final Integer getVisibilityState() {
        return IntConstants.TWO;
    }

    public final Object onCreateMountContent(Context context) {
        CountdownTextView countdownTextView = new CountdownTextView(context);
        applyTextStyle(countdownTextView);
        return countdownTextView;
    }

    /**
     * The listener passes through a MutableRef into state, where onBind and copyInterStageImpl
     * read it.
     */
    public final void onPrepare(ComponentContext componentContext) {
        MutableRef ref = new MutableRef();
        ref.set(this.countDownCompleteListener);
        this.stateHolder.countDownCompleteListener = (CancelHolder) ref.value;
    }

    public final void onMeasure(ComponentContext componentContext, SizeSpec sizeSpec, int i, int i2, LayoutCache mutableLayoutCache) {
        long j = this.endTimeMillis;
        Clock clock = (Clock) ServiceLocator.lookup(0, 17468, this.injectionContext);
        CountdownTextView countdownTextView = new CountdownTextView(componentContext.context);
        applyTextStyle(countdownTextView);
        // Remaining time is clamped to zero, so a past end time measures as 0:00.
        countdownTextView.setTextFromTimeLeft(j - clock.now() >= 0L ? j - clock.now() : 0L);
        countdownTextView.measure(LayoutHelper.toMeasureSpec(i), LayoutHelper.toMeasureSpec(i2));
        mutableLayoutCache.width = countdownTextView.getMeasuredWidth();
        // Width comes from the measured text, while height is a fixed dimension resource whatever
        // the height spec.
        mutableLayoutCache.height = componentContext.getResources().getDimensionPixelSize(2132082706);
    }

    /**
     * setTime runs before the listener is assigned and replaces any timer the view already had.
     */
    public final void onBind(ComponentContext componentContext, Object obj) {
        CountdownTextView countdownTextView = (CountdownTextView) obj;
        long j = this.endTimeMillis;
        CancelHolder cancelHolder = this.stateHolder.countDownCompleteListener;
        countdownTextView.setTime(j);
        countdownTextView.countDownCompleteListener = cancelHolder;
    }

    /**
     * Cancelling and clearing here stops a recycled view from ticking, or firing expiry for this
     * component, after unmount.
     */
    public final void onUnbind(ComponentContext componentContext, Object obj) {
        CountdownTextView countdownTextView = (CountdownTextView) obj;
        CountDownTimer timer = countdownTextView.countDownTimer;
        if (timer != null) {
            timer.cancel();
            countdownTextView.countDownTimer = null;
        }
        countdownTextView.countDownCompleteListener = null;
    }

    public final void copyInterStageImpl(StateContainer stateContainer, StateContainer stateContainer2) {
        ((TicketCountdownState) stateContainer2).countDownCompleteListener = ((TicketCountdownState) stateContainer).countDownCompleteListener;
    }

    /**
     * Returning true makes Litho use onMeasure to size this component.
     */
    public final boolean canMeasure() {
        return true;
    }

    public final boolean canPreventMount() {
        return false;
    }

    public final boolean hasState() {
        return true;
    }

    public final StateContainer getStateContainer() {
        return this.stateHolder;
    }

    /**
     * A matching id counts as equivalent without comparing props. Otherwise the prop listener, end
     * time and state listener must all match, with null equal only to null.
     */
    @Override
    public final boolean isEquivalentTo(Component component) {
        if (this == component) {
            return true;
        }
        if (component == null || getClass() != component.getClass()) {
            return false;
        }
        TicketCountdownComponent ticketCountdownComponent = (TicketCountdownComponent) component;
        if (super.id == ((Component) ticketCountdownComponent).id) {
            return true;
        }
        return (this.countDownCompleteListener != null ? this.countDownCompleteListener.equals(ticketCountdownComponent.countDownCompleteListener) : ticketCountdownComponent.countDownCompleteListener == null) && this.endTimeMillis == ticketCountdownComponent.endTimeMillis && (this.stateHolder.countDownCompleteListener != null ? this.stateHolder.countDownCompleteListener.equals(ticketCountdownComponent.stateHolder.countDownCompleteListener) : ticketCountdownComponent.stateHolder.countDownCompleteListener == null);
    }

    /**
     * Delegates to isEquivalentTo after casting the argument to Component.
     */
    public final boolean isEquivalent(Object obj) {
        return ((Component) this).isEquivalentTo((Component) obj);
    }
}
