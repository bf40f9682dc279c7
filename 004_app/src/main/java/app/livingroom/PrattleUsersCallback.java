/*
 * Passes prattle user changes for one story into the overlay state as update 3. It does so only
 * when the reported string equals the story's A8i(231) value and the context's A04 is non-null;
 * anything else is dropped. The overlay's attach handler installs it as the story's PrattleFetcher
 * callback.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateContainer.StateUpdate;

public final class PrattleUsersCallback {
    public final GSTModelShape1S0000000 story;
    public final ComponentContext componentContext;

    public PrattleUsersCallback(GSTModelShape1S0000000 videoTreeJNIModel, ComponentContext componentContext) {
        story = videoTreeJNIModel;
        this.componentContext = componentContext;
    }

    public final void onPrattleUsersChanged(ImmutableList immutableList, String str) {
        if (Objects.equal(story.A8i(231), str) && componentContext.A04 != null) {
            componentContext.A0E(new StateUpdate(3, immutableList), "updateState:LivingRoomFeedOverlayComponent.updateLivingRoomPrattleUsers");
        }
    }
}
