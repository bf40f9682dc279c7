/*
 * Deferred task that makes the navigation state's current screen match the top of its screen stack
 * and stages the result on the composer editor before notifying. It reads the owner's state holder
 * reference only when it runs, so the holder must still be set at that time.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.inspiration.model.InspirationNavigationState;
import com.google.common.base.Preconditions;

public final class NavigationStateUpdater implements Runnable {

  public static final String __redex_internal_original_name = "com.facebook.inspiration.editgallery.movableoverlay.text.InspirationTextEditController$5$3";
  public final SuggestionBadge owner;

  public NavigationStateUpdater(SuggestionBadge owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    Object stateHolder = this.owner.stateHolderRef.get();
    // Throws a NullPointerException if the holder reference was cleared before this task ran,
    // before anything is changed.
    Preconditions.checkNotNull(stateHolder);
    ComposerStateHolder dataHolder = (ComposerStateHolder) stateHolder;
    StateCommitter controller = (StateCommitter) ((ControllerSupplier) dataHolder).getControllerMap().get(SuggestionBadge.COMPOSER_EDITOR_KEY);
    InspirationNavigationState model = ((ComposerModelImpl) ((SessionIdProvider2) ((ComposerModelHolder) dataHolder).getComposerModel())).getInspirationNavigationState();
    Preconditions.checkNotNull(model);
    ComposerModelEditor updater = (ComposerModelEditor) controller;
    InspirationNavigationState navState = model;
    // Copy-builder of the current state; for example, screens [A, B] give a current screen of B,
    // and an empty list gives null.
    NavigationStateBuilder builder = InspirationNavigationState.newBuilder(navState);
    // Only the current screen is derived, the last one opened; all other fields are copied.
    builder.setComposerScreen(navState.screens.isEmpty() ? null : (ComposerScreen) navState.screens.get(navState.screens.size() - 1));
    InspirationNavigationState updatedModel = builder.build();
    updater.setNavigationState(updatedModel);
    // The state is set on the editor first and notifyDataChanged is called after it on the same
    // controller object, the order every update in these files follows.
    controller.notifyDataChanged();
  }
}
