package app.livingroom;

import com.facebook.graphql.model.FeedUnit;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps the feed units the logging reports, each with the time it was logged for, and shows each
 * one in a toast as it comes, so what the logging sees can be checked on the device.
 */
public abstract class FeedUnitFilterBase {
    public final Toaster toaster;
    public final Map<FeedUnit, Long> units = new LinkedHashMap<>();

    protected FeedUnitFilterBase(Toaster toaster) {
        this.toaster = toaster;
    }

    public void addUnit(FeedUnit feedUnit, long timeMs) {
        this.units.put(feedUnit, timeMs);
        this.toaster.show(new ToastMessage(feedUnit.getClass().getSimpleName() + " " + timeMs));
    }
}
