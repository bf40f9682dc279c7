package app.livingroom;

/** Carries an analytics event of the player service, its name and its extra data as JSON, under type id 96. */
public final class AnalyticsEventMessage implements Event2 {
    public final Payload payload;

    public AnalyticsEventMessage(Payload payload) {
        this.payload = payload;
    }

    @Override
    public final int getType() {
        return 96;
    }

    public static final class Payload {
        public final String eventName;
        public final String extraData;

        public Payload(String eventName, String extraData) {
            this.eventName = eventName;
            this.extraData = extraData;
        }
    }
}
