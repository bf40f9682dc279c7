/*
 * Loads a delight image into a DraweeImageView, optionally paired with an audio clip that has to
 * finish preparing first. show records a start time, stores the media model, clears any earlier
 * view and audio, then builds an image controller whose download is watched by
 * DelightsDownloadListener. When the model has an audio URI, show also asks the audio controller
 * to prepare, with the result arriving in onPrepared or onPrepareFailed. Both callbacks mark the
 * launcher prepared and call maybeScheduleShow, which posts showRunnable on the main thread once
 * isDismissible and isPrepared are both set, shortened by the time already spent.
 */
package app.livingroom;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.inject.ContextScoped;
import com.facebook.prefs.shared.FbSharedPreferences;

@ContextScoped
public final class DelightsFloatingLauncher implements PlayerPreparedListener, CallerContextable {
    /** The scope the service provider keeps this binding's instances in. */
    public static ContextScope sScope;


    public ScopeSnapshot injector;
    public static ContextScopedInjection sComponents;
    public final DelightsControllerBuilder controllerBuilder;
    private final ScreenMetrics2 screenMetrics;
    public final DelightsStateStore stateStore;
    public final PostControlTracker postControlTracker;
    public AnimatableDrawable animator;
    public DraweeImageView imageView;
    public Object media;
    /**
     * Clock time taken at the start of show; maybeScheduleShow subtracts it so that the posted
     * delay counts from that moment.
     */
    private long startTimeMs;
    public boolean isDismissible;
    /**
     * True once no audio preparation is pending: set by show when the model has no audio URI, or
     * later by either audio callback.
     */
    public boolean isPrepared;
    public Point anchorPoint;
    /**
     * The listener and runnable objects are built once in the constructor around this launcher, so
     * every show reuses the same instances.
     */
    public final AnimatableCallback controllerListener;
    public final Animator.AnimatorListener animatorListener;
    private final Runnable showRunnable;
    
    public static final Class selfClass = DelightsFloatingLauncher.class;
    public static final String __redex_internal_original_name = "com.facebook.delights.floating.launcher.DelightsFloatingGenericLauncher";

    public DelightsFloatingLauncher(InjectorContext injectorContext) {
        startTimeMs = 0L;
        isDismissible = false;
        isPrepared = false;
        controllerListener = new DelightsAnimatableCallback(this);
        animatorListener = new DelightsFloatingAnimationListener(this);
        showRunnable = new DelightsFloatingLaunchRunnable(this);
        injector = new ScopeSnapshot(5, injectorContext);
        controllerBuilder = new DelightsControllerBuilder(injectorContext);
        screenMetrics = ScreenMetrics2.get(injectorContext);
        ContextProvider.get(injectorContext);
        stateStore = DelightsStateStore.get(injectorContext);
        postControlTracker = PostControlTracker.getInstance(injectorContext);
    }

    /**
     * Removes the animator's listeners before dropping it, so it does not call back into this
     * launcher. The window view is removed and the manager's view and params are cleared, so a
     * later show does not find a stale view.
     */
    public static void reset(DelightsFloatingLauncher launcher) {
        launcher.imageView = null;
        if (launcher.animator != null) {
            launcher.animator.valueAnimator.removeAllListeners();
            launcher.animator = null;
        }

        WindowViewManager windowManager = (WindowViewManager) ServiceLocator.get(0, 25645, launcher.injector);
        WindowViewManager.removeView(windowManager.view);
        windowManager.view = null;
        windowManager.params = null;
    }

    public static void maybeScheduleShow(DelightsFloatingLauncher launcher) {
        // All three conditions must hold. Each audio callback reruns this check, so the show is
        // posted by whichever event completes the set.
        if (hasValidUri(launcher.media) && launcher.isDismissible && launcher.isPrepared) {
            long elapsedMs = Clock6.INSTANCE.now() - launcher.startTimeMs;
            // The model's A00 value is scaled by 1000 and the elapsed time is subtracted, with a
            // floor of zero. Example: a value of 3 with 1200 elapsed gives 3000 - 1200 = 1800;
            // with 4000 elapsed the result is clamped to 0 and the runnable runs as soon as the
            // main thread gets to it.
            double delayMs = Math.max(0.0D, (double) GQLTypeModelWTreeShape1S0000000.A00((PrivacyOptionSource) launcher.media, 2) * 1000.0 - (double) elapsedMs);
            // A Handler on the main looper lets this be called from the audio callbacks on any
            // thread while the runnable still runs on the UI thread.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(launcher.showRunnable, (long) delayMs);
        }
    }

    /**
     * Returns true only when media is non-null, its AH7 field 0 string is non-null and parsing
     * that string gives a non-null Uri; null media gives false.
     */
    public static boolean hasValidUri(Object media) {
        if (media != null) {
            String uriString = GQLTypeModelWTreeShape1S0000000.AH7((PrivacyOptionSource) media, 0);
            if (uriString != null) {
                Uri uri = Uri.parse(uriString);
                if (uri != null) {
                    return true;
                }
            }
        }
        return false;
    }
    
