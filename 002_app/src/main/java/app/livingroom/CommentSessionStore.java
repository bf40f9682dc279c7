package app.livingroom;

public class CommentSessionStore {
    public final InjectorLike injectorLike;

    public CommentSessionStore(InjectorLike injectorLike) {
        this.injectorLike = injectorLike;
    }

    public static ContextScopedInjection holder;

}
