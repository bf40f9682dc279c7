/*
 * Sends the player's playing state to the component being built in its ComponentContext, as a
 * PlayingStateEvent delivered through that component's playingStateHandler.
 */
package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;

public final class InlineControlsDispatcher implements PluginListener {
    public final ComponentContext componentContext;
    public final LivingRoomGatekeepers gatekeepers;

    public InlineControlsDispatcher(ComponentContext componentContext, LivingRoomGatekeepers livingRoomGatekeepers) {
        this.componentContext = componentContext;
        this.gatekeepers = livingRoomGatekeepers;
    }

    public final void notifyPlayingStateChanged(boolean isPlaying) {
        Component component = this.componentContext.currentComponent;
        // The current component must be an InlineControlsComponent, or the cast fails; when there
        // is no current component or no handler, nothing is sent.
        EventHandler eventHandler = component == null ? null : ((InlineControlsComponent) component).playingStateHandler;
        if (eventHandler != null) {
            PlayingStateEvent playingStateEvent = new PlayingStateEvent();
            playingStateEvent.isPlaying = isPlaying;
            eventHandler.holder.getEventDispatcher().dispatchEvent(eventHandler, playingStateEvent);
        }
    }
}
