package app.livingroom;

import com.facebook.ipc.composer.model.ComposerChatRoomModel;
import com.google.common.base.Preconditions;

/** A tap on the chat room sprout: writes its chat room into the composer and tells the listeners. */
public final class ChatRoomClickListener implements ClickAction {
    public final ChatRoomController controller;
    public final ComposerChatRoomModel chatRoom;

    public ChatRoomClickListener(ChatRoomController controller, ComposerChatRoomModel chatRoom) {
        this.controller = controller;
        this.chatRoom = chatRoom;
    }

    @Override
    public final void onClick() {
        Object host = this.controller.hostHolder.get();
        Preconditions.checkNotNull(host);
        ComposerModelEditor editor = (ComposerModelEditor) ((ControllerSupplier) host).getControllerRegistry().get(ChatRoomController.LOG);
        editor.setChatRoomModel(this.chatRoom);
        ((DataChangeNotifier) editor).notifyDataChanged();
    }
}
