/*
 * Shows an animated drawable in its own window from a DelightsLaunchParams, optionally together
 * with audio. show always resets first. It goes on only when the context belongs to an Activity
 * that is not finishing and the params carry both a model and window layout params. It then builds
 * the image controller from the model, adds the view through WindowViewManager and starts audio
 * preparation when a URI is given. The audio callbacks set isPrepared and call maybeScheduleShow,
 * which posts showRunnable on the main thread once isShown and isPrepared both hold.
 */
package app.livingroom;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;

import com.facebook.drawee.controller.ControllerListener;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.inject.ContextScoped;
import com.facebook.prefs.shared.FbSharedPreferences;

@ContextScoped
public final class DelightsLauncher implements PlayerPreparedListener, CallerContextable {

    public ScopeSnapshot injector;
    public static ContextScopedInjection sComponents;
    private final ImageRequestBuilder2 controllerBuilder;
    public DraweeImageView imageView;
    public AnimatableDrawable animator;
    /**
     * Parameters of the current show, or null after reset; maybeScheduleShow then uses a delay of
     * zero.
     */
    private DelightsLaunchParams params;
    private long startTimeMs;
    public boolean isShown;
    public boolean isPrepared;
    private final ControllerListener controllerListener;
    public final Animator.AnimatorListener animatorListener;
    private final Runnable showRunnable;
    public DelightsLauncherHolder config;
    public static final Class selfClass = DelightsLauncher.class;
    public static final String __redex_internal_original_name = "com.facebook.delights.floating.launcher.DelightsGenericLauncher";

    public DelightsLauncher(InjectorContext injectorContext) {
        startTimeMs = 0L;
        isShown = false;
        isPrepared = false;
        controllerListener = new DelightsImageLoadListener(this);
        animatorListener = new DelightsAnimationListener(this);
        showRunnable = new DelightsGenericLaunchRunnable(this);
        injector = new ScopeSnapshot(4, injectorContext);
        controllerBuilder = ImageRequestBuilder2.get(injectorContext);
    }

    /**
     * Returns the launcher to idle: drops the view, the animator and the params, clears isShown,
     * removes the window view and cancels audio. Because show calls this first, a new show
     * replaces any earlier one.
     */
    public static void reset(DelightsLauncher launcher) {
        launcher.imageView = null;
        if (launcher.animator != null) {
            launcher.animator.valueAnimator.removeAllListeners();
            launcher.animator = null;
        }
        launcher.params = null;
        launcher.isShown = false;

        WindowViewManager windowManager = (WindowViewManager) ServiceLocator.get(0, 25645, launcher.injector);
        WindowViewManager.removeView(windowManager.view);
        windowManager.view = null;
        windowManager.params = null;
        
        FloatingLauncherController audioController = (FloatingLauncherController) ServiceLocator.get(1, 33688, launcher.injector);
        audioController.cancel();
    }

    public static void maybeScheduleShow(DelightsLauncher launcher) {
        if (launcher.isShown && launcher.isPrepared) {
            long delay = 0L;
            long elapsedMs = Clock6.INSTANCE.now() - launcher.startTimeMs;

            if (launcher.params != null) {
                // Example: delayMs of 2 with 500 elapsed gives 2000 - 500 = 1500; when more than
                // 2000 has elapsed the result clamps to 0.
                delay = Math.max(0L, launcher.params.delayMs * 1000L - elapsedMs);
            }

            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(launcher.showRunnable, delay);
        }
    }

    public final void show(Context context, DelightsLaunchParams launchParams) {
        reset(this);

    boolean hasParams = false;
    // Both the params object and its model are required, because the model supplies the drawable
    // holder and the image request below.
    if (launchParams != null && launchParams.model != null) {
        hasParams = true;
    }

    boolean canShow = false;
    if (context != null) {
        Activity activity = (Activity) ContextInstanceFinder.findContextOfType(context, Activity.class);
        // The version check, a live Activity and window layout params must all hold. A context
        // with no Activity behind it is refused here.
        if (Build.VERSION.SDK_INT > 5 && activity != null && !activity.isFinishing()) {
            if (hasParams) {
                WindowManager.LayoutParams wmLayoutParams = launchParams.layoutParams;
                if (wmLayoutParams != null) {
                    canShow = true;
                }
            }
        }
    }

    if (canShow) {
        params = launchParams;

        // The start time is taken only after the checks pass, so the delay counts from an accepted
        // show.
        startTimeMs = Clock6.INSTANCE.now();

        this.imageView = new DraweeImageView(context);
        // A null audio URI leaves nothing to prepare, so the launcher counts as prepared at once.
        isPrepared = (launchParams.uri == null);
        
        FbSharedPreferences prefs = (FbSharedPreferences) ServiceLocator.get(3, 25872, this.injector);
        boolean isAudioOff = prefs.Arc(PrefKeys.DELIGHTS_AUDIO_OFF, false);
        // setBackground needs API level 16, hence the version check.
        if (isAudioOff && Build.VERSION.SDK_INT >= 16) {
            this.imageView.setBackground(new ColorDrawable(0x80000000));
        }
        if (!isPrepared) {
            FloatingLauncherController controller = (FloatingLauncherController) ServiceLocator.get(1, 33688, this.injector);
            controller.prepare(launchParams.uri, this);
        }

        ImageRequestBuilder2 builder = controllerBuilder;
        DraweeController oldController = ((DraweeView) imageView).getController();
        ((ImageRequestBuilderBase) builder).setOldController(oldController);

        CallerContext ctx = CallerContext.A05(DelightsFloatingLauncher.class);
        builder.setCallerContext(ctx);

        KeyframesSession model = launchParams.model;
        // The model is wrapped with the flag true and set as the builder's drawable holder before
        // the controller is built.
        SparkleDrawableHolder sparkleHolder = new SparkleDrawableHolder(model, true);
        builder.setDrawableHolder(sparkleHolder);

        ((ImageRequestBuilderBase) builder).setControllerListener(controllerListener);

        ((ImageRequestBuilderBase) builder).setImageRequest(launchParams.model.createImageRequest());

        DraweeController controller2 = builder.build();
        ((DraweeView) imageView).setController(controller2);

        // The view is added with the params' layout params; reset removes it again through the
        // same WindowViewManager.
        WindowViewManager wm = (WindowViewManager) ServiceLocator.get(0, 25645, this.injector);
        wm.addView(this.imageView, launchParams.layoutParams);
    }

    }

    /**
     * An audio failure is logged and then handled like success, so the show can still be posted.
     */
    public final void onPrepareFailed(Throwable error) {
        AnalyticsLoggerProvider logger = (AnalyticsLoggerProvider) ServiceLocator.get(2, 24792, this.injector);
        String message = error.toString();
        logger.logError(StringUtil2.format("Failed to prepare for audio:", message));
        this.isPrepared = true;
        maybeScheduleShow(this);
    }

    public final void onPrepared(MediaPlayer player) {
        this.isPrepared = true;
        maybeScheduleShow(this);
    }
}
