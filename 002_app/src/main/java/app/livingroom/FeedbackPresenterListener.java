/*
 * A marker interface with no methods; FeedbackPresenter holds one as its listener.
 */
package app.livingroom;

public interface FeedbackPresenterListener {
}
