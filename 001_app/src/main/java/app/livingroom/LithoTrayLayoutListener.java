/*
 * On every layout pass, once a bottom inset is known, lifts the owner's Litho view by that inset
 * and has ComposerConfig apply its margin to the view given at construction. In text mode it also
 * opens the lyrics controller if it is closed.
 */
package app.livingroom;

import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.litho.LithoView;
import com.google.common.base.Preconditions;

public final class LithoTrayLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
  public final StickerSettingsController owner;
  public final LithoView view;

  public LithoTrayLayoutListener(StickerSettingsController controller, LithoView lithoView) {
    owner = controller;
    view = lithoView;
  }

  @Override
  public void onGlobalLayout() {
    // Nothing to do while no bottom inset is known
    ComposerConfig config = (ComposerConfig) ServiceLocator.getService(1, 25368, owner.injectorContext);
    int bottomInset = config.bottomInset;
    // An inset of 0 counts as unknown, so no margin is touched.
    if (bottomInset == 0) {
      return;
    }

    // Set inset bottom margin on litho view
    LithoView lithoView = StickerSettingsController.getLithoView(owner);
    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) lithoView.getLayoutParams();
    // Layout params are set only when the margin differs, because setLayoutParams requests a new
    // layout that would fire this listener again.
    if (bottomInset != params.bottomMargin) {
      params.setMargins(0, 0, 0, bottomInset);
      lithoView.setLayoutParams(params);
    }

    // Set inset bottom margin on views
    ((ComposerConfig) ServiceLocator.getService(1, 25368, owner.injectorContext))
        .applyMargin(view, Integer.MIN_VALUE);

    // In text mode, make sure the lyrics controller is active
    Object composer = owner.composerHolder.get();
    // Throws NullPointerException when the holder has no composer, before the mode is read.
    Preconditions.checkNotNull(composer);
    ComposerMode mode = ((ComposerModelImpl) ((ComposerModelHolder) composer).getComposerModel())
        .A0O()
        .B0t();
    if (mode == ComposerMode.TEXT) {
      LyricsController lyrics = owner.lyricsController;
      // An already open controller is left as it is, so repeated layout passes do not reopen it.
      if (!lyrics.isOpen) {
        lyrics.show(true);
      }
    }
  }
}
