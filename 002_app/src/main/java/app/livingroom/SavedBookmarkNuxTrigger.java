/*
 * Decides whether the saved bookmark NUX tooltip may show, and shows it, as a lazily built
 * singleton on top of the SavedBookmarkNuxUtil singleton. getTriggerResult reads a gatekeeper
 * string and shared preferences to answer SHOWN or HIDDEN for a trigger. showNuxIfNeeded loads the
 * tooltip strings and makes sure showTooltip runs on the looper of the handler fetched from the
 * util's services. The constructor builds the util singleton first if it does not exist yet.
 */
package app.livingroom;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.google.common.collect.ImmutableList;

import javax.inject.Singleton;

@Singleton
public final class SavedBookmarkNuxTrigger
implements InterstitialController,
InterstitialActionController {
    private static volatile SavedBookmarkNuxTrigger instance;
    private final SavedBookmarkNuxUtil util;

    private SavedBookmarkNuxTrigger(InjectorContext lp) {
        SavedBookmarkNuxUtil savedBookmarkNuxUtil;
        // Uses the same double-checked pattern as getInstance, but on the util's own static field;
        // the field is read again after the block, so an instance built by another thread is
        // reused.
        if (SavedBookmarkNuxUtil.instance == null) {
            synchronized (SavedBookmarkNuxUtil.class) {
                ScopeGuard guard = ScopeGuard.acquire(SavedBookmarkNuxUtil.instance, lp);
                if (guard != null) {
                    try {
                        InjectorContext applicationInjector = lp.getApplicationInjector();
                        savedBookmarkNuxUtil = new SavedBookmarkNuxUtil(applicationInjector);
                        SavedBookmarkNuxUtil.instance = savedBookmarkNuxUtil;
                    } finally {
                        guard.release();
                    }
                }
            }
        }
        savedBookmarkNuxUtil = SavedBookmarkNuxUtil.instance;
        this.util = savedBookmarkNuxUtil;
    }

    public static final SavedBookmarkNuxTrigger getInstance(InjectorContext lp) {
        if (instance == null) {
            synchronized (SavedBookmarkNuxTrigger.class) {
                ScopeGuard guard = ScopeGuard.acquire(instance, lp);
                if (guard != null) {
                    try {
                        InjectorContext applicationInjector = lp.getApplicationInjector();
                        instance = new SavedBookmarkNuxTrigger(applicationInjector);
                    } finally {
                        guard.release();
                    }
                }
            }
        }
        return instance;
    }

    @Override
    public final String getInterstitialId() {
        return "4436";
    }

    @Override
    public final long getRefreshIntervalMs() {
        // 604800000 ms is 7 × 24 × 3600 × 1000, one week.
        return 604800000L;
    }

    @Override
    public final ImmutableList getTriggers() {
        // Only the SAVED_BOOKMARK_NUX action is listed, though getTriggerResult also checks for
        // SAVED_DASHBOARD_VISIT.
        return ImmutableList.of(new InterstitialTrigger(InterstitialTrigger.Action.SAVED_BOOKMARK_NUX));
    }

    public final void showNuxIfNeeded(Context context, InterstitialTrigger interstitialTrigger, Object object) {
        SavedBookmarkNuxUtil savedBookmarkNuxUtil = this.util;
        String string = context.getString(2131830530);
        String string2 = context.getString(2131830531);
        // When already on the handler's looper, the tooltip is shown synchronously; otherwise a
        // SavedNuxTooltipTask posts the same work to that handler, so showTooltip always runs on
        // its looper.
        if (((Handler)ServiceLocator.get(4, 33956, savedBookmarkNuxUtil.services)).getLooper() == Looper.myLooper()) {
            SavedBookmarkNuxUtil.showTooltip(savedBookmarkNuxUtil, context, string, string2);
            return;
        }
        ((Handler)ServiceLocator.get(4, 33956, savedBookmarkNuxUtil.services)).post(new SavedNuxTooltipTask(savedBookmarkNuxUtil, context, string, string2));
    }

    @Override
    public final void onIntervalElapsed(long l) {
    }

    @Override
    public final Integer getTriggerResult(InterstitialTrigger interstitialTrigger) {
        SavedBookmarkNuxUtil savedBookmarkNuxUtil = this.util;
        Integer n2 = 0;
        int n3 = n2;
        // A missing gatekeeper string leaves n3 at 0, the same value as INELIGIBLE.
        String string = ((GatekeeperStore)ServiceLocator.get(0, 41425, savedBookmarkNuxUtil.services)).getString(846752802406697L, (String) null);
        try {
            if (string != null) {
                if (string.equals("INELIGIBLE")) {
                    n3 = 0;
                } else if (string.equals("ELIGIBLE")) {
                    n3 = 1;
                } else {
                    // Any other string throws and is caught below, so "eligible" in lower case
                    // also ends up as 0.
                    if (!string.equals("FORCE")) {
                        throw new IllegalArgumentException();
                    }
                    n3 = 2;
                }
            }
        }
        catch (IllegalArgumentException illegalArgumentException) {
            n3 = n2;
        }
        int n = n3;
        boolean bl;
        // Nothing shows unless FlagUtils.isFlagSet(0, n) is false and the upload listener registry
        // reports enabled; for any trigger action other than a dashboard visit, passing those two
        // checks is enough.
        if (!FlagUtils.isFlagSet(0, n) && ((UploadListenerRegistry)ServiceLocator.get(3, 16517, savedBookmarkNuxUtil.services)).isEnabled()) {
            // On a dashboard visit without a pending NUX, only the forced state shows it
            bl = !(interstitialTrigger.action == InterstitialTrigger.Action.SAVED_DASHBOARD_VISIT
                    && !((FbSharedPreferences)ServiceLocator.get(2, 25872, savedBookmarkNuxUtil.services)).getBoolean(SavedPrefKeys.hasPendingNuxKey, false)
                    && !FlagUtils.isFlagSet(2, n));
        } else {
            bl = false;
        }
        if (bl) {
            return VisibilityState.SHOWN;
        }
        return VisibilityState.HIDDEN;
    }
}
