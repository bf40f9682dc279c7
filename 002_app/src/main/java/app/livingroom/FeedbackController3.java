package app.livingroom;

public final class FeedbackController3 {
}
