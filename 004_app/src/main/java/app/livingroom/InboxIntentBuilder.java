package app.livingroom;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/** Opens the dating inbox in the fragment chrome activity, passing whether it has unread threads. */
public final class InboxIntentBuilder extends IntentBuilderBase {
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean hasUnread;

    private InboxIntentBuilder() {
    }

    /** Copies the props into the builder; later changes to props do not reach it. */
    public static InboxIntentBuilder create(Context context, InboxParams props) {
        InboxIntentBuilder builder = new InboxIntentBuilder();
        builder.hasUnread = props.hasUnread;
        return builder;
    }

    public final Intent buildIntent(Context context) {
        return new Intent()
                .setComponent((ComponentName) ActivityResolver.provide(ServiceLocator.get(context)).get())
                .putExtra("hasUnread", this.hasUnread);
    }
}
