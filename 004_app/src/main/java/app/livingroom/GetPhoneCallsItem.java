package app.livingroom;

import java.lang.ref.WeakReference;

/**
 * The composer item that makes a page post's call to action one to call the page; its click is
 * CallCtaAction. LOG names it to the composer's controllers. scope holds the resources (slot 0).
 */
public final class GetPhoneCallsItem extends SproutItem {
    public static final Logger3 LOG = Logger3.create(GetPhoneCallsItem.class);
    public final WeakReference<ComposerModelHolder> hostRef;
    public final ScopeSnapshot scope;
    /** The button, built on first use. */
    public SproutTitle buttonModel;

    public GetPhoneCallsItem(InjectorLike injector, ComposerModelHolder host) {
        this.scope = new ScopeSnapshot(1, injector);
        this.hostRef = new WeakReference<>(host);
    }
}
