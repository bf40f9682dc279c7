package app.livingroom;

public class CommentIdExtractor {
    public static Object convert(Object object) {
        return null;
    }
}
