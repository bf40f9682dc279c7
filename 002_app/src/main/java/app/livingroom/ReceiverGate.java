package app.livingroom;

/**
 * Hands a receiver the one value it was built with each time it receives.
 */
public final class ReceiverGate implements ManagedProvider<Boolean> {
    private final Boolean value;

    public ReceiverGate(Boolean value) {
        this.value = value;
    }

    @Override
    public Boolean get() {
        return this.value;
    }
}
