/*
 * Wraps a ServiceBinding to the Play Store app-update service. Each request makes a TaskCompleter,
 * posts a task carrying it and this holder onto the binding, and returns the completer's future to
 * the caller. notifyUpdateReady fans out to every listener added with addListener.
 */
package app.livingroom;

import android.content.Context;
import android.os.IBinder;

import com.google.android.play.core.internal.PlayCoreLogger;
import com.google.android.play.core.internal.PlayStoreServices;
import com.google.android.play.core.internal.l;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Asks the Play Store's app-update service about updates of an app, and tells its listeners when
 * a downloaded update is ready to install.
 */
public final class UpdateServiceHolder {
    public static final PlayCoreLogger logger = new PlayCoreLogger("AppUpdateService");

    public final ServiceBinding serviceHolder;
    public final String packageName;
    /**
     * CopyOnWriteArrayList lets notifyUpdateReady iterate while listeners are added from another
     * thread, without a ConcurrentModificationException.
     */
    private final List<UpdateListener> listeners = new CopyOnWriteArrayList<>();

    public UpdateServiceHolder(Context context) {
        this.packageName = context.getPackageName();
        // The binder converter maps a null binder to null instead of calling queryLocalInterface
        // on it.
        this.serviceHolder = new ServiceBinding(PlayStoreServices.appUpdateService(),
                (IBinder binder) -> binder == null ? null : binder.queryLocalInterface(l.DESCRIPTOR));
    }

    public void addListener(UpdateListener listener) {
        listeners.add(listener);
    }

    /**
     * Uses the package name the caller passes, while completeUpdate always uses this app's own
     * package name taken in the constructor.
     */
    public ListenableFuture<Object> requestUpdateInfo(String requestedPackageName) {
        TaskCompleter completer = new TaskCompleter();
        serviceHolder.post(new RequestUpdateInfoTask(this, completer, requestedPackageName));
        return completer.getFuture();
    }

    public ListenableFuture<Object> completeUpdate() {
        TaskCompleter completer = new TaskCompleter();
        serviceHolder.post(new CompleteUpdateTask(this, completer, packageName));
        return completer.getFuture();
    }

    public void notifyUpdateReady() {
        for (UpdateListener listener : listeners) {
            listener.onReady();
        }
    }
}
