package app.livingroom;

public class CommentActionConfig {
}
