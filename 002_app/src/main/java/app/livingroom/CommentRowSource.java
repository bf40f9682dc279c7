package app.livingroom;

public interface CommentRowSource {
}
