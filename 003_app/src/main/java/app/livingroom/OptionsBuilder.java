/*
 * Collects LocationComponentOptions values in boxed fields, where null means not set, and turns
 * them into an options object with build. Eighteen fields are required. The rest are optional: the
 * name strings, tint colours, layerAbove, layerBelow and the two animation flags. A builder starts
 * either empty or as a copy of existing options, so a caller can change a few fields and build
 * again, as LocationActivator does for its colour and padding overrides.
 */
package app.livingroom;

import com.mapbox.mapboxsdk.location.LocationComponentOptions;

public final class OptionsBuilder {


    /**
     * Every field starts null, so each required field must be assigned before build or it throws.
     */
    public OptionsBuilder() {
    }

    /**
     * Works in two stages: it first gathers the names of missing required fields, then constructs
     * and validates. For example, a builder missing only elevation and padding throws an
     * IllegalStateException whose message is built from those two names, and no options object is
     * created.
     */
    public final LocationComponentOptions build() {
        String str = "";
        // Each null required field passes its name, with a leading space, through
        // StringUtil2.concat into str; optional fields are not checked here.
        if (this.accuracyAlpha == null) {
            str = StringUtil2.concat("", " accuracyAlpha");
        }
        if (this.accuracyColor == null) {
            str = StringUtil2.concat(str, " accuracyColor");
        }
        if (this.backgroundDrawableStale == null) {
            str = StringUtil2.concat(str, " backgroundDrawableStale");
        }
        if (this.foregroundDrawableStale == null) {
            str = StringUtil2.concat(str, " foregroundDrawableStale");
        }
        if (this.gpsDrawable == null) {
            str = StringUtil2.concat(str, " gpsDrawable");
        }
        if (this.foregroundDrawable == null) {
            str = StringUtil2.concat(str, " foregroundDrawable");
        }
        if (this.backgroundDrawable == null) {
            str = StringUtil2.concat(str, " backgroundDrawable");
        }
        if (this.bearingDrawable == null) {
            str = StringUtil2.concat(str, " bearingDrawable");
        }
        if (this.elevation == null) {
            str = StringUtil2.concat(str, " elevation");
        }
        if (this.enableStaleState == null) {
            str = StringUtil2.concat(str, " enableStaleState");
        }
        if (this.staleStateTimeout == null) {
            str = StringUtil2.concat(str, " staleStateTimeout");
        }
        if (this.padding == null) {
            str = StringUtil2.concat(str, " padding");
        }
        if (this.maxZoomIconScale == null) {
            str = StringUtil2.concat(str, " maxZoomIconScale");
        }
        if (this.minZoomIconScale == null) {
            str = StringUtil2.concat(str, " minZoomIconScale");
        }
        if (this.trackingGesturesManagement == null) {
            str = StringUtil2.concat(str, " trackingGesturesManagement");
        }
        if (this.trackingInitialMoveThreshold == null) {
            str = StringUtil2.concat(str, " trackingInitialMoveThreshold");
        }
        if (this.trackingMultiFingerMoveThreshold == null) {
            str = StringUtil2.concat(str, " trackingMultiFingerMoveThreshold");
        }
        if (this.trackingAnimationDurationMultiplier == null) {
            str = StringUtil2.concat(str, " trackingAnimationDurationMultiplier");
        }
        // Options are constructed only while str is still empty; optional fields are passed as
        // they are, null included.
        if (str.isEmpty()) {
            LocationComponentOptions locationComponentOptions = new LocationComponentOptions(this.accuracyAlpha, this.accuracyColor, this.backgroundDrawableStale, this.backgroundStaleName, this.foregroundDrawableStale, this.foregroundStaleName, this.gpsDrawable, this.gpsName, this.foregroundDrawable, this.foregroundName, this.backgroundDrawable, this.backgroundName, this.bearingDrawable, this.bearingName, this.bearingTintColor, this.foregroundTintColor, this.backgroundTintColor, this.foregroundStaleTintColor, this.backgroundStaleTintColor, this.elevation, this.enableStaleState, this.staleStateTimeout, this.padding, this.maxZoomIconScale, this.minZoomIconScale, this.trackingGesturesManagement, this.trackingInitialMoveThreshold, this.trackingMultiFingerMoveThreshold, this.layerAbove, this.layerBelow, this.trackingAnimationDurationMultiplier, this.compassAnimationEnabled, this.accuracyAnimationEnabled);
            LocationComponentOptions locationComponentOptions2 = locationComponentOptions;
            // Validation happens after construction. A00 holds the accuracy alpha and must lie in
            // 0.0 to 1.0 inclusive: the style default 0.15 passes, while 1.2 throws
            // IllegalArgumentException.
            float f = locationComponentOptions.A00;
            if (f < 0.0f || f > 1.0f) {
                throw new IllegalArgumentException("Accuracy alpha value must be between 0.0 and 1.0.");
            }
            // A01 holds the elevation, as the copy constructor shows. A negative value such as
            // -1.0 throws, while 0.0 passes.
            float f2 = locationComponentOptions2.A01;
            if (f2 < 0.0f) {
                throw new IllegalArgumentException(StringUtil2.concat(ConstStrings.$const$string(188), f2, ConstStrings.$const$string(140)));
            } else if (locationComponentOptions2.A0Q == null || locationComponentOptions2.A0R == null) {
                return locationComponentOptions2;
            } else {
                throw new IllegalArgumentException("You cannot set both layerAbove and layerBelow options." + "Choose one or the other.");
            }
        } else {
            throw new IllegalStateException(StringUtil2.concat("Missing required properties:", str));
        }
    }

