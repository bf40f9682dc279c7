/*
 * Holds the collaborators of a comment list: injector, a function, the row source, event listener,
 * load callback, actions delegate, host holder, refresh handler and a provider factory. All of
 * them are fixed at construction. The class only stores them, and callers read the public fields
 * directly.
 */
package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;
import com.google.common.base.Function;

public class CommentListController {
    public final InjectorLike injector;
    public final Function function;
    public final CommentRowSource rowSource;
    public final CommentEventListener eventListener;
    public final CommentLoadCallback loadCallback;
    public final CommentEvent actionsDelegate;
    public final CommentHostHolder hostHolder;
    public final CommentRefreshHandler refreshHandler;
    /**
     * The same provider type that CommentListPresenter takes.
     */
    public final APAProviderShape0S0000000 providerShapeFactory;

    public CommentListController(InjectorLike injector, Function function, CommentRowSource rowSource, CommentEventListener eventListener, CommentLoadCallback loadCallback, CommentEvent actionsDelegate, CommentHostHolder hostHolder, CommentRefreshHandler refreshHandler, APAProviderShape0S0000000 providerShapeFactory) {
        this.injector = injector;
        this.function = function;
        this.rowSource = rowSource;
        this.eventListener = eventListener;
        this.loadCallback = loadCallback;
        this.actionsDelegate = actionsDelegate;
        this.hostHolder = hostHolder;
        this.refreshHandler = refreshHandler;
        this.providerShapeFactory = providerShapeFactory;
    }
}
