package app.livingroom;

public final class FeedbackDataHolder {
}
