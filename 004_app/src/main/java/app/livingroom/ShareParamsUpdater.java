/*
 * Sets the mode of the composer's share params to 0 on the primary action, writes them back
 * through the model editor and logs event 93 for the session. Nothing happens when the model or
 * its share params are null, and the secondary action does nothing.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.ipc.composer.model.ComposerShareParams;
import com.google.common.base.Preconditions;

/**
 * Implementation for {@link PostSubmitAction} that resets the mode of the composer's share
 * params and logs the change.
 */
public final class ShareParamsUpdater implements PostSubmitAction {
  public final ShareParamsController controller;

  public ShareParamsUpdater(ShareParamsController controller) {
    this.controller = controller;
  }

  @Override
  public void onPrimaryClick() {
    Object hostObject =
        controller.hostRef.get();
    // The host must still exist; a released host throws instead of skipping.
    Preconditions.checkNotNull(hostObject);
    ComposerModelHolder host = (ComposerModelHolder) hostObject;
    SessionIdProvider2 sessionIdProvider = (SessionIdProvider2) host.getComposerModel();
    if (sessionIdProvider != null) {
      ComposerShareParams shareProperties = ((ComposerModelImpl) sessionIdProvider).shareParams;
      if (shareProperties != null) {
        // The builder starts from the current share params and changes only the mode field.
        ShareParamsBuilder builder = new ShareParamsBuilder(shareProperties);
        builder.mode = 0;
        ComposerModelEditor modelEditor =
            (ComposerModelEditor) ((ControllerSupplier) host).getControllerRegistry()
                .get(ShareParamsController.MODEL_EDITOR);
        // The event is logged after the write and the notice, and only on this path where share
        // params existed.
        modelEditor.setShareParams(builder.build());
        ((DataChangeNotifier) modelEditor).notifyDataChanged();
        ((ComposerLogger2) ServiceLocator.getService(0, 9782, controller.injector)).logEvent(
            93,
            ((SessionIdProvider2) host.getComposerModel()).getSessionId());
      }
    }
  }

  @Override
  public void onSecondaryClick() {
  }
}
