/*
 * Named cache retention lengths, each pairing a duration in milliseconds with a suffix for a file
 * directory name.
 */
package app.livingroom;

public enum CacheRetentionPeriod {
    ONE_SEC(1000L, "1_sec"),
    ONE_DAY(86400000L, "1_day"),
    TWO_DAYS(172800000L, "2_days"),
    THREE_DAYS(259200000L, "3_days"),
    SEVEN_DAYS(604800000L, "7_days"),
    /**
     * Same length as THREE_DAYS, 259200000 ms or three days of 86400000, but with its own suffix.
     */
    DEFAULT(259200000L, "default");

    public final long mLengthMs;
    public final String mFileDirSuffix;

    CacheRetentionPeriod(long lengthMs, String fileDirSuffix) {
        mLengthMs = lengthMs;
        mFileDirSuffix = fileDirSuffix;
    }
}
