package app.livingroom;

import com.google.common.base.Preconditions;

public final class TitleClickHandler extends InterstitialTriggerBase {
    public final ComposerTitleSection owner;

    public TitleClickHandler(ComposerTitleSection owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick() {
        // Applies the pending music to the current host, then clears the cached params, tracks and
        // sticker style.
        MusicTrackManager trackManager = (MusicTrackManager) ServiceLocator.getInstance(1, 49238, this.owner.injector);

        Object obj = this.owner.modelRef.get();

        Preconditions.checkNotNull(obj);

        trackManager.applyMusic((ComposerModelHolder) obj, ComposerTitleSection.LOG);

        MusicTrackManager trackManager2 = (MusicTrackManager) ServiceLocator.getInstance(1, 49238, this.owner.injector);

        // These fields are cleared only after applyMusic has run.
        trackManager2.musicParams = null;
        trackManager2.musicTracks = null;
        trackManager2.stickerStyleModel = null;


    }
}
