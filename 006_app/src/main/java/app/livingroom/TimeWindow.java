/*
 * Time windows given as seconds back from now plus an epsilon in seconds. For example,
 * THREE_MONTHS_AGO is 7776000 s (90 days) back with a 604800 s (7 day) epsilon.
 */
package app.livingroom;

public enum TimeWindow {
    RECENT(0, 604800L),
    RECENT_TWO_YEARS(0, 63072000L),
    THREE_MONTHS_AGO(7776000, 604800L),
    SIX_MONTHS_AGO(15552000, 604800L),
    ONE_YEAR_AGO(31536000, 604800L),
    TWO_YEAR_AGO(63072000, 604800L),
    THREE_YEAR_AGO(94608000, 604800L);
    
    public final long mEpsilon;
    public final long mNumSecondsAgo;

    TimeWindow(long numSecondsAgo, long epsilon) {
        this.mNumSecondsAgo = numSecondsAgo;
        this.mEpsilon = epsilon;
    }
}
