package app.livingroom;

public final class CommentsFunnelSession {
}
