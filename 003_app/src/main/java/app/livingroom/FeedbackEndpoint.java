package app.livingroom;

public final class FeedbackEndpoint {
}
