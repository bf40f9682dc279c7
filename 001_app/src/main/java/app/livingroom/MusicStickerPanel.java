/*
 * A composer panel titled from a string resource. Its DoodleStickerFormatAction moves the composer
 * into a format change with music.
 */
package app.livingroom;

import android.content.Context;

import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

public final class MusicStickerPanel extends ComposerViewController {
    public static final Logger3 SOURCE = Logger3.forClass(MusicStickerPanel.class);
    public final WeakReference composerRef;
    private ClickAction2 clickAction;
    /**
     * Public because DoodleStickerFormatAction uses this scope to look up the music picker config.
     */
    public ScopeSnapshot scope;

    @Override
    public final String getTitle() {
        return ((Context) ServiceLocator.getInstance(0, 41360, this.scope)).getResources().getString(2131826948);
    }

    public MusicStickerPanel(InjectorContext injectorContext, ComposerStateHolder composer) {
        // Built with a different first argument than the doodle panels' scopes.
        this.scope = new ScopeSnapshot(2, injectorContext);
        Preconditions.checkNotNull(composer);
        this.composerRef = new WeakReference<>(composer);
    }

    /**
     * Lazily creates the action and reuses it.
     */
    public final ClickAction2 getClickAction() {
        if (this.clickAction == null) {
            this.clickAction = new DoodleStickerFormatAction(this);
        }
        return this.clickAction;
    }
}
