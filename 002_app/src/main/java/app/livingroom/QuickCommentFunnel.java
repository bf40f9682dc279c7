package app.livingroom;

/** The funnel that logs what a viewer does with the quick comments. */
public class QuickCommentFunnel extends CommentsLogger {
    public static final String FUNNEL = "live_quick_comment_funnel";
    public final InjectorContext injector;
    public Object activeFunnel;

    public QuickCommentFunnel(InjectorContext injector) {
        this.injector = injector;
    }
}
