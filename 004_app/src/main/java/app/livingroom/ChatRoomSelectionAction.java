/*
 * Sets the held chat room as the composer's selected chat room when clicked. It resolves the host
 * from the controller's reference, looks up the model editor registered under the controller's
 * key, writes the room and then signals a data change.
 */
package app.livingroom;

import com.facebook.ipc.composer.model.ComposerChatRoomModel;
import com.google.common.base.Preconditions;

/**
 * Implementation of a {@link ClickAction} that sets the selected chat room on the composer.
 */
public final class ChatRoomSelectionAction implements ClickAction {
  public final ChatRoomController2 controller;
  public final ComposerChatRoomModel chatRoom;

  public ChatRoomSelectionAction(ChatRoomController2 controller, ComposerChatRoomModel chatRoom) {
    this.controller = controller;
    this.chatRoom = chatRoom;
  }

  @Override
  public void onClick() {
    Object host = controller.hostRef.get();
    // Throws a NullPointerException if the host has been released, so nothing is written.
    Preconditions.checkNotNull(host);
    ComposerModelHolder model = (ComposerModelHolder) host;
    ComposerModelEditor editor = (ComposerModelEditor) ((ControllerSupplier) model).getControllerRegistry().get(ChatRoomController2.MODEL_EDITOR);
    editor.setChatRoomModel(chatRoom);
    ((DataChangeNotifier) editor).notifyDataChanged();
  }
}
