/*
 * Bundles the state the selector's handlers share: presenter, selector input, and a ScopeSnapshot
 * built with 4 over the injector context, which the apply function uses for lookups.
 */
package app.livingroom;

import com.facebook.composer.album.model.AlbumSelectorInput;

public final class AlbumSelectorContext {
    public AlbumSelectedResultHandler resultHandler;
    public ScopeSnapshot componentHolder;
    public final AlbumSelectorPresenter selectorPresenter;
    public final AlbumSelectorInput selectorInput;

    public AlbumSelectorContext(InjectorContext injectorContext,
                                AlbumSelectorPresenter selectorPresenter,
                                AlbumSelectorInput selectorInput) {

        this.componentHolder = new ScopeSnapshot(4, injectorContext);
        this.selectorPresenter = selectorPresenter;
        this.selectorInput = selectorInput;
    }
}
