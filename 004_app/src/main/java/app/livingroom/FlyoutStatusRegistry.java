package app.livingroom;

public class FlyoutStatusRegistry {
    public final java.util.Map statuses;

    public FlyoutStatusRegistry(java.util.Map statuses) {
        this.statuses = statuses;
    }
}
