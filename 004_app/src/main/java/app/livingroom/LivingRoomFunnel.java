package app.livingroom;

/** The funnel a watch-together (living room) composer session is followed through. */
public final class LivingRoomFunnel {
    public static final AnalyticsEvent4 DEFINITION = new AnalyticsEvent4("living_room_composer");

    private LivingRoomFunnel() {
    }
}
