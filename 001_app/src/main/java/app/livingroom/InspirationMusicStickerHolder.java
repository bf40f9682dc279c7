/*
 * Context-scoped holder for a music sticker's drawable and info, created by the injector with its
 * own scope snapshot.
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;
import com.facebook.inspiration.model.movableoverlay.music.InspirationMusicStickerInfo;

@ContextScoped
public final class InspirationMusicStickerHolder {
    /** The scope the service provider keeps this binding's instances in. */
    public static ContextScope sScope;

    public static ContextScopedInjection scopedInstance;
    /**
     * Public mutable fields with no setter, written by other code.
     */
    public StickerDrawable stickerDrawable;
    public InspirationMusicStickerInfo stickerInfo;
    public ScopeSnapshot scope;

    public InspirationMusicStickerHolder(InjectorContext injectorContext) {
        this.scope = new ScopeSnapshot(2, injectorContext);
    }
}
