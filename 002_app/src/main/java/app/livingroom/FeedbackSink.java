/*
 * Single-method consumer of one object; FeedbackSubscriber and FeedbackValueHolder both take
 * FeedProps through it.
 */
package app.livingroom;

public interface FeedbackSink {
    void accept(Object obj);
}
