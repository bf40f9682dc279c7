/*
 * Gives each video player setting a string key as a compile-time constant, with no instances; each
 * value is its constant's name, so the keys are all distinct and a setting stored under KEY_0C is
 * found only by the string KEY_0C.
 */
package app.livingroom;

/**
 * Keys of the video player's settings map. No file gives the names the player service reads
 * these under, so each setting is keyed by its own constant's name.
 */
public final class ConfigKeys {
    /**
     * These are final Strings with constant initialisers, so their values are inlined into the
     * classes that use them, and a changed value takes effect only where those classes are
     * recompiled.
     */
    public static final String KEY_02 = "KEY_02";
    public static final String KEY_03 = "KEY_03";
    public static final String KEY_04 = "KEY_04";
    public static final String KEY_05 = "KEY_05";
    public static final String KEY_06 = "KEY_06";
    public static final String KEY_07 = "KEY_07";
    public static final String KEY_08 = "KEY_08";
    public static final String KEY_09 = "KEY_09";
    /**
     * Case matters: KEY_0A here and KEY_0a further down are two different keys, since map lookups
     * compare strings exactly.
     */
    public static final String KEY_0A = "KEY_0A";
    public static final String KEY_0B = "KEY_0B";
    public static final String KEY_0C = "KEY_0C";
    public static final String KEY_0D = "KEY_0D";
    public static final String KEY_0E = "KEY_0E";
    public static final String KEY_0F = "KEY_0F";
    public static final String KEY_0G = "KEY_0G";
    public static final String KEY_0H = "KEY_0H";
    public static final String KEY_0I = "KEY_0I";
    public static final String KEY_0J = "KEY_0J";
    public static final String KEY_0K = "KEY_0K";
    public static final String KEY_0L = "KEY_0L";
    public static final String KEY_0M = "KEY_0M";
    public static final String KEY_0N = "KEY_0N";
    public static final String KEY_0O = "KEY_0O";
    public static final String KEY_0P = "KEY_0P";
    public static final String KEY_0Q = "KEY_0Q";
    public static final String KEY_0R = "KEY_0R";
    public static final String KEY_0S = "KEY_0S";
    public static final String KEY_0T = "KEY_0T";
    public static final String KEY_0U = "KEY_0U";
    public static final String KEY_0V = "KEY_0V";
    public static final String KEY_0W = "KEY_0W";
    public static final String KEY_0X = "KEY_0X";
    public static final String KEY_0Y = "KEY_0Y";
    public static final String KEY_0Z = "KEY_0Z";
    /**
     * The lowercase suffixes come after the uppercase ones, and KEY_10 onwards after them, so the
     * list runs in the natural String order of the values.
     */
    public static final String KEY_0a = "KEY_0a";
    public static final String KEY_0b = "KEY_0b";
    public static final String KEY_0c = "KEY_0c";
    public static final String KEY_0d = "KEY_0d";
    public static final String KEY_0e = "KEY_0e";
    public static final String KEY_0f = "KEY_0f";
    public static final String KEY_0g = "KEY_0g";
    public static final String KEY_0h = "KEY_0h";
    public static final String KEY_0i = "KEY_0i";
    public static final String KEY_0j = "KEY_0j";
    public static final String KEY_0k = "KEY_0k";
    public static final String KEY_0l = "KEY_0l";
    public static final String KEY_0m = "KEY_0m";
    public static final String KEY_0n = "KEY_0n";
    public static final String KEY_0o = "KEY_0o";
    public static final String KEY_0p = "KEY_0p";
    public static final String KEY_0q = "KEY_0q";
    public static final String KEY_0r = "KEY_0r";
    public static final String KEY_0s = "KEY_0s";
    public static final String KEY_0t = "KEY_0t";
    public static final String KEY_0u = "KEY_0u";
    public static final String KEY_0v = "KEY_0v";
    public static final String KEY_0w = "KEY_0w";
    public static final String KEY_0x = "KEY_0x";
    public static final String KEY_0y = "KEY_0y";
    public static final String KEY_0z = "KEY_0z";
    /**
     * Keys from KEY_10 on continue the same pattern with the next leading digit; a new key keeps
     * its value equal to its constant's name.
     */
    public static final String KEY_10 = "KEY_10";
    public static final String KEY_11 = "KEY_11";
    public static final String KEY_12 = "KEY_12";
    public static final String KEY_13 = "KEY_13";
    public static final String KEY_14 = "KEY_14";
    public static final String KEY_15 = "KEY_15";

    /**
     * Private so the class only serves as a holder of constants.
     */
    private ConfigKeys() {
    }
}
