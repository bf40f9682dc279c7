package app.livingroom;

import java.util.Date;

/**
 * One filter of the group admin activity log: the value sent with the query and the name shown
 * for it, or for a date range its first and last day (either may be open).
 */
public final class ActivityFilter {
    public String name;
    public String value;
    public Date startDate;
    public Date endDate;
}
