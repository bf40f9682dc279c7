/*
 * Holds the resources that DistanceFormatter reads the locale country from, plus the fixed list of
 * country codes for which it shows feet and miles.
 */
package app.livingroom;

import android.content.res.Resources;

public final class DistanceUnits {
    public static final String[] imperialCountryCodes;
    public final Resources resources;

    static {
        String[] codes = new String[3];
        codes[0] = "US";
        codes[1] = "LR";
        codes[2] = "MM";
        imperialCountryCodes = codes;
    }

    public DistanceUnits(Resources resources) {
        this.resources = resources;
    }
}
