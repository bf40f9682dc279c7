package app.livingroom;

/** Makes the comment list's logging configuration, with a logging store of its own. */
public class CommentConfigFactory {
    public static CommentConfig create(InjectorContext injectorContext) {
        return new CommentConfig(new FeedbackLoggingStore(injectorContext));
    }
}
