package app.livingroom;

/** How a comment's metadata line is laid out, as the surface showing the comment asks for it. */
public class CommentMetadataOptions {
}
