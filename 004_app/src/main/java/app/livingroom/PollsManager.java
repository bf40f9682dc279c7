package app.livingroom;

public final class PollsManager {
}
