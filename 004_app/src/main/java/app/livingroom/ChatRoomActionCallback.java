/*
 * Forwards a chat room action to the host's record by calling runAction; the controller holds the
 * host weakly, and a collected host fails checkNotNull.
 */
package app.livingroom;

import com.google.common.base.Preconditions;

public final class ChatRoomActionCallback implements ActionCallback {
    public final ChatRoomController2 owner;

    public ChatRoomActionCallback(ChatRoomController2 chatRoomController2) {
        this.owner = chatRoomController2;
    }

    @Override
    public final void onAction() {
        ComposerModelHolder composerHost = this.owner.hostRef.get();
        Preconditions.checkNotNull(composerHost);
        ((ActionTarget) ((RecordProvider) composerHost).getRecord()).runAction();
    }
}
