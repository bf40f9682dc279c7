package app.livingroom;

/**
 * Hosts a story's comment actions, keeping the scope their callbacks reach the event bus through.
 */
public class CommentHost {
    public final ScopeSnapshot scopedProvider;

    public CommentHost(InjectorLike injector) {
        this.scopedProvider = new ScopeSnapshot(1, injector);
    }
}
