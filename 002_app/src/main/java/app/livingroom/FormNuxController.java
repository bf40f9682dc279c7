/*
 * Shows a tooltip above the controller's view until it has been dismissed twice, counting
 * dismissals in shared preferences under one of two keys that isStandalone selects. showNux builds
 * the tooltip and posts a FormNuxRunnable to the shared Handler with a 2000 ms delay; that
 * runnable later refreshes the tooltip's position. onDismiss adds one to the stored count.
 * releaseView dismisses a showing tooltip, clears all pending callbacks and messages on that
 * Handler and drops the tooltip, so delayed work cannot act on a stale tooltip once the view goes
 * away.
 */
package app.livingroom;

import android.os.Build;
import android.os.Handler;
import android.view.View;

import com.facebook.prefs.shared.FbSharedPreferences;

public final class FormNuxController extends LivingRoomController2 implements ConsumableDismissListener {
    public static final PrefKey INTEGRATED_NUX_PREF;
    public static final PrefKey STANDALONE_NUX_PREF;
    public Tooltip nuxTooltip;
    public boolean isStandalone;
    public ScopeSnapshot injector;

    private FormNuxController(InjectorContext injector, LivingRoomState livingRoomState) {
        super(livingRoomState);

        this.injector = new ScopeSnapshot(3, injector);
    }

    private int getShownCount() {
        FbSharedPreferences fbSharedPreferences = (FbSharedPreferences) ServiceLocator.getService(0, 25872,
                this.injector);
        // isStandalone picks which counter is read, so integrated and standalone forms are counted
        // separately.
        PrefKey mode = this.isStandalone ? STANDALONE_NUX_PREF : INTEGRATED_NUX_PREF;
        return fbSharedPreferences.B42(mode, 0);
    }

    public static final FormNuxController create(InjectorContext injector) {
        return new FormNuxController(injector, LivingRoomState.getInstance(injector));
    }

    @Override
    public final void onViewLoaded(Object item) {
    }

    @Override
    public final void onViewSwitched(Object item, Object item1, Object item2) {
    }

    public final void showNux(boolean isLiveChatEnabled, boolean hasCountdownEnded) {
        // Does nothing when there is no view or the count for the current mode has reached 2; a
        // count of 0 or 1 still shows the tooltip.
        if (!hasView() || getShownCount() >= 2) {
            return;
        }

        this.nuxTooltip = new Tooltip(((View) super.view).getContext(), 2);

        this.nuxTooltip.setTimeout(10000);
        this.nuxTooltip.setAnchor((View) super.view);
        this.nuxTooltip.setPosition(TooltipPosition.ABOVE);

        int messageResId = -1;
        // Three cases pick the message: chat enabled with the countdown ended, chat enabled alone,
        // and countdown ended alone.
        if (isLiveChatEnabled && hasCountdownEnded) {
            messageResId = 2131824669;
        } else if (isLiveChatEnabled) {
            messageResId = 2131824670;
        } else if (hasCountdownEnded) {
            messageResId = 2131824668;
        }

        this.nuxTooltip.setMessageResource(messageResId);
        this.nuxTooltip.setOnDismissListener(this);

        if (Build.VERSION.SDK_INT >= 16) {
            this.nuxTooltip.setSystemUiVisibility(4);
        }

        ((Handler) ServiceLocator.getService(1, 33956, this.injector)).postDelayed(new FormNuxRunnable(this), 2000L);
    }

    @Override
    public final String getControllerName() {
        return "FacecastFormNuxController";
    }

    @Override
    public final void releaseView() {
        // The showing flag is read through the PopoverWindow type; a tooltip that is not showing
        // is not dismissed but is still dropped below.
        PopoverWindow window = this.nuxTooltip;
        if (window != null && window.showing) {
            window.dismiss();
        }

        ((Handler) ServiceLocator.getService(1, 33956, this.injector)).removeCallbacksAndMessages(null);
        // Because this field is cleared, a FormNuxDismissRunnable that runs later finds null and
        // skips the refresh.
        this.nuxTooltip = null;
    }

    @Override
    public final boolean onDismiss(PopoverWindow popoverWindow) {
        FbSharedPreferences fbSharedPreferences = (FbSharedPreferences) ServiceLocator.getService(0, 25872,
                this.injector);

        PrefsEditor editor = fbSharedPreferences.edit();
        PrefKey mode = this.isStandalone ? STANDALONE_NUX_PREF : INTEGRATED_NUX_PREF;

        // Re-reads the count for the same mode and stores it plus one: the first dismissal writes
        // 1 and the second writes 2, after which showNux stops showing the tooltip.
        int count = getShownCount();
        editor.putInt(mode, count + 1);
        editor.commit();

        return true;
    }

    static {
        // Both keys extend the same CacheRoot.ROOT prefix and differ only in their last segment.
        PrefKeyFactory PREF_KEY_PREFIX = CacheRoot.ROOT;

        INTEGRATED_NUX_PREF = (PrefKey) PREF_KEY_PREFIX.extend("facecast_inspiration_integrated_nux");
        STANDALONE_NUX_PREF = (PrefKey) PREF_KEY_PREFIX.extend("facecast_inspiration_standalone_nux");
    }

    /** Dismisses the form's NUX tooltip when it shows. */
    public final void hideNux() {
        Tooltip tooltip = this.nuxTooltip;
        // Unlike releaseView, this does not check the showing flag or clear Handler callbacks, so
        // a pending FormNuxRunnable can still fire and then finds nuxTooltip null.
        if (tooltip != null) {
            tooltip.dismiss();
            this.nuxTooltip = null;
        }
    }
}
