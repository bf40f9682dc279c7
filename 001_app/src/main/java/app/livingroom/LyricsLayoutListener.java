/*
 * Runs on every global layout pass of the lyrics LithoView. Once the composer config reports a
 * nonzero bottom inset, it copies that inset into the view's bottom margin and applies the
 * config's margin to the view. It then shows the lyrics controller if the composer is in lyrics
 * mode and the tray is not already open. A zero inset skips all of this, so showing waits for a
 * later layout pass that has the inset.
 */
package app.livingroom;

import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.litho.LithoView;
import com.google.common.base.Preconditions;

public final class LyricsLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final LyricsStickerController owner;
    public final LithoView view;

    public LyricsLayoutListener(LyricsStickerController owner, LithoView view) {
        super();
        this.owner = owner;
        this.view = view;
    }

    @Override
    public void onGlobalLayout() {
        LyricsStickerController stickerController = this.owner;
        int pixelOffset = ((ComposerConfig) ServiceLocator.getInstance(3, 25368, stickerController.injector)).bottomInset;
        if (pixelOffset != 0) {
            LithoView lithoView = LyricsStickerController.getLithoView(stickerController);
            // The cast assumes the LithoView's parent is a LinearLayout; params from any other
            // parent throw here.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) lithoView.getLayoutParams();
            // Setting layout params starts another layout pass, which calls this listener again;
            // the comparison keeps it from resetting the same margin on every pass.
            if (pixelOffset != params.bottomMargin) {
                params.setMargins(0, 0, 0, pixelOffset);
                lithoView.setLayoutParams(params);
            }
            ((ComposerConfig) ServiceLocator.getInstance(3, 25368, this.owner.injector)).applyMargin(this.view, Integer.MIN_VALUE);
            Object holder = this.owner.modelRef.get();
            Preconditions.checkNotNull(holder);
            if (((ComposerModelImpl) ((ComposerModelHolder) holder).getComposerModel()).getInspirationState().getComposerMode() == ComposerMode.LYRICS
                    && !LyricsStickerController.getController(this.owner).isOpen) {
                LyricsStickerController.getController(this.owner).show(true);
            }
        }
    }
}
