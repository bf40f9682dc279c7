package app.livingroom;

import android.view.View;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.ipc.composer.model.ComposerChatRoomModel;

/** Opens the thread of the chat room attached to the post being composed. */
public final class ChatRoomEditHandler implements View.OnClickListener {
    private final ComposerModelHolder holder;

    public ChatRoomEditHandler(ComposerModelHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        ComposerChatRoomModel chatRoom = ((ComposerModelImpl) this.holder.getModel()).chatRoomModel;
        if (chatRoom == null || chatRoom.threadId == null) {
            return;
        }
        UriLauncher.create(ServiceLocator.get(view.getContext()))
                .launch(view.getContext(), String.format(StringResources2.MESSAGE_THREAD_URL, chatRoom.threadId));
    }
}
