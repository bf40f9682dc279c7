package app.livingroom;

/** The bus the comment list's events go out on, such as a tap on a comment. */
public class CommentEventBus extends BaseEventBus {
}
