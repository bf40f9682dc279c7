/*
 * Room-tagged state update whose rewound and ended flags the subscriber applies when the tag
 * matches its room.
 */
package app.livingroom;

public final class LivingRoomStateEvent extends QueueTaggedEvent {
    public final boolean rewound;
    public final boolean ended;

    public LivingRoomStateEvent(String livingRoomId, boolean rewound, boolean ended) {
        super(livingRoomId);
        this.rewound = rewound;
        this.ended = ended;
    }
}