    public final void show(Context context, Object model, String source, Point point) {
        // The start time is taken before any check, so even a call that is turned away moves the
        // delay baseline.
        this.startTimeMs = Clock6.INSTANCE.now();
    
        // Check conditions for proceeding.
        if (context != null && hasValidUri(model) && (!source.equals("text_delights") || ((ScreenMetrics3) this.screenMetrics).getWidth() <= ((ScreenMetrics3) this.screenMetrics).getMaxWidth())) {
            this.media = model;
            boolean hasAudio;
            // The labeled block sets hasAudio to true only when the model's AH7 field 1 is
            // non-null and parses to a Uri; every other path falls through to false.
            label41: {
                if (model != null) {
                    String audioUri = GQLTypeModelWTreeShape1S0000000.AH7((PrivacyOptionSource) this.media, 1);
                    if (audioUri != null) {
                        Uri uri = Uri.parse(audioUri);
                        if (uri != null) {
                            hasAudio = true;
                            break label41;
                        }
                    }
                }
                hasAudio = false;
            }
    
            // With no audio the launcher counts as already prepared, so the show does not wait for
            // an audio callback.
            this.isPrepared = !hasAudio;
            this.isDismissible = !hasValidUri(this.media);
            this.anchorPoint = point;
    
            // Reset the launcher.
            reset(this);
    
            // Cancels audio left over from an earlier show before new work starts.
            FloatingLauncherController audioController = (FloatingLauncherController) ServiceLocator.get(1, 33688, this.injector);
            audioController.cancel();
    
            Activity activity = (Activity) ContextInstanceFinder.findContextOfType(context, Activity.class);
    
            // The call stops when the context sits in an Activity that is finishing. A context
            // with no Activity behind it is allowed through.
            if ((activity == null || !activity.isFinishing()) && hasValidUri(this.media)) {
                if (this.imageView == null) {
                    this.imageView = new DraweeImageView(context);
    
                    // When the DELIGHTS_AUDIO_OFF preference is set, the new view gets a
                    // ColorDrawable background; setBackground needs API level 16, hence the
                    // version check.
                    if (((FbSharedPreferences) ServiceLocator.get(4, 25872, this.injector)).Arc(PrefKeys.DELIGHTS_AUDIO_OFF, false) && Build.VERSION.SDK_INT >= 16) {
                        this.imageView.setBackground(new ColorDrawable((int) -0x80000000));
                    }
                }
    
                if (Build.VERSION.SDK_INT >= 5) {
                    if (this.imageView != null) {
                        // Audio preparation starts only when there is an audio track to prepare.
                        // This launcher is passed as the listener, so the outcome comes back
                        // through onPrepared or onPrepareFailed.
                        if (!this.isPrepared) {
                            FloatingLauncherController preparingController = (FloatingLauncherController) ServiceLocator.get(1, 33688, this.injector);
                            preparingController.prepare(Uri.parse(GQLTypeModelWTreeShape1S0000000.AH7((PrivacyOptionSource) this.media, 1)), this);
                        }
    
                        // The builder is shared across calls, so source, name, URI and listener
                        // from the current model overwrite whatever a previous show left in it.
                        DelightsControllerBuilder builder = this.controllerBuilder;
                        builder.params.source = source;
                        String name = GQLTypeModelWTreeShape1S0000000.AH7((PrivacyOptionSource) this.media, 2);
                        builder.params.name = name;
                        String uri = GQLTypeModelWTreeShape1S0000000.AH7((PrivacyOptionSource) this.media, 0);
                        builder.params.uri = uri;
                        builder.listener = this.controllerListener;
    
                        DraweeController oldController = ((DraweeView) this.imageView).getController();
                        ((ImageRequestBuilderBase) builder.imageRequestBuilder).setOldController(oldController);
    
                        CallerContext callerContext = CallerContext.A05(DelightsFloatingLauncher.class);
                        builder.imageRequestBuilder.setCallerContext(callerContext);
    
                        DraweeController controller = builder.build();
                        ((DraweeView) this.imageView).setController(controller);
    
                        // The download is observed on the Executors2 executor through
                        // DelightsDownloadListener, which holds this launcher.
                        controller.getDataSource().subscribe(new DelightsDownloadListener(this), Executors2.get());
                    }
                }
            }
        }
    }
    
    /**
     * An audio failure is logged and then handled like success, so a broken audio track does not
     * stop the image from being scheduled.
     */
    public final void onPrepareFailed(Throwable error) {
        AnalyticsLoggerProvider logger = (AnalyticsLoggerProvider) ServiceLocator.get(3, 24792, this.injector);
        String message = error.toString();
        logger.logError(StringUtil2.format("Failed to prepare for audio:", message));
        this.isPrepared = true;
        maybeScheduleShow(this);
    }

    /**
     * The prepared player is not kept here; the call only marks audio ready and rechecks the show
     * conditions.
     */
    public final void onPrepared(MediaPlayer player) {
        this.isPrepared = true;
        maybeScheduleShow(this);
    }

}
