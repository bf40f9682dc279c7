/*
 * Wraps the platform Notification.Builder: setters pass straight through, while priority and the
 * extra flag bits are kept on this object and applied only in build, so they may be set in any
 * order before it.
 */
package X;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

/** Builds a notification on a channel; flags are the Notification.FLAG_ bits set on the result. */
public final class NotificationBuilder {
    private final Notification.Builder builder;
    public int priority;
    private int flags;

    public NotificationBuilder(Context context, String channelId) {
        // Channel ids exist only from API 26 on; on older releases the channel id is dropped and
        // the plain constructor is used.
        this.builder = android.os.Build.VERSION.SDK_INT >= 26 ? new Notification.Builder(context, channelId) : new Notification.Builder(context);
    }

    public final void setSmallIcon(int icon) {
        this.builder.setSmallIcon(icon);
    }

    public final void setContentTitle(CharSequence title) {
        this.builder.setContentTitle(title);
    }

    public final void setContentText(CharSequence text) {
        this.builder.setContentText(text);
    }

    public final void setAutoCancel(boolean autoCancel) {
        this.builder.setAutoCancel(autoCancel);
    }

    public final void setContentIntent(PendingIntent intent) {
        this.builder.setContentIntent(intent);
    }

    public static void setFlag(NotificationBuilder builder, int flag, boolean on) {
        // Sets or clears only the bits of flag; for example, flags 0x10 with flag 0x02 on gives
        // 0x12, and turning it off again gives 0x10.
        builder.flags = on ? builder.flags | flag : builder.flags & ~flag;
    }

    public final Notification build() {
        // Priority is applied at build time, so its last value before build wins; it defaults to
        // 0.
        this.builder.setPriority(this.priority);
        Notification notification = this.builder.build();
        // ORed in after build so the flags the platform builder already set, such as auto-cancel,
        // are kept and only extra bits are added.
        notification.flags |= this.flags;
        return notification;
    }
}
