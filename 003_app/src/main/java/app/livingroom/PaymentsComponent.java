package app.livingroom;

/** The payments component of a checkout: the data its sections show. */
public final class PaymentsComponent {
    private final PaymentsComponentData componentData;

    public PaymentsComponent(PaymentsComponentData componentData) {
        this.componentData = componentData;
    }

    public final PaymentsComponentData getComponentData() {
        return this.componentData;
    }
}
