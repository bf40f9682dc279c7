/*
 * Jackson-mapped payload for one topic: a name, a mutable count, and a totals object created empty
 * with each payload.
 */
package app.livingroom;

import com.fasterxml.jackson.annotation.JsonProperty;

public final class TopicDataPayload {

    @JsonProperty("count")
    public int count;

    @JsonProperty("topicName")
    public final String topicName;

    @JsonProperty("totalData")
    public final TopicDataTotals data;

    public TopicDataPayload(String topicName) {
        this.data = new TopicDataTotals();
        this.topicName = topicName;
    }
}
