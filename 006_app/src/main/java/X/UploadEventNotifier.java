package X;

import app.livingroom.ScopeSnapshot;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import app.livingroom.ContextProvider;
import app.livingroom.ErrorReporter;
import app.livingroom.EventBus2;
import app.livingroom.InjectorLike;
import app.livingroom.R;
import com.facebook.photos.upload.operation.UploadOperation;

/**
 * Tells the user and the app what happens to uploads: keeps one notification per upload, and posts
 * the upload events on its event bus.
 */
public final class UploadEventNotifier {
    public static final String CHANNEL_ID = "media_upload_notification_channel_id";
    private static UploadEventNotifier instance;
    public final Context appContext;
    public final ScopeSnapshot injectionContext;
    public final ErrorReporter errorReporter;
    public final EventBus2 eventBus = new EventBus2();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final NotificationContentBuilder notificationBuilder = new NotificationContentBuilder();
    public boolean debugEnabled;

    private UploadEventNotifier(InjectorLike injector) {
        this.appContext = ContextProvider.getAppContext(injector);
        this.injectionContext = injector instanceof ScopeSnapshot ? (ScopeSnapshot) injector : null;
        this.errorReporter = ErrorReporter.getInstance(injector);
    }

    public static synchronized UploadEventNotifier getInstance(InjectorLike injector) {
        if (instance == null) {
            instance = new UploadEventNotifier(injector);
        }
        return instance;
    }

    private NotificationManager notificationManager() {
        NotificationManager manager = (NotificationManager) this.appContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26 && manager.getNotificationChannel(CHANNEL_ID) == null) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, this.appContext.getString(R.string.upload_notification_channel), NotificationManager.IMPORTANCE_LOW));
        }
        return manager;
    }

    /** More than one media item go up together under one notification. */
    public static boolean isGroupedUpload(UploadEventNotifier notifier, UploadOperation operation) {
        return operation.mediaItems != null && operation.mediaItems.size() > 1;
    }

    /** Uploads the user waits on in the app are shown less loudly than those that run behind it. */
    public static int getPriority(UploadEventNotifier notifier, UploadOperation operation) {
        return operation.optimistic ? Notification.PRIORITY_LOW : Notification.PRIORITY_DEFAULT;
    }

    /** The notification opens intent with the upload attached, one pending intent per upload. */
    public static PendingIntent buildContentIntent(UploadEventNotifier notifier, Intent intent, UploadOperation operation) {
        intent.putExtra("uploadOp", operation);
        return PendingIntent.getActivity(notifier.appContext, operation.waterfallId.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    public static void showNotification(UploadEventNotifier notifier, UploadOperation operation, Notification notification) {
        notifier.notificationManager().notify(operation.waterfallId, 0, notification);
    }

    /** The upload waits to be retried: its notification says so and no longer shows progress. */
    public final void notifyWaiting(UploadOperation operation) {
        NotificationBuilder builder = new NotificationBuilder(this.appContext, CHANNEL_ID);
        builder.setSmallIcon(android.R.drawable.stat_sys_upload);
        builder.setContentTitle(this.appContext.getString(R.string.upload_notification_waiting));
        builder.setContentIntent(buildContentIntent(this, this.notificationBuilder.buildIntent(this.appContext), operation));
        builder.priority = getPriority(this, operation);
        showNotification(this, operation, builder.build());
    }

    public final void notifyCancelled(UploadOperation operation) {
        notificationManager().cancel(operation.waterfallId, 0);
    }
}
