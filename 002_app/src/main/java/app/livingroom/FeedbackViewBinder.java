package app.livingroom;

public class FeedbackViewBinder {
}
