/*
 * Turns the next view-state position into three sponsored position discounts (default, link click
 * and offsite conversion) and writes them, with the position, into a ContextSignals on applyTo.
 * The discount lists come from JSON strings in GatekeeperStore. They are loaded once in the
 * constructor, only when a gate is enabled, and each list is emptied if any entry falls outside
 * (0, 1]. setNextPosition changes the position and sets the dirty flag, hasChanged reports it and
 * applyTo clears it, all under the observer's lock. getInstance builds the single instance lazily.
 */
package app.livingroom;

import android.text.TextUtils;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import javax.inject.Singleton;

@Singleton
public final class SponsoredPositionObserver implements ViewStateObserver {
    private static volatile SponsoredPositionObserver sInstance;

    private DiscountList mDefaultDiscounts;
    private boolean mDirty;

    private DiscountList mLinkClickDiscounts;

    private DiscountList mOffsiteConversionDiscounts;
    private final int mMaxPosition;

    private int mNextPosition = -1;
    private ScopeSnapshot mInjectorProvider;

    // Positions past the end of the given list use the default discounts.
    private synchronized double getDiscount(final DiscountList discounts) {
        if (discounts == null || discounts.isEmpty()) {
            return 1.0;
        }
        // E.g. take a default list [0.9, 0.8, 0.7], a given list [0.95] and position 5. Position 5
        // is past the given list and also past the default list, so the last default entry, 0.7,
        // is returned.
        if (this.mNextPosition >= discounts.size()) {
            final DiscountList mDefaultDiscounts = this.mDefaultDiscounts;
            if (mDefaultDiscounts.isEmpty()) {
                return 1.0;
            }
            return (Double) mDefaultDiscounts.get((this.mNextPosition < mDefaultDiscounts.size()) ? this.mNextPosition : (this.mDefaultDiscounts.size() - 1));
        }
        // Position 0 and the initial -1 both return 1.0 rather than an entry.
        if (this.mNextPosition > 0) {
            return (Double) discounts.get(this.mNextPosition);
        }
        return 1.0;
    }

    private DiscountList loadDiscounts(final long n) {
        try {
            final String string = ((GatekeeperStore) ServiceLocator.getService(0, 41425, this.mInjectorProvider)).getString(n);
            // An empty config string or a JSON read failure gives an empty list, which getDiscount
            // treats as 1.0.
            if (!TextUtils.isEmpty(string)) {
                // The string is parsed with the default JSON codec into a list of numbers and
                // wrapped in a DiscountList; validateDiscounts then reads each entry as a Double.
                return new DiscountList((List) ((JsonMapper) CodecContext.getDefault()).readValue(string, new JsonListType()));
            }
        } catch (IOException ex) {
        }
        return DiscountList.of(new Double[0]);
    }

    public static final SponsoredPositionObserver getInstance(final InjectorContext injectorContext) {
        // Uses double-checked locking on the volatile field. When ScopeGuard.enter returns null,
        // nothing is built and the current field value, possibly null, is returned.
        if (SponsoredPositionObserver.sInstance == null) {
            synchronized (SponsoredPositionObserver.class) {
                final ScopeGuard enter = ScopeGuard.enter(SponsoredPositionObserver.sInstance, injectorContext);
                if (enter != null) {
                    try {
                        SponsoredPositionObserver.sInstance = new SponsoredPositionObserver(injectorContext.getApplicationInjector());
                    } finally {
                        enter.exit();
                    }
                }
            }
        }
        return SponsoredPositionObserver.sInstance;
    }

    private SponsoredPositionObserver(final InjectorContext injectorContext) {
        this.mInjectorProvider = new ScopeSnapshot(1, injectorContext);
        // setNextPosition ignores positions above this configured maximum.
        this.mMaxPosition = (int) ((GatekeeperStore) ServiceLocator.getService(0, 41425, this.mInjectorProvider)).getLong(571041671875239L);
        if (((GatekeeperStore) ServiceLocator.getService(0, 41425, this.mInjectorProvider)).isEnabled(282149286773839L)) {
            this.mDefaultDiscounts = this.loadDiscounts(845099239997511L);
            validateDiscounts(this.mDefaultDiscounts);
            this.mLinkClickDiscounts = this.loadDiscounts(845099240063048L);
            validateDiscounts(this.mLinkClickDiscounts);
            this.mOffsiteConversionDiscounts = this.loadDiscounts(845099240128585L);
            validateDiscounts(this.mOffsiteConversionDiscounts);
        }
    }

    @Override
    public void refresh() {
    }

    // Any value outside (0, 1] invalidates the whole list.
    private static void validateDiscounts(final DiscountList discountList) {
        final Iterator iterator = discountList.iterator();
        while (iterator.hasNext()) {
            final double doubleValue = (Double) iterator.next();
            // E.g. [0.9, 1.2] is cleared on reaching 1.2, which leaves that list's discount at 1.0
            // for every position.
            if (doubleValue <= 0.0 || doubleValue > 1.0) {
                discountList.clear();
                return;
            }
        }
    }

    @Override
    public final boolean matchesFilter(final SignalFilter signalFilter) {
        return signalFilter.names.contains("NEXT_VIEWSTATE_POSITION");
    }

    public final synchronized void setNextPosition(final int n) {
        // E.g. with a maximum of 10, n = 12 is ignored, and repeating the current position leaves
        // the dirty flag alone.
        if (n <= this.mMaxPosition && this.mNextPosition != n) {
            this.mNextPosition = n;
            this.mDirty = true;
            Logger2.isLoggable(2);
        }
    }

    @Override
    public synchronized void applyTo(final ContextSignals contextSignals) {
        final int nextPosition = this.mNextPosition;
        synchronized (contextSignals) {
            contextSignals.mNextViewStatePosition = nextPosition;
        }
        // The gate is checked again on every apply; when it is off, all three discounts are 1.0
        // whatever the lists hold.
        if (((GatekeeperStore) ServiceLocator.getService(0, 41425, this.mInjectorProvider)).isEnabled(282149286773839L)) {
            final double defaultDiscount = this.getDiscount(this.mDefaultDiscounts);
            synchronized (contextSignals) {
                contextSignals.mSponsoredDefaultPositionDiscount = defaultDiscount;
            }
            final double linkClickDiscount = this.getDiscount(this.mLinkClickDiscounts);
            synchronized (contextSignals) {
                contextSignals.mSponsoredLinkClickPositionDiscount = linkClickDiscount;
            }
            final double offsiteConversionDiscount = this.getDiscount(this.mOffsiteConversionDiscounts);
            synchronized (contextSignals) {
                contextSignals.mSponsoredOffsiteConversionPositionDiscount = offsiteConversionDiscount;
            }
        } else {
            synchronized (contextSignals) {
                contextSignals.mSponsoredDefaultPositionDiscount = 1.0;
            }
            synchronized (contextSignals) {
                contextSignals.mSponsoredLinkClickPositionDiscount = 1.0;
            }
            synchronized (contextSignals) {
                contextSignals.mSponsoredOffsiteConversionPositionDiscount = 1.0;
            }
        }
        // The flag is cleared after both branches, so hasChanged is false until a new position
        // arrives.
        this.mDirty = false;
        Logger2.isLoggable(2);
    }

    @Override
    public synchronized boolean hasChanged() {
        return this.mDirty;
    }
}