    /**
     * Copies each field from existing options so a few can be changed and the whole set built
     * again. The padding array is taken as the same object, not copied, so changing its elements
     * here also changes the source's array.
     */
    public OptionsBuilder(LocationComponentOptions locationComponentOptions) {
        this.accuracyAlpha = locationComponentOptions.A00;
        this.accuracyColor = locationComponentOptions.A07;
        this.backgroundDrawableStale = locationComponentOptions.A09;
        this.backgroundStaleName = locationComponentOptions.A0L;
        this.foregroundDrawableStale = locationComponentOptions.A0C;
        this.foregroundStaleName = locationComponentOptions.A0O;
        this.gpsDrawable = locationComponentOptions.A0D;
        this.gpsName = locationComponentOptions.A0P;
        this.foregroundDrawable = locationComponentOptions.A0B;
        this.foregroundName = locationComponentOptions.A0N;
        this.backgroundDrawable = locationComponentOptions.A08;
        this.backgroundName = locationComponentOptions.A0K;
        this.bearingDrawable = locationComponentOptions.A0A;
        this.bearingName = locationComponentOptions.A0M;
        this.bearingTintColor = locationComponentOptions.A0H;
        this.foregroundTintColor = locationComponentOptions.A0J;
        this.backgroundTintColor = locationComponentOptions.A0G;
        this.foregroundStaleTintColor = locationComponentOptions.A0I;
        this.backgroundStaleTintColor = locationComponentOptions.A0F;
        this.elevation = locationComponentOptions.A01;
        this.enableStaleState = locationComponentOptions.A0U;
        this.staleStateTimeout = locationComponentOptions.A0E;
        this.padding = locationComponentOptions.A0W;
        this.maxZoomIconScale = locationComponentOptions.A02;
        this.minZoomIconScale = locationComponentOptions.A03;
        this.trackingGesturesManagement = locationComponentOptions.A0V;
        this.trackingInitialMoveThreshold = locationComponentOptions.A05;
        this.trackingMultiFingerMoveThreshold = locationComponentOptions.A06;
        this.layerAbove = locationComponentOptions.A0Q;
        this.layerBelow = locationComponentOptions.A0R;
        this.trackingAnimationDurationMultiplier = locationComponentOptions.A04;
        this.compassAnimationEnabled = locationComponentOptions.A0T;
        this.accuracyAnimationEnabled = locationComponentOptions.A0S;
    }

    /**
     * Required; build accepts only values from 0.0 to 1.0.
     */
    public Float accuracyAlpha;

    public Integer accuracyColor;

    public Integer backgroundDrawableStale;

    /**
     * The name strings are optional and passed to the options unchecked.
     */
    public String backgroundStaleName;

    public Integer foregroundDrawableStale;

    public String foregroundStaleName;

    public Integer gpsDrawable;

    public String gpsName;

    public Integer foregroundDrawable;

    public String foregroundName;

    public Integer backgroundDrawable;

    public String backgroundName;

    /**
     * Required; build rejects negative values.
     */
    public Float elevation;

    public Integer bearingDrawable;

    public String bearingName;


    /**
     * Tint colours are optional; a null is passed on to the options as is.
     */
    public Integer bearingTintColor;

    public Integer foregroundTintColor;

    public Integer backgroundTintColor;

    public Integer foregroundStaleTintColor;

    public Integer backgroundStaleTintColor;

    public Boolean enableStaleState;

    /**
     * Boxed so that null can mark it missing; build requires it.
     */
    public Long staleStateTimeout;

    /**
     * Required. build checks only that it is non-null, not its length, yet LocationActivator reads
     * four entries from it.
     */
    public int[] padding;

    public Float maxZoomIconScale;

    public Float minZoomIconScale;

    public Boolean trackingGesturesManagement;

    public Float trackingInitialMoveThreshold;

    public Float trackingMultiFingerMoveThreshold;

    /**
     * At most one of layerAbove and layerBelow may be non-null when build runs.
     */
    public String layerAbove;

    public String layerBelow;

    public Float trackingAnimationDurationMultiplier;

    /**
     * The two animation flags are optional and passed through unchecked.
     */
    public Boolean compassAnimationEnabled;

    public Boolean accuracyAnimationEnabled;
}
