/*
 * Shows and hides the sticker settings tray in answer to composer model changes. onModelChanged
 * compares the previous and current bottom tray states. When the sticker tray opens, it makes sure
 * the LithoView exists before the lyrics controller shows it. When the tray closes, it hides the
 * tray only if the lyrics controller is open. The LyricsController made in the constructor does
 * the attaching into the stub and the binding.
 */
package app.livingroom;

import android.content.Context;
import android.view.ViewStub;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.inspiration.model.InspirationBottomTrayState;
import com.facebook.litho.LithoView;
import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

/**
 * Runs the sticker settings tray: a LithoView built on first use inside the tray's stub, shown as
 * the sticker tray opens and hidden as it closes.
 */
public final class StickerSettingsController implements AttachmentHost, ComposerStateListener2 {
    public final ScopeSnapshot injectorContext;
    /** The composer state is held weakly; every access checks it. */
    public final WeakReference composerHolder;
    public final LyricsController lyricsController;
    private final ViewStub viewStub;
    public final InspirationLogger2 composerHost;
    private LithoView lithoView;

    public StickerSettingsController(InjectorContext context, ArViewController surfaceHost, ComposerStateHolder composerStateHolder, ViewStub viewStub, InspirationLogger2 composerHost) {
        this.injectorContext = new ScopeSnapshot(11, context);
        Preconditions.checkNotNull(composerStateHolder);
        this.composerHolder = new WeakReference<>(composerStateHolder);
        this.viewStub = viewStub;
        this.composerHost = composerHost;
        // This controller is passed in as the host, together with a tray-state listener built on
        // it and the camera surface host.
        this.lyricsController = new LyricsController((Context) ServiceLocator.getInstance(0, 41360, this.injectorContext),
                new ComposerModelWrapper(composerStateHolder), new TrayStateListener(this), this, surfaceHost);
    }

    /** Built once, on first use, inside the tray's stub; its margins follow the composer's inset. */
    public static LithoView getLithoView(StickerSettingsController owner) {
        // Only the first call builds, attaches and binds; later calls return the same view, so the
        // layout listener is added once.
        if (owner.lithoView == null) {
            owner.lithoView = new LithoView((Context) ServiceLocator.getInstance(0, 41360, owner.injectorContext));
            owner.lyricsController.attach(owner.viewStub, owner.lithoView);
            owner.lyricsController.bind();
            owner.lithoView.getViewTreeObserver().addOnGlobalLayoutListener(new LithoTrayLayoutListener(owner, owner.lithoView));
        }
        return owner.lithoView;
    }

    @Override
    public BottomTrayState getSurfaceType() {
        return BottomTrayState.STICKER;
    }

    public void onModelChanged(Object previous, Object source) {
        ComposerModelImpl previousModel = (ComposerModelImpl) previous;
        Object holder = this.composerHolder.get();
        // Throws if the composer has been collected, and the model change is then not handled.
        Preconditions.checkNotNull(holder);
        ComposerModelImpl currentModel = (ComposerModelImpl) ((ComposerModelHolder) holder).getComposerModel();
        InspirationBottomTrayState previousState = previousModel.getBottomTrayState();
        InspirationBottomTrayState currentState = currentModel.getBottomTrayState();
        // Both checks are given the sticker surface type, the same one getSurfaceType reports.
        if (ComposerChevronHelper.isTrayOpening(previousState, currentState, this.getSurfaceType())) {
            getLithoView(this);
            this.lyricsController.show(true);
        } else if (ComposerChevronHelper.isTrayClosing(previousState, currentState, this.getSurfaceType()) && this.lyricsController.isOpen) {
            this.lyricsController.hide(true);
        }
    }

    public void onPanelChanged(ComposerEvent event) {
    }
}
