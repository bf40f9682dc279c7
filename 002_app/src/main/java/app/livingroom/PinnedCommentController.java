package app.livingroom;

/** The live video's pinned comment marker: bound to the pinned comment view and to the pinned comment's data. */
public class PinnedCommentController extends ViewBindingController {
    public PinnedCommentController(InjectorContext injectorContext) {
        super(QuickPerfLoggerProvider.getInstance(injectorContext));
    }

    public void bindView(PinnedCommentView view) {
        setView(view);
    }
}
