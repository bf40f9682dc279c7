/*
 * Holds the SubscriptionRecord list that SubscriptionResponseTask scans for a match.
 */
package app.livingroom;

import java.util.List;

public final class SubscriptionQueue {
    public List entries;
    public int retryLimit = 3;
}
