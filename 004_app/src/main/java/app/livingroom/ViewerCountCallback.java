/*
 * Turns viewer-count notifications for one story into overlay state updates. Both values together
 * become update 2, the count alone becomes update 0, and the active-viewer list alone becomes
 * update 1. Each method first checks that the reported string equals the story's A8i(231) value
 * and that the context's A04 is set, and otherwise does nothing. A0n creates it, and the attach
 * handler stores it with CvcSubscriber under the story's key.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateContainer.StateUpdate;

public final class ViewerCountCallback implements CvcChangeListener {
    public final GSTModelShape1S0000000 story;
    public final ComponentContext componentContext;

    public ViewerCountCallback(GSTModelShape1S0000000 videoTreeJNIModel, ComponentContext componentContext) {
        story = videoTreeJNIModel;
        this.componentContext = componentContext;
    }

    @Override
    public final void onViewerCountAndFeedChanged(int i, ImmutableList immutableList, String str) {
        // Objects.equal lets two nulls match, so a null story value would accept a null reported
        // string.
        if (Objects.equal(story.A8i(231), str) && componentContext.A04 != null) {
            componentContext.A0E(new StateUpdate(2, i, immutableList), "updateState:LivingRoomFeedOverlayComponent.updateViewerCountAndFeedActiveViewers");
        }
    }

    @Override
    public final void onViewerCountChanged(int i, String str) {
        if (Objects.equal(story.A8i(231), str) && componentContext.A04 != null) {
            componentContext.A0E(new StateUpdate(0, i), "updateState:LivingRoomFeedOverlayComponent.updateViewerCount");
        }
    }

    @Override
    public final void onFeedActiveViewersChanged(ImmutableList immutableList, String str) {
        if (Objects.equal(story.A8i(231), str) && componentContext.A04 != null) {
            componentContext.A0E(new StateUpdate(1, immutableList), "updateState:LivingRoomFeedOverlayComponent.updateFeedActiveViewers");
        }
    }
}
