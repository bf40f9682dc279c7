/*
 * One helper is shared by the app, made lazily by getInstance; callers set activityRef and viewRef
 * before calling showToast. showToast resolves both weak references, finds the content frame of
 * the anchor's window, adds a text bar there and removes it after a delay. When the context or
 * that frame is missing, the Toaster shows the message instead. The references are weak so the
 * helper, which outlives screens, does not keep a closed screen's views or context alive.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.lang.ref.WeakReference;

/**
 * Shows the "saved" toaster over the screen an item was saved from: a bar along the bottom of
 * the window's content that goes after a few seconds. Without a screen to lay it on, a plain
 * toast says the same.
 */
public final class SavedToasterHelper {
    /**
     * How long the bar stays before the delayed removal takes it off.
     */
    private static final long TOASTER_DURATION_MS = 4000;
    private static volatile SavedToasterHelper sInstance;

    public final ScopeSnapshot serviceLocator;
    public final Toaster toaster;
    public final ErrorReporter errorReporter;
    public final GatekeeperStore gatekeeper;
    public final EventBus publisher;
    /**
     * Since the instance is shared, these hold whatever the last caller set; showToast reads them
     * as they are at that moment.
     */
    public WeakReference<Context> activityRef;
    public WeakReference<View> viewRef;

    public SavedToasterHelper(InjectorLike injector) {
        this.serviceLocator = new ScopeSnapshot(0, injector);
        this.toaster = Toaster.getInstance(injector);
        this.errorReporter = ErrorReporter.getInstance(injector);
        this.gatekeeper = MobileConfigProvider.getInstance(injector);
        this.publisher = EventBus.getInstance(injector);
    }

    public static SavedToasterHelper getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (SavedToasterHelper.class) {
                if (sInstance == null) {
                    sInstance = new SavedToasterHelper(injector);
                }
            }
        }
        return sInstance;
    }

    /** The content frame of the window that view is in; null while the view is in no window. */
    public static ViewGroup findToastContainer(View view) {
        View content = view.getRootView().findViewById(android.R.id.content);
        return content instanceof ViewGroup ? (ViewGroup) content : null;
    }

    public static void showToast(SavedToasterHelper helper, ReportDetails details) {
        // Either reference may be unset, or cleared once its target is collected; both lead to the
        // fallback toast below.
        Context context = helper.activityRef == null ? null : helper.activityRef.get();
        View anchor = helper.viewRef == null ? null : helper.viewRef.get();
        ViewGroup container = anchor == null ? null : findToastContainer(anchor);
        if (context == null || container == null) {
            helper.toaster.show(new ToastMessage(R.string.saved_lists_item_saved));
            return;
        }
        TextView toasterView = new TextView(context);
        toasterView.setText(R.string.saved_lists_item_saved);
        toasterView.setTextColor(Color.WHITE);
        toasterView.setBackgroundColor(0xE6323436);
        // 16 dp in pixels, rounded: at density 2.0 that is 32 px on every side.
        int padding = Math.round(16 * context.getResources().getDisplayMetrics().density);
        toasterView.setPadding(padding, padding, padding, padding);
        // Bottom gravity only works in a FrameLayout; any other container gets plain params and
        // places the bar by its own rules.
        ViewGroup.LayoutParams params = container instanceof FrameLayout
                ? new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM)
                : new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        container.addView(toasterView, params);
        // The removal is posted on the bar itself, so it runs on the bar's thread after the delay
        // and takes out just this bar, leaving any later one.
        toasterView.postDelayed(() -> container.removeView(toasterView), TOASTER_DURATION_MS);
    }
}
