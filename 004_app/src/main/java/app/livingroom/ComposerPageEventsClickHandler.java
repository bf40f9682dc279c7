/*
 * Builds an intent to pick an event for the composer's target when clicked, and starts it for a
 * result from the row's fragment. If the page target has events enabled, or the model sets
 * usePageEventsPicker, it opens the page event creation and selection activity. That intent
 * carries the target data, the page data and a viewer context resolved from the model's voice
 * data. Otherwise a router from the service locator builds the intent from the target data alone.
 */
package app.livingroom;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.composer.events.sprouts.page.PageEventsCreationAndSelectionActivity;
import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.ipc.composer.model.ComposerPageTargetData;
import com.facebook.ipc.composer.model.ComposerTargetData;

/**
 * Implementation for {@link ClickAction} that opens the event picker for the composer's target.
 */
public final class ComposerPageEventsClickHandler implements ClickAction {
  public final ComposerDataSource rowController;

  public ComposerPageEventsClickHandler(ComposerDataSource row) {
    this.rowController = row;
  }

  @Override
  public void onClick() {
    ComponentRegistry3 registry = rowController.componentRegistry;
    Intent intent;
    // The null check guards the eventsEnabled read; usePageEventsPicker alone takes this branch
    // even when there is no page target data.
    if ((((ComposerModelImpl) registry.getComposerModel()).getPageTargetData() != null
            && ((ComposerModelImpl) registry.getComposerModel()).getPageTargetData().eventsEnabled)
        || ((ComposerModelImpl) registry.getComposerModel()).usePageEventsPicker) {
      FragmentActivity activity = rowController.fragment.A0t();
      ComposerTargetData targetData = ((ComposerModelImpl) registry.getComposerModel()).getTargetData();
      ComposerPageTargetData pageData =
          ((ComposerModelImpl) rowController.componentRegistry.getComposerModel()).getPageTargetData();
      ViewerContext viewerContext = ComposerPagesRoleSource.resolve(
          ((ComposerModelImpl) rowController.componentRegistry.getComposerModel()).differentVoiceData);
      // When only usePageEventsPicker chose this branch, pageData can be null and is passed as a
      // null extra.
      intent = new Intent(activity, PageEventsCreationAndSelectionActivity.class)
          .putExtra("composer_target_data", targetData)
          .putExtra("composer_page_data", pageData)
          .putExtra("composer_viewer_context", viewerContext);
    } else {
      // The router is looked up per click from the row's injector, not held by this handler.
      ComposerTargetRouter router =
          (ComposerTargetRouter) ServiceLocator.getService(9009, rowController.injector);
      FragmentActivity activity = rowController.fragment.A0t();
      ComposerTargetData targetData =
          ((ComposerModelImpl) rowController.componentRegistry.getComposerModel()).getTargetData();
      ((ComposerModelImpl) rowController.componentRegistry.getComposerModel()).getPageTargetData();
      intent = router.createIntent(activity, targetData);
    }
    // Both branches end here, so the result returns to the row's fragment under request code 17.
    IntentLauncher.launchForResult(intent, 17, rowController.fragment);
  }
}
