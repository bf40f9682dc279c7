package X;

import com.facebook.litho.Component;

/** A video of a living room, with the video it was opened from, where the player came from and the handler of a click; the required props of builder kind 11. */
public final class LivingRoomVideoComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Object livingRoom;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public Object parentVideoId;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public Object playerOriginSource;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public Object videoClickHandler;

    public LivingRoomVideoComponent() {
        super("LivingRoomVideoComponent");
    }
}
