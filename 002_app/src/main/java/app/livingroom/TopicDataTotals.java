package app.livingroom;

import com.fasterxml.jackson.annotation.JsonAutoDetect;

/**
 * The data totals written beside a topic's message count; nothing is added to them yet, so they
 * are written as an empty object.
 */
@JsonAutoDetect
public final class TopicDataTotals {
    public TopicDataTotals() {
    }
}
