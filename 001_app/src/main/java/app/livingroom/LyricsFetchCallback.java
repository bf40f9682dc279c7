/*
 * Handles the asynchronous result for the callback that LyricsStickerController registers in its
 * constructor. It maps the returned list into the controller's items. When the composer's open
 * bottom tray is the lyrics tray, it also posts a TextToolFontRunnable to the main-thread
 * executor.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

public final class LyricsFetchCallback implements ResultCallback6 {
    public final LyricsStickerController owner;

    public LyricsFetchCallback(LyricsStickerController owner) {
        super();
        this.owner = owner;
    }

    public void onSuccess(Object result) {
        ImmutableList items = (ImmutableList) result;
        LyricsStickerController stickerController = this.owner;
        LyricsItemMapper mapper = (LyricsItemMapper) ServiceLocator.getInstance(4, 49259, stickerController.injector);
        // A null result throws here, before the controller's previous items are replaced.
        Preconditions.checkNotNull(items);
        stickerController.items = mapper.mapItems(items);
        Object modelHolder = this.owner.modelRef.get();
        Preconditions.checkNotNull(modelHolder);
        if (ComposerChevronHelper.getOpenTray(
                (ComposerModelImpl) ((ComposerModelHolder) modelHolder).getComposerModel()) == BottomTrayState.LYRICS) {
            ((MainThreadExecutor2) ServiceLocator
               .getInstance(9, 17994, this.owner.injector))
               .execute(new TextToolFontRunnable(this));
        }
    }

    /**
     * Failures are ignored, so items keep their previous value, which starts as an empty list.
     */
    public void onFailure(Throwable throwable) {
    }
}
