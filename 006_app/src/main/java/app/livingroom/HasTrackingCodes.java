/*
 * Lets a unit build its own tracking codes, which FeedTrackingCodes stores for reuse.
 */
package app.livingroom;

import com.fasterxml.jackson.databind.node.ArrayNode;

public interface HasTrackingCodes {
    ArrayNode createTrackingCodes();
}
