package app.livingroom;

public class CommentViewFactory {
    public final InjectorContext injectorContext;

    public CommentViewFactory(InjectorContext injectorContext) {
        this.injectorContext = injectorContext;
    }
}
