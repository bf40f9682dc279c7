/*
 * Represents an AR-effect highlight for one media item, and on configure returns a new highlight
 * labelled and enabled from mobile config values chosen by effect type. The string constructor
 * parses the media URI and maps an integer to a Funfect constant by ordinal. configure switches on
 * that effect's ordinal and on the entry point, reads a config string used as both homebase label
 * and UEG description, reads a config boolean for isEnabled, and builds the result through
 * HighlightBuilder.from(this). Effect types without a case, and entry points a case does not
 * handle, raise IllegalArgumentException.
 */
package com.facebook.darkroom.highlights;

import app.livingroom.ConfigDefaults;
import app.livingroom.DimensionHelper;
import app.livingroom.DarkroomBitmapUtilProvider;
import app.livingroom.EntryPoint;
import app.livingroom.Funfect;
import app.livingroom.Gatekeeper;
import app.livingroom.HighlightAnalytics;
import app.livingroom.HighlightBuilder;
import app.livingroom.ServiceLocator;
import app.livingroom.StringUtil2;

import android.net.Uri;

public class DarkroomArHighlight implements DarkroomHighlight {
    /**
     * Left null by the string-parsing constructor; only the four-argument constructor sets it.
     */
    public String mEffectId;
    /**
     * Fixed at construction, it drives both the analytics type and the configure switch.
     */
    public final Funfect mArEffectType;
    /**
     * mHomebaseLabel and mUegHighlightDescription are not assigned anywhere in this class, so on
     * instances built here they keep their default null.
     */
    public String mHomebaseLabel;
    public String mLoggingInfo;
    public Uri mRawMediaUri;
    public String mUegHighlightDescription;

    @Override
    public int getHighlightType() {
        // Type code 1 marks AR highlights, and getHighlightAnalyticsType passes it along with the
        // effect type.
        return 1;
    }

    /**
     * Parses the URI string and turns effectTypeIndex into an enum constant through effectTypeAt,
     * which throws for out-of-range indexes. The effect id is passed as null.
     */
    public DarkroomArHighlight(String rawMediaUri, int effectTypeIndex, String loggingInfo) {
        this(Uri.parse(rawMediaUri), effectTypeAt(effectTypeIndex), null, loggingInfo);
    }

    @Override
    public String getHighlightAnalyticsType() {
        return HighlightAnalytics.getType(getHighlightType(), this.mArEffectType);
    }

    @Override
    public Uri getRawMediaUri() {
        return this.mRawMediaUri;
    }

    @Override
    public String getLoggingInfo() {
        return this.mLoggingInfo;
    }

    /**
     * Stores the arguments as given with no null checks. A null arEffectType makes configure fail
     * with NullPointerException at its switch.
     */
    public DarkroomArHighlight(Uri uri, Funfect arEffectType, String effectId, String loggingInfo) {
        this.mRawMediaUri = uri;
        this.mEffectId = effectId;
        this.mLoggingInfo = loggingInfo;
        this.mArEffectType = arEffectType;
    }

    /**
     * Converts an ordinal back to a Funfect constant. Index 0 returns the first declared constant,
     * while -1 or any index at or past values().length throws IllegalArgumentException naming the
     * bad value.
     */
    private static Funfect effectTypeAt(int index) {
        Funfect[] values = Funfect.values();
        if (index < values.length && index >= 0) {
            return values[index];
        }
        throw new IllegalArgumentException(StringUtil2.concat("Value doesn't match Funfect Type: ", index));
    }

    @Override
    public String getUegDescriptionText() {
        return this.mUegHighlightDescription;
    }

