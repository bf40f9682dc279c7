package app.livingroom;

public final class LoggerRegistry {
}
