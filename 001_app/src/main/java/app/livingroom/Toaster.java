/*
 * Shows ToastMessage toasts through a handler on the main looper, so show may be called from any
 * thread. getInstance, create, get and getProvider all return one shared instance, built once on
 * the application context with double-checked locking; showBanner instead uses a new Toaster on
 * the context it is given, and showMessage, publish and showToast all pass straight to show.
 */
package app.livingroom;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Shows toasts on the main thread, in the application's context.
 */
public final class Toaster {
    /**
     * Volatile so the unlocked first check in getInstance sees a fully built Toaster.
     */
    private static volatile Toaster sInstance;
    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public Toaster(Context context) {
        this.context = context;
    }

    public static Toaster getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (Toaster.class) {
                if (sInstance == null) {
                    sInstance = new Toaster(ContextProvider.getAppContext(injector));
                }
            }
        }
        return sInstance;
    }

    public static Toaster create(InjectorLike injector) {
        return getInstance(injector);
    }

    public static Toaster get(InjectorLike injector) {
        return getInstance(injector);
    }

    public static Toaster getProvider(InjectorLike injector) {
        return getInstance(injector);
    }

    public static void showBanner(Context context, int messageRes) {
        new Toaster(context).show(new ToastMessage(messageRes));
    }

    public void show(final ToastMessage message) {
        this.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // The text is resolved here, on the main thread when the post runs, not when show
                // is called.
                Toast toast = Toast.makeText(Toaster.this.context, message.getText(Toaster.this.context.getResources()), message.duration);
                toast.setGravity(message.gravity, 0, 0);
                toast.show();
            }
        });
    }

    public void showMessage(ToastMessage message) {
        show(message);
    }

    public void publish(ToastMessage message) {
        show(message);
    }

    public void showToast(ToastMessage message) {
        show(message);
    }
}
