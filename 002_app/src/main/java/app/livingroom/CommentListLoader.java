/*
 * Keeps the injector, host holder, load callback and event listener used to load a comment list.
 * All are fixed at construction and exposed as public fields, and the class does nothing else with
 * them.
 */
package app.livingroom;

public class CommentListLoader {
    public final InjectorLike injector;
    public final CommentHostHolder hostHolder;
    public final CommentLoadCallback loadCallback;
    public final CommentEventListener eventListener;

    public CommentListLoader(InjectorLike injector, CommentHostHolder hostHolder, CommentLoadCallback loadCallback, CommentEventListener eventListener) {
        this.injector = injector;
        this.hostHolder = hostHolder;
        this.loadCallback = loadCallback;
        this.eventListener = eventListener;
    }
}
