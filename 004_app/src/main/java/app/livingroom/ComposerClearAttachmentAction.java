/*
 * Clears the composer's chat room selection. It writes null through the model editor found under
 * the controller's key, then signals a data change so listeners see the cleared value.
 */
package app.livingroom;

import com.google.common.base.Preconditions;

/**
 * Implementation of a {@link ComposerAction} that clears the chat room model of the composer.
 */
public final class ComposerClearAttachmentAction implements ComposerAction {
  public final ChatRoomController2 controller;

  public ComposerClearAttachmentAction(ChatRoomController2 controller) {
    this.controller = controller;
  }

  @Override
  public void clearAttachment() {
    Object host = controller.hostRef.get();
    // A released host throws here rather than skipping the clear.
    Preconditions.checkNotNull(host);
    ComposerModelHolder model = (ComposerModelHolder) host;
    ComposerModelEditor editor = (ComposerModelEditor) ((ControllerSupplier) model).getControllerRegistry().get(ChatRoomController2.MODEL_EDITOR);
    editor.setChatRoomModel(null);
    ((DataChangeNotifier) editor).notifyDataChanged();
  }
}