    @Override
    public DarkroomHighlight configure(DarkroomBitmapUtilProvider darkroomBitmapUtilProvider, EntryPoint entryPoint) {
        String string;
        HighlightBuilder from;
        // The switch is on declaration ordinals, so reordering the Funfect constants moves effects
        // between cases. Ordinal 0, ordinal 7 and anything above 8 reach default and throw.
        switch (this.mArEffectType.ordinal()) {
            case 1:
                // Only the entry point with ordinal 0 is handled here. Any other entry point
                // breaks out of the switch and hits the throw after it: effect ordinal 1 with
                // entry ordinal 0 returns a built highlight, while with entry ordinal 1 it throws
                // "Unrecognized entrypoint".
                if (entryPoint.ordinal() == 0) {
                    // One config string serves as both homebase label and UEG description.
                    string = ((Gatekeeper) ((DimensionHelper) ServiceLocator.getFromHolder(0, 24715, darkroomBitmapUtilProvider.container)).mobileConfig).getString(1153773909592638442L, "", ConfigDefaults.DEFAULT);
                    // The builder starts from this highlight, and the label, description and
                    // enabled flag are overwritten before build().
                    from = HighlightBuilder.from(this);
                    from.homebaseLabel = string;
                    from.uegHighlightDescription = string;
                    // isEnabled comes from a separate boolean config key, so a highlight can carry
                    // a label and still be built disabled.
                    from.isEnabled = ((Gatekeeper) ((DimensionHelper) ServiceLocator.getFromHolder(0, 24715, darkroomBitmapUtilProvider.container)).mobileConfig).getBoolean(852404985725929L, ConfigDefaults.DEFAULT);
                    return from.build();
                }
                break;
            case 2:
                if (entryPoint.ordinal() == 0) {
                    string = ((Gatekeeper) ((DimensionHelper) ServiceLocator.getFromHolder(0, 24715, darkroomBitmapUtilProvider.container)).mobileConfig).getString(1153773909590148063L, "", ConfigDefaults.DEFAULT);
                    from = HighlightBuilder.from(this);
                    from.homebaseLabel = string;
                    from.uegHighlightDescription = string;
                    from.isEnabled = ((Gatekeeper) ((DimensionHelper) ServiceLocator.getFromHolder(0, 24715, darkroomBitmapUtilProvider.container)).mobileConfig).getBoolean(852404983235550L, ConfigDefaults.DEFAULT);
                    return from.build();
                }
                break;
            case 3:
                // Unlike the other cases, this one throws directly with a lowercase message
                // instead of breaking to the shared throw. Both paths use
                // IllegalArgumentException.
                if (entryPoint.ordinal() != 0) {
                    throw new IllegalArgumentException("unrecognized entrypoint: " + entryPoint);
                }
                string = ((Gatekeeper) ((DimensionHelper) ServiceLocator.getFromHolder(0, 24715, darkroomBitmapUtilProvider.container)).mobileConfig).getString(1153773909590475746L, "", ConfigDefaults.DEFAULT);
                from = HighlightBuilder.from(this);
                from.homebaseLabel = string;
                from.uegHighlightDescription = string;
                from.isEnabled = ((Gatekeeper) ((DimensionHelper) ServiceLocator.getFromHolder(0, 24715, darkroomBitmapUtilProvider.container)).mobileConfig).getBoolean(852404983694307L, ConfigDefaults.DEFAULT);
                return from.build();
            case 4:
                if (entryPoint.ordinal() == 0) {
                    string = ((Gatekeeper) ((DimensionHelper) ServiceLocator.getFromHolder(0, 24715, darkroomBitmapUtilProvider.container)).mobileConfig).getString(1153773909590803428L, "", ConfigDefaults.DEFAULT);
                    from = HighlightBuilder.from(this);
                    from.homebaseLabel = string;
                    from.uegHighlightDescription = string;
                    from.isEnabled = ((Gatekeeper) ((DimensionHelper) ServiceLocator.getFromHolder(0, 24715, darkroomBitmapUtilProvider.container)).mobileConfig).getBoolean(852404984021989L, ConfigDefaults.DEFAULT);
                    return from.build();
                }
                break;
            case 5:
                if (entryPoint.ordinal() == 0) {
                    string = ((Gatekeeper) ((DimensionHelper) ServiceLocator.getFromHolder(0, 24715, darkroomBitmapUtilProvider.container)).mobileConfig).getString(1153773909589427164L, "", ConfigDefaults.DEFAULT);
                    from = HighlightBuilder.from(this);
                    from.homebaseLabel = string;
                    from.uegHighlightDescription = string;
                    from.isEnabled = ((Gatekeeper) ((DimensionHelper) ServiceLocator.getFromHolder(0, 24715, darkroomBitmapUtilProvider.container)).mobileConfig).getBoolean(852404982645725L, ConfigDefaults.DEFAULT);
                    return from.build();
                }
                break;
            case 6:
                if (entryPoint.ordinal() == 0) {
                    string = ((Gatekeeper) ((DimensionHelper) ServiceLocator.getFromHolder(0, 24715, darkroomBitmapUtilProvider.container)).mobileConfig).getString(1153773909592048614L, "", ConfigDefaults.DEFAULT);
                    from = HighlightBuilder.from(this);
                    from.homebaseLabel = string;
                    from.uegHighlightDescription = string;
                    from.isEnabled = ((Gatekeeper) ((DimensionHelper) ServiceLocator.getFromHolder(0, 24715, darkroomBitmapUtilProvider.container)).mobileConfig).getBoolean(852404985267175L, ConfigDefaults.DEFAULT);
                    return from.build();
                }
                break;
            case 8:
                // This case compares against EntryPoint.UEG by identity rather than checking
                // ordinal 0, so its test does not depend on the order of the EntryPoint constants.
                if (entryPoint == EntryPoint.UEG) {
                    string = ((Gatekeeper) ((DimensionHelper) ServiceLocator.getFromHolder(0, 24715, darkroomBitmapUtilProvider.container)).mobileConfig).getString(1153773909587330006L, "", ConfigDefaults.DEFAULT);
                    from = HighlightBuilder.from(this);
                    from.homebaseLabel = string;
                    from.uegHighlightDescription = string;
                    from.isEnabled = ((Gatekeeper) ((DimensionHelper) ServiceLocator.getFromHolder(0, 24715, darkroomBitmapUtilProvider.container)).mobileConfig).getBoolean(852404980417493L, ConfigDefaults.DEFAULT);
                    return from.build();
                }
                break;
            // Any effect ordinal without its own case ends here.
            default:
                throw new IllegalArgumentException("Unrecognized effect type: " + this.mArEffectType);
        }
        // Reached only through break, that is, a listed effect type paired with an entry point it
        // does not handle.
        throw new IllegalArgumentException("Unrecognized entrypoint: " + entryPoint);
    }
}
