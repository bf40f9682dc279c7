/*
 * Three ordered age buckets that GuestFactory.getDayBucket returns for a seen timestamp.
 */
package app.livingroom;

public enum DayBucket {
    TODAY,
    YESTERDAY,
    EARLIER
}
