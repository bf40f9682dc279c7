/*
 * Receives room state events from the shared event bus for one LivingRoomPlayerController, filters
 * them to the controller's room and records the rewound flag. When a matching event reports that
 * the room ended, it dispatches LivingRoomEndedEvent on the player's own bus and then unregisters
 * itself, so no further state events reach that controller.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Objects;

public final class LivingRoomEventSubscriber extends EventSubscriber5 {
    public final LivingRoomPlayerController controller;

    public LivingRoomEventSubscriber(LivingRoomPlayerController livingRoomPlayerController) {
        this.controller = livingRoomPlayerController;
    }

    @Override
    public final Class getEventType() {
        return LivingRoomStateEvent.class;
    }

    @Override
    public final void handleEvent(Event event) {
        LivingRoomStateEvent livingRoomStateEvent = (LivingRoomStateEvent)event;
        // The room id is refreshed from the current params before the tag check, so a change of
        // params is seen on the next event.
        RichVideoPlayerParams richVideoPlayerParams = this.controller.viewHost.getRichVideoPlayerParams();
        if (richVideoPlayerParams != null) {
            GSTModelShape1S0000000 livingRoomKey = (GSTModelShape1S0000000)richVideoPlayerParams.getExtra("LivingRoomKey");
            if (livingRoomKey != null) {
                this.controller.livingRoomId = livingRoomKey.A8i(231);
            }
        }
        String tag = ((QueueTaggedEvent)livingRoomStateEvent).tag;
        LivingRoomPlayerController livingRoomPlayerController = this.controller;
        // Objects.equal treats two nulls as equal, so an untagged event matches a controller that
        // has no id yet.
        if (!Objects.equal(tag, livingRoomPlayerController.livingRoomId)) return;
        // Rewound is recorded for every matching event, whether or not the room ended.
        livingRoomPlayerController.rewound = livingRoomStateEvent.rewound;
        if (!livingRoomStateEvent.ended) return;
        LivingRoomPlayerHost host = livingRoomPlayerController.viewHost;
        RichVideoPlayer richVideoPlayer2 = host.getRichVideoPlayer();
        // The host's bus is only checked for null; the event goes on the bus that the player
        // returns.
        if (richVideoPlayer2 != null && host.getRichVideoPlayerEventBus() != null) {
            PlayReason reason = PlayReason.BY_ENDED_LIVING_ROOM;
            VideoPlayerEventBus videoPlayerEventBus = richVideoPlayer2.getRichVideoPlayerEventBus();
            if (videoPlayerEventBus != null) {
                videoPlayerEventBus.dispatchEvent(new LivingRoomEndedEvent(reason));
            }
        }
        LivingRoomPlayerController owner = this.controller;
        LivingRoomEventSubscriber subscriber = owner.eventSubscriber;
        // The null check stops a second unregister if bindPlayerParams already removed this
        // subscriber.
        if (subscriber == null) return;
        ((EventBus7)ServiceLocator.getService(0, 9655, owner.serviceContainer)).unregister(subscriber);
        owner.eventSubscriber = null;
    }
}
