package app.livingroom;

/** The event builder for unsampled events that no listener wants: sending it does nothing. */
public final class NoOpEventBuilder extends EventBuilder {
    public static final NoOpEventBuilder INSTANCE = new NoOpEventBuilder();

    private NoOpEventBuilder() {
    }

    @Override
    public boolean isSampled() {
        return false;
    }

    @Override
    public void send() {
    }
}
