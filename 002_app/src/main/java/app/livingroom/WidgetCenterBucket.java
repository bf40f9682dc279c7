package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/** The bucket of the widgets center: its widget is added on every build, so its row is never kept. */
public final class WidgetCenterBucket extends NotificationBucket {
    public final BucketStore store;
    public final ViewFactory viewFactory;
    public final ActionFactory actionFactory;
    public final BucketConfig bucketConfig;

    public WidgetCenterBucket(GSTModelShape1S0000000 model, BucketStore store, ViewFactory viewFactory, ActionFactory actionFactory,
            BucketTracker tracker, BucketConfig bucketConfig, Clock clock) {
        super(model, tracker, clock, false);
        this.store = store;
        this.viewFactory = viewFactory;
        this.actionFactory = actionFactory;
        this.bucketConfig = bucketConfig;
    }
}
