package app.livingroom;

import android.os.Bundle;

/** The props of the dating inbox: whether it has unread threads. */
public final class InboxParams extends ModuleProvider2 {
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean hasUnread;

    public InboxParams() {
        super("GemstoneInboxProps");
    }

    /** Rebuilds props from a bundle keyed by the prop names; a missing key reads as false. */
    public static final InboxParams fromBundle(ComponentContext2 context, Bundle bundle) {
        InboxParams props = new InboxParams();
        props.context = context;
        props.hasUnread = bundle.getBoolean("hasUnread");
        return props;
    }
}
