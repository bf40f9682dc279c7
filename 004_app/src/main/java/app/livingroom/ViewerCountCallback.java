package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;

import X.GmI;
import X._0o2;

/**
 * Turns viewer-count events into state updates 2, 0 and 1 of LivingRoomFeedOverlayComponent.
 * Events for a different story id, or arriving while componentContext.A04 is null, are dropped.
 */
public final class ViewerCountCallback implements CvcChangeListener {
    public final GSTModelShape1S0000000 story;
    public final GmI componentContext;

    public ViewerCountCallback(GSTModelShape1S0000000 videoTreeJNIModel, GmI componentContext) {
        story = videoTreeJNIModel;
        this.componentContext = componentContext;
    }

    @Override
    public final void onViewerCountAndFeedChanged(int i, ImmutableList immutableList, String str) {
        if (Objects.equal(story.A8i(231), str) && componentContext.A04 != null) {
            componentContext.A0E(new _0o2(2, i, immutableList), "updateState:LivingRoomFeedOverlayComponent.updateViewerCountAndFeedActiveViewers");
        }
    }

    @Override
    public final void onViewerCountChanged(int i, String str) {
        if (Objects.equal(story.A8i(231), str) && componentContext.A04 != null) {
            componentContext.A0E(new _0o2(0, i), "updateState:LivingRoomFeedOverlayComponent.updateViewerCount");
        }
    }

    @Override
    public final void onFeedActiveViewersChanged(ImmutableList immutableList, String str) {
        if (Objects.equal(story.A8i(231), str) && componentContext.A04 != null) {
            componentContext.A0E(new _0o2(1, immutableList), "updateState:LivingRoomFeedOverlayComponent.updateFeedActiveViewers");
        }
    }
}
