package app.livingroom;

public final class CommentConfig {
}
