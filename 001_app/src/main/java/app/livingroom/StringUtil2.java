/*
 * One method does the work and every other method here returns its result unchanged, so none of
 * them formats, separates or validates its parts whatever its name.
 */
package app.livingroom;

/**
 * Builds strings by putting the given parts one after another, each as String.valueOf gives it.
 */
public final class StringUtil2 {
    public static String concat(Object... parts) {
        // Each part goes through StringBuilder.append(Object), so a null part adds the text null
        // and a number adds its decimal digits: parts id, 7, true give id7true. No parts give an
        // empty string; a null array itself throws NullPointerException in the loop.
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    /**
     * Every method from here passes its array on as it is, so a change to concat changes all of
     * them at once.
     */
    public static String format(Object... parts) {
        return concat(parts);
    }

    public static String join(Object... parts) {
        return concat(parts);
    }

    public static String joinWith(Object... parts) {
        return concat(parts);
    }

    public static String buildKey(Object... parts) {
        return concat(parts);
    }

    public static String concatThree(Object... parts) {
        return concat(parts);
    }

    public static String concatBoolean(Object... parts) {
        return concat(parts);
    }

    public static String concat3(Object... parts) {
        return concat(parts);
    }

    /**
     * Does no date formatting: parts 12, :, 05 give 12:05 only because the caller passed the
     * colon.
     */
    public static String formatTimestamp(Object... parts) {
        return concat(parts);
    }

    public static String prefixed(Object... parts) {
        return concat(parts);
    }

    public static String combine(Object... parts) {
        return concat(parts);
    }

    public static String concatTriple(Object... parts) {
        return concat(parts);
    }

    public static String formatWithInt(Object... parts) {
        return concat(parts);
    }

    public static String withPrefix(Object... parts) {
        return concat(parts);
    }

    public static String concat2(Object... parts) {
        return concat(parts);
    }

    public static String append(Object... parts) {
        return concat(parts);
    }

    public static String concatAll(Object... parts) {
        return concat(parts);
    }

    public static String A09(Object... parts) {
        return concat(parts);
    }

    public static String concatWithNumber(Object... parts) {
        return concat(parts);
    }

    public static String keyValueString(Object... parts) {
        return concat(parts);
    }

    public static String concatParts(Object... parts) {
        return concat(parts);
    }

    /**
     * Adds no grouping or punctuation; the digits come out just as the caller lists them.
     */
    public static String formatPhoneNumber(Object... parts) {
        return concat(parts);
    }

    public static String formatTag(Object... parts) {
        return concat(parts);
    }

    public static String keyValue(Object... parts) {
        return concat(parts);
    }

    /**
     * Puts nothing between parts, so any slash or query separator must be among the parts passed.
     */
    public static String buildUrl(Object... parts) {
        return concat(parts);
    }

    public static String concatInt(Object... parts) {
        return concat(parts);
    }

    public static String formatNumber(Object... parts) {
        return concat(parts);
    }

    public static String formatPrefixed(Object... parts) {
        return concat(parts);
    }

    public static String concatStrings(Object... parts) {
        return concat(parts);
    }

    /**
     * Takes no separator of its own; a separator appears in the result only as one of the parts,
     * as in a, -, b giving a-b.
     */
    public static String concatWithSeparator(Object... parts) {
        return concat(parts);
    }

    public static String formatWithDetail(Object... parts) {
        return concat(parts);
    }

    public static String concatWithFlag(Object... parts) {
        return concat(parts);
    }

    public static String joinAll(Object... parts) {
        return concat(parts);
    }

    /**
     * A float part is appended as String.valueOf gives it, so 1.5f gives 1.5 and 2f gives 2.0.
     */
    public static String joinWithFloat(Object... parts) {
        return concat(parts);
    }

    /**
     * Adds no leading spaces; any indentation must be in the parts.
     */
    public static String indent(Object... parts) {
        return concat(parts);
    }

    public static String prefixInt(Object... parts) {
        return concat(parts);
    }

    public static String appendInt(Object... parts) {
        return concat(parts);
    }

    public static String formatFailure(Object... parts) {
        return concat(parts);
    }

    /**
     * Parts a and b give ab, not a/b; the slash must be passed as a part.
     */
    public static String joinPath(Object... parts) {
        return concat(parts);
    }

    /**
     * A number part is appended as raw digits, with no unit or conversion.
     */
    public static String formatDuration(Object... parts) {
        return concat(parts);
    }

    public static String appendPath(Object... parts) {
        return concat(parts);
    }

    public static String concatIntBetween(Object... parts) {
        return concat(parts);
    }

    public static String valueOfLong(Object... parts) {
        return concat(parts);
    }

    public static String valueOf(Object... parts) {
        return concat(parts);
    }

    public static String concatFour(Object... parts) {
        return concat(parts);
    }

    public static String joinKey(Object... parts) {
        return concat(parts);
    }

    public static String formatKeyValue(Object... parts) {
        return concat(parts);
    }

    public static String joinWithLong(Object... parts) {
        return concat(parts);
    }

    /**
     * A char part is appended as that one character, not as its numeric code.
     */
    public static String joinWithChar(Object... parts) {
        return concat(parts);
    }

    public static String appendChar(Object... parts) {
        return concat(parts);
    }

    public static String appendSuffix(Object... parts) {
        return concat(parts);
    }

    public static String buildTag(Object... parts) {
        return concat(parts);
    }

    public static String formatMessage(Object... parts) {
        return concat(parts);
    }

    public static String formatWithUnit(Object... parts) {
        return concat(parts);
    }

    public static String concatNumber(Object... parts) {
        return concat(parts);
    }

    public static String normalize(Object... parts) {
        return concat(parts);
    }

    public static String buildSuffix(Object... parts) {
        return concat(parts);
    }

    public static String buildName(Object... parts) {
        return concat(parts);
    }

    /**
     * Gives the same id each time for the same parts; nothing random or unique is added.
     */
    public static String createInstanceId(Object... parts) {
        return concat(parts);
    }

    public static String makeTag(Object... parts) {
        return concat(parts);
    }

    public static String concatWithLong(Object... parts) {
        return concat(parts);
    }

    public static String formatKey(Object... parts) {
        return concat(parts);
    }

    /**
     * Takes any number of parts, not only two, and joins them all.
     */
    public static String concatTwo(Object... parts) {
        return concat(parts);
    }
}
