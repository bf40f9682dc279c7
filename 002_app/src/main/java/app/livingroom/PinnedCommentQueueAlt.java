/*
 * Built the same way as PinnedCommentQueue: create is the only entry point, and it gives loader a
 * ScopeSnapshot of 2 over the injector.
 */
package app.livingroom;

public final class PinnedCommentQueueAlt
{
    public ScopeSnapshot loader;
    
    private PinnedCommentQueueAlt(final InjectorLike injectorLike) {
        this.loader = new ScopeSnapshot(2, injectorLike);
    }
    
    public static final PinnedCommentQueueAlt create(final InjectorLike injectorLike) {
        return new PinnedCommentQueueAlt(injectorLike);
    }
}
