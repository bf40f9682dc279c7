package app.livingroom;

import com.facebook.facecast.livingroom.presence.participants.LivingRoomParticipantsListDialog;
import com.facebook.inject.APAProviderShape0S0000000;

/**
 * Presents the living room's participants in their dialog: it holds the viewer the list is shown
 * to and reaches the participant stores through scope (1: data store, 2: session store).
 */
public final class LivingRoomParticipantsPresenter {
    public final ScopeSnapshot scope;
    public final LivingRoomParticipantsListDialog dialog;
    public LivingRoomViewerInfo viewerInfo;

    public LivingRoomParticipantsPresenter(APAProviderShape0S0000000 provider, LivingRoomParticipantsListDialog dialog) {
        this.scope = new ScopeSnapshot(3, provider);
        this.dialog = dialog;
    }
}
