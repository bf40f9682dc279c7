/*
 * Wraps a ScopeSnapshot built with 2 over the given injector, and the private constructor leaves
 * create as the only way to get an instance.
 */
package app.livingroom;

public final class PinnedCommentQueue
{
    public ScopeSnapshot loader;
    
    private PinnedCommentQueue(final InjectorLike injectorLike) {
        // loader is public and not final, so it can be replaced after construction.
        this.loader = new ScopeSnapshot(2, injectorLike);
    }
    
    public static final PinnedCommentQueue create(final InjectorLike injectorLike) {
        return new PinnedCommentQueue(injectorLike);
    }
}
