/*
 * The two entry points take the main media from an inbox item or sub-item, mark the floating or
 * tray tracker active, and call showDelight. That method stores the context, model and a cleared
 * touch point, which image and animation listeners later read through the holder. The shared
 * DelightsLauncher is built lazily under a class lock in a context-scoped slot and reused by every
 * instance in the same scope.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;

import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;

/**
 * Checks that a delight's media and the current activity allow it to be shown,
 * then hands it to {@link DelightsLauncher} for display.
 */
public final class DelightsLauncher2 {
    /**
     * Shared launcher obtained from the scoped slot; it is handed this object's holder before each
     * accepted show.
     */
    public final DelightsLauncher manager;

    public final DelightsStateStore floatingState;
    public final PostControlTracker trayState;
    public final ScreenMetrics2 displayMetrics;

    /**
     * Context, model and touch point of the last delight seen. Listeners read them through the
     * holder when building window layout params.
     */
    public Context context;
    public Point touchPoint;
    public Object model;

    public DelightsLauncher2(InjectorContext injector) {
        this.injector = new ScopeSnapshot(1, injector);
        DelightsLauncher launcher;
        // The shared launcher is created once per scope
        synchronized (DelightsLauncher.class) {
            ContextScopedInjection scopedInit = DelightsLauncher.sComponents = ContextScopedInjection.obtain(DelightsLauncher.sComponents);
            ContextScopedInjection currentInit;
            try {
                // The launcher is built only when enter reports a fresh scope; otherwise the
                // instance already stored in the slot is returned.
                if (scopedInit.enter(injector)) {
                    InjectorContext scopeInjector = (InjectorContext) DelightsLauncher.sComponents.getInjector();
                    DelightsLauncher.sComponents.instance = new DelightsLauncher(scopeInjector);
                }
                currentInit = DelightsLauncher.sComponents;
                launcher = (DelightsLauncher) currentInit.instance;
            } catch (Throwable e) {
                // On any error the slot is released before rethrowing, so the entered scope is not
                // left held.
                DelightsLauncher.sComponents.release();
                throw e;
            }
            // On success the slot is released after the instance is read, while still inside the
            // lock.
            currentInit.release();
        }
        this.manager = launcher;
        this.floatingState = DelightsStateStore.get(injector);
        this.trayState = PostControlTracker.getInstance(injector);
        this.displayMetrics = ScreenMetrics2.get(injector);
    }

    /**
     * The media is accepted only if all of these hold: the context is non-null and resolves to an
     * Activity that is not finishing, the SDK level is above 5, the media has a project string and
     * a parsable asset string, and the screen is portrait. For example, a 1080x1920 screen passes
     * while 1920x1080 is rejected.
     */
    private void showDelight(Context context, Object mMainMedia) {
        // The context is stored before any check, so a rejected call still replaces the previous
        // context.
        this.context = context;

        boolean isValidDelights = false;
        if (context != null) {
            Activity activity = (Activity) ContextInstanceFinder.findContextOfType(context, Activity.class);
            boolean isActivityDestroyed = activity == null || activity.isFinishing();
            if (Build.VERSION.SDK_INT <= 5 || isActivityDestroyed) {
                isValidDelights = false;
            }
            else {
                boolean isValidMedia = false;
                if (mMainMedia != null && GQLTypeModelWTreeShape1S0000000.AH7((PrivacyOptionSource) mMainMedia, 2) != null) {
                    String assetUri = GQLTypeModelWTreeShape1S0000000.AH7((PrivacyOptionSource) mMainMedia, 0);
                    isValidMedia = assetUri != null && Uri.parse(assetUri) != null;
                }
                if (isValidMedia) {
                    int screenWidth = this.displayMetrics.getWidth();
                    int screenHeight = this.displayMetrics.getHeight();
                    // Equal width and height counts as not portrait, so a square screen is
                    // rejected.
                    isValidDelights = screenWidth < screenHeight;
                }
            }
        }

        if (isValidDelights) {
            this.model = mMainMedia;
            // The touch point is cleared for every accepted delight, so layout params built on
            // image load receive null for it.
            this.touchPoint = null;

            // The session's project and asset names come from the same media strings that the
            // validity check required.
            KeyframesSessionBuilder requestBuilder = (KeyframesSessionBuilder) ServiceLocator.get(34076, this.injector);
            requestBuilder.featureName = "text_delights";
            requestBuilder.projectName = GQLTypeModelWTreeShape1S0000000.AH7((PrivacyOptionSource) this.model, 2);
            requestBuilder.assetName = GQLTypeModelWTreeShape1S0000000.AH7((PrivacyOptionSource) this.model, 0);
            KeyframesSession keyframesSession = requestBuilder.build();

            KeyframesSession keyframesSession2 = keyframesSession;
            String mediaUri = GQLTypeModelWTreeShape1S0000000.AH7((PrivacyOptionSource) this.model, 1);
            // A missing media URI string gives a null uri instead of an exception.
            Uri uri = mediaUri == null ? null : Uri.parse(mediaUri);
            DelightsLaunchParamsBuilder delightsLaunchParamsBuilder = new DelightsLaunchParamsBuilder();
            delightsLaunchParamsBuilder.model = keyframesSession2;
            delightsLaunchParamsBuilder.uri = uri;
            // The delay is read from a numeric media field and widened to a long of milliseconds.
            delightsLaunchParamsBuilder.delayMs = (long) GQLTypeModelWTreeShape1S0000000.A00((PrivacyOptionSource) this.model, 2);
            delightsLaunchParamsBuilder.layoutParams = ((LayoutParamsFactory) ServiceLocator.get(0, 25644, this.injector)).create(this.context);

            DelightsLaunchParams mLaunchParams = new DelightsLaunchParams(delightsLaunchParamsBuilder);
            // The holder is set on the shared launcher before show, so its listeners reach this
            // instance's context, model and trackers. A later accepted launch from another
            // instance replaces it.
            manager.config = this.holder;
            this.manager.show(context, mLaunchParams);
        }
    }

    /**
     * Entry for an inbox item. When the item has main media, the floating tracker is marked active
     * before showDelight and stays active even if the media is rejected.
     */
    public void launchPrimary(
            Context context,
            Object inboxItem
    ) {
        if (inboxItem != null) {
            Object mainMedia = GQLTypeModelWTreeShape1S0000000.AH6((PrivacyOptionSource) inboxItem, 1);
            if (mainMedia != null) {
                ((BaseTracker) floatingState).active = true;
                this.showDelight(context, mainMedia);
            }
        }
    }

    /**
     * Same as launchPrimary but for an inbox sub-item, and it activates the tray tracker instead.
     */
    public void launchSecondary(
            Context context,
            Object inboxSubItem
    ) {
        if (inboxSubItem != null) {
            Object mainMedia = GQLTypeModelWTreeShape1S0000000.AH6((PrivacyOptionSource) inboxSubItem, 2);
            if (mainMedia != null) {
                ((BaseTracker) trayState).active = true;
                this.showDelight(context, mainMedia);
            }
        }
    }

    /**
     * One holder per instance, created when the fields are initialised and handed to the manager
     * on each accepted show.
     */
    public final DelightsLauncherHolder holder = new DelightsLauncherHolder(this);

    /**
     * Injector snapshot used to look up the keyframes session builder and the layout params
     * factory.
     */
    public ScopeSnapshot injector;
}
