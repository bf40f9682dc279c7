package app.livingroom;

public final class MovieFetchTask {
}
