/*
 * Holds an injector, a boxed adapter position that may be null, a subscription and whether video
 * is enabled, all set once at construction.
 */
package app.livingroom;

public class ListItemHolder {
    public final InjectorLike injector;
    public final Integer adapterPosition;
    public final Subscription subscription;
    public final boolean isVideoEnabled;

    public ListItemHolder(InjectorLike injector, Integer adapterPosition, Subscription subscription, boolean isVideoEnabled) {
        this.injector = injector;
        this.adapterPosition = adapterPosition;
        this.subscription = subscription;
        this.isVideoEnabled = isVideoEnabled;
    }
}
