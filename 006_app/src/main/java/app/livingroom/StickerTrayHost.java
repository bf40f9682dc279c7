/*
 * Composer section that keeps a session model holder and a scope snapshot, and hands out a sticker
 * tray controller built on first request.
 */
package app.livingroom;

public final class StickerTrayHost extends ComposerSection {
    private ClickAction2 controller;
    public ScopeSnapshot component;
    public final ComposerModelHolder session;

    public StickerTrayHost(InjectorContext injectorContext, ComposerModelHolder session) {
        this.component = new ScopeSnapshot(1, injectorContext);
        this.session = session;
    }

    @Override
    public final ClickAction2 getController() {
        // Built on the first call, given this host, and returned unchanged on every later call.
        if (this.controller == null) {
            this.controller = new StickerTrayControllerImpl(this);
        }
        return this.controller;
    }
}
