package app.livingroom;

public final class PollLogger {
}
