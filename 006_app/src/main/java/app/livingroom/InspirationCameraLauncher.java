/*
 * Starts InspirationCameraActivity for a composer configuration, from a plain context, from an
 * activity for a result, or from a fragment. Each entry point first calls isCameraSupported, which
 * reports an error and shows a toast when it refuses. It then calls startLaunchLogging, which
 * picks and restarts the CameraLaunchLogger markers and updates the CameraLaunchState counts.
 * Next, createLaunchIntent may register preloading and warm the camera before it packs the system
 * data. After the activity starts, overrideTransition applies the opening animation. getInstance
 * hands out the context-scoped instance.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.facebook.composer.media.ComposerMedia;
import com.facebook.composer.system.systemimpl.ComposerSystemDataImpl;
import com.facebook.inject.ContextScoped;
import com.facebook.inspiration.activity.InspirationCameraActivity;
import com.facebook.inspiration.shortcut.cameralauncher.InspirationCameraExternalLaunchActivity;
import com.facebook.ipc.composer.config.ComposerConfiguration;
import com.facebook.ipc.composer.model.ComposerDifferentVoiceData;
import com.facebook.ipc.inspiration.config.InspirationConfiguration;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

@ContextScoped
public final class InspirationCameraLauncher {
   /**
    * Shared scoped-injection state; getInstance reassigns it from obtain on each call while
    * holding the class lock.
    */
   private static ContextScopedInjection injection;
   public ScopeSnapshot scope;

   private InspirationCameraLauncher(InjectorContext injectorContext) {
      this.scope = new ScopeSnapshot(4, injectorContext);
   }

   /**
    * Builds the intent for InspirationCameraActivity. Preload registration and warm-up run only
    * when defaultMedia holds no initial media. Warm-up also needs a non-null activity and warmUpCamera set.
    */
   public static Intent createLaunchIntent(InspirationCameraLauncher launcher, ComposerConfiguration configuration, String sessionId, Context context, Activity activity, boolean warmUpCamera) {
      if (configuration.defaultMedia.isEmpty()) {
         CameraLauncherFactory factory = (CameraLauncherFactory)ServiceLocator.getService(18131, launcher.scope);
         ((ComposerPluginRegistry)ServiceLocator.getService(24701, factory.scope)).register((CameraPreloadTask)ServiceLocator.getService(18132, factory.scope));
         // The warm-up start point is marked on the launch marker before warmUp runs. The
         // CameraWarmUpListener later adds the end point, or reports a failure, on the same
         // logger.
         if (warmUpCamera && activity != null) {
            CameraLaunchLogger.pointMarker((CameraLaunchLogger)ServiceLocator.getServiceAt(1, 18129, launcher.scope), "CAMERA_WARMUP_START");
            InspirationConfiguration inspirationConfiguration = configuration.inspirationConfiguration;
            CameraLaunchLogger logger = (CameraLaunchLogger)ServiceLocator.getServiceAt(1, 18129, launcher.scope);
            ComposerDiffChecks.warmUp(inspirationConfiguration, "inspiration_camera_activity_launcher", activity, null, new CameraWarmUpListener(logger));
         }
      }

      ComposerSystemDataImpl systemData = ((ComposerSystemDataBuilder)ServiceLocator.getServiceAt(0, 49347, launcher.scope)).buildSystemData(configuration, sessionId);
      Intent intent = new Intent(context, InspirationCameraActivity.class);
      intent.putExtra("extra_system_data", systemData);
      if (activity == null) {
         // FLAG_ACTIVITY_NEW_TASK when launched without an activity
         intent.addFlags(268435456);
      }

      // The close transition is CONFIG_TRANSITION when the configuration asks for it, otherwise
      // FADE_OUT when there is initial media and NO_TRANSITION when there is none. For example,
      // two default media with the flag off give FADE_OUT.
      intent.putExtra("modal_camera_close_transition",
            configuration.inspirationConfiguration.useConfigCloseTransition ? ModalCloseTransition.CONFIG_TRANSITION : !configuration.defaultMedia.isEmpty() ? ModalCloseTransition.FADE_OUT : ModalCloseTransition.NO_TRANSITION);
      ComposerDifferentVoiceData voiceData = configuration.voiceData;
      // resolveRole is evaluated up to three times. The overridden viewer context is added only
      // when it returns a role whose mIsPageContext is set.
      if (ComposerPagesRoleSource.resolveRole(voiceData) != null && ComposerPagesRoleSource.resolveRole(voiceData).mIsPageContext) {
         intent.putExtra("com.facebook.orca.auth.OVERRIDDEN_VIEWER_CONTEXT", ComposerPagesRoleSource.resolveRole(voiceData));
      }

      return intent;
   }

   /**
    * Runs under the class lock. The launcher is built with the scope-aware injector only when
    * enter returns true, and is then read back from value. release is called on both the normal
    * path and the throwing path, and the throwing path rethrows.
    */
   public static final InspirationCameraLauncher getInstance(InjectorContext injectorContext) {
      synchronized (InspirationCameraLauncher.class) {
         ContextScopedInjection current = injection = ContextScopedInjection.obtain(injection);
         ContextScopedInjection entered;
         InspirationCameraLauncher launcher;
         try {
            if (current.enter(injectorContext)) {
               InjectorContext scopedInjector = (InjectorContext)injection.getScopeAwareInjector();
               injection.value = new InspirationCameraLauncher(scopedInjector);
            }

            entered = injection;
            launcher = (InspirationCameraLauncher)entered.value;
         } catch (Throwable e) {
            injection.release();
            throw e;
         }

         entered.release();
         return launcher;
      }
   }

   /**
    * A null activity or an unrecognised name leaves the default animation. "none" passes zero for
    * both animations, and the other two names share the same exit animation.
    */
   public static void overrideTransition(Activity activity, String transition) {
      if (activity != null) {
         switch (transition) {
         case "slide_bottom_in":
            activity.overridePendingTransition(2130772120, 2130772017);
            return;
         case "fade":
            activity.overridePendingTransition(2130772027, 2130772017);
            return;
         case "none":
            activity.overridePendingTransition(0, 0);
            return;
         default:
            break;
         }
      }
   }

   /**
    * Restarts launch logging for one launch. The marker id depends on the initial media: none
    * gives 11927569, one photo 11927574, one other item 11927575, and two or more 11927577. A
    * second listener marker follows the same split. Annotations then record the product, time
    * since the main tab, prior open count, cold start, start reason, form type, mode and
    * standalone flag.
    */
   public static void startLaunchLogging(InspirationCameraLauncher launcher, ComposerConfiguration configuration, Activity activity) {
      CameraLaunchLogger logger = (CameraLaunchLogger)ServiceLocator.getServiceAt(1, 18129, launcher.scope);
      CameraLaunchMode mode = CameraLaunchMode.MODAL;
      ImmutableList media = configuration.defaultMedia;
      // A null activity, or any other activity class, gives false.
      boolean standalone = activity instanceof InspirationCameraExternalLaunchActivity;
      // The id chosen here is the one markerDrop and then markerStart use, so any marker still
      // running under that id from an earlier launch is discarded before the new start.
      if (media.isEmpty()) {
         logger.markerId = 11927569;
      } else if (media.size() == 1) {
         int markerId;
         if (((ComposerMedia)media.get(0)).mMediaItem.A0B().mType == MediaType.Photo) {
            markerId = 11927574;
         } else {
            markerId = 11927575;
         }

         logger.markerId = markerId;
      } else {
         logger.markerId = 11927577;
      }

      ((QuickPerformanceLogger)ServiceLocator.getServiceAt(0, 41587, logger.scope)).markerDrop(logger.markerId);
      ((QuickPerformanceLogger)ServiceLocator.getServiceAt(0, 41587, logger.scope)).markerStart(logger.markerId);
      MarkerRegistry registry;
      if (media.isEmpty()) {
         registry = (MarkerRegistry)ServiceLocator.getServiceAt(2, 27529, logger.scope);
         // With no initial media, the three named points are marked on the listener straight away,
         // at the moment it starts.
         logger.listener = registry.startMarker(11927581);
         logger.listener.markPoint("CAPTURE_BUTTON_DRAWN");
         logger.listener.markPoint("CAPTURE_BUTTON_INITIALIZED");
         logger.listener.markPoint("CAMERA_FRAME_RECEIVED");
      } else {
         int markerId;
         if (media.size() == 1) {
            registry = (MarkerRegistry)ServiceLocator.getServiceAt(2, 27529, logger.scope);
            if (((ComposerMedia)media.get(0)).mMediaItem.A0B().mType == MediaType.Photo) {
               markerId = 11927582;
            } else {
               markerId = 11927583;
            }

            logger.listener = registry.startMarker(markerId);
         } else {
            logger.listener = ((MarkerRegistry)ServiceLocator.getServiceAt(2, 27529, logger.scope)).startMarker(11927584);
         }

         // A listener started for initial media gets only the ON_INITIAL_MEDIA_DISPLAYED point
         // here.
         logger.listener.markPoint("ON_INITIAL_MEDIA_DISPLAYED");
      }

      InspirationConfiguration inspirationConfiguration;
      if (configuration == null) {
         inspirationConfiguration = null;
      } else {
         inspirationConfiguration = configuration.inspirationConfiguration;
      }

      CameraLaunchLogger.annotateMarker(logger, "product_name", "inspiration");
      CameraLaunchState state = (CameraLaunchState)ServiceLocator.getServiceAt(1, 18130, logger.scope);
      String timeSinceMainTab;
      // -1 is the unset value and gives INVALID. Otherwise the annotation is the clock difference:
      // for example, now 5000 and an open time of 3200 give "1800".
      if (state.mainTabOpenTime == -1L) {
         timeSinceMainTab = "INVALID";
      } else {
         timeSinceMainTab = Long.toString(((Clock4)ServiceLocator.getServiceAt(0, 10, state.scope)).now() - state.mainTabOpenTime);
      }

      CameraLaunchLogger.annotateMarker(logger, "time_since_main_tab", timeSinceMainTab);
      state = (CameraLaunchState)ServiceLocator.getServiceAt(1, 18130, logger.scope);
      // Counts are read before the increment at the end. So the first launch annotates num_entered
      // 0 and first_open true, then stores 1.
      CameraLaunchLogger.annotateMarker(logger, "num_entered",
            Integer.toString(state.openCountsByMode.containsKey(mode) ? ((Integer)state.openCountsByMode.get(mode)).intValue() : 0));
      // is_cold_start is the negation of CameraLaunchState.warmStart.
      CameraLaunchLogger.annotateMarkerFlag(logger, "is_cold_start", !((CameraLaunchState)ServiceLocator.getServiceAt(1, 18130, logger.scope)).warmStart);
      state = (CameraLaunchState)ServiceLocator.getServiceAt(1, 18130, logger.scope);
      CameraLaunchLogger.annotateMarker(logger, "first_open",
            Boolean.toString((state.openCountsByMode.containsKey(mode) ? ((Integer)state.openCountsByMode.get(mode)).intValue() : 0) == 0));
      // Start reason and form type are added only when the inspiration configuration is non-null.
      if (inspirationConfiguration != null) {
         CameraLaunchLogger.annotateMarker(logger, "start_reason", inspirationConfiguration.getStartReason().getName());
         CameraLaunchLogger.annotateMarker(logger, "initial_form_type", inspirationConfiguration.A02().name());
      }

      CameraLaunchLogger.annotateMarker(logger, "camera_type", mode.name());
      CameraLaunchLogger.annotateMarkerFlag(logger, "is_standalone_camera", standalone);
      // Mime types are annotated only when there are two or more media, and only for the first two
      // items.
      if (media.size() > 1) {
         CameraLaunchLogger.annotateMarker(logger, "first_multimedia_type", ((ComposerMedia)media.get(0)).mMediaItem.A0B().mMimeType.toString());
         CameraLaunchLogger.annotateMarker(logger, "second_multimedia_type", ((ComposerMedia)media.get(1)).mMediaItem.A0B().mMimeType.toString());
      }

      // The open count for the mode is incremented only here, after every annotation has read the
      // old value; a missing key starts from 0.
      if (mode == CameraLaunchMode.MODAL) {
         state = (CameraLaunchState)ServiceLocator.getServiceAt(1, 18130, logger.scope);
         int openCount = state.openCountsByMode.containsKey(mode) ? ((Integer)state.openCountsByMode.get(mode)).intValue() : 0;
         state.openCountsByMode.put(mode, openCount + 1);
      }
   }

   /**
    * Returns true only when SDK_INT is above 16 and gate 687 reads false. Otherwise it reports a
    * soft error naming the start reason, shows a toast and returns false. On that path, a null
    * inspiration configuration makes checkNotNull throw.
    */
   public static boolean isCameraSupported(InspirationCameraLauncher launcher, ComposerConfiguration configuration) {
      if (Build.VERSION.SDK_INT > 16) {
         boolean blockedByGate = ((GatekeeperStore2)ServiceLocator.getServiceAt(3, 49377, launcher.scope)).checkGate(687, false);
         boolean supported = true;
         if (!blockedByGate) {
            return supported;
         }
      }

      ErrorReporter reporter = (ErrorReporter)ServiceLocator.getService(16967, launcher.scope);
      InspirationConfiguration inspirationConfiguration = configuration.inspirationConfiguration;
      Preconditions.checkNotNull(inspirationConfiguration);
      reporter.softReport("tried_to_launch_unsupported_camera", "Tried to launch the modal inspirations camera, but it is not supported. Entry point: " + inspirationConfiguration.getStartReason().getName());
      ((Toaster)ServiceLocator.getService(17659, launcher.scope)).show(new ToastMessage(2131832215));
      return false;
   }

   /**
    * The context comes from the injector. When no Activity is found in it, createLaunchIntent adds
    * the new-task flag and skips warm-up, and overrideTransition does nothing.
    */
   public final void launch(ComposerConfiguration configuration, String sessionId) {
      Context context = (Context)ServiceLocator.getService(41360, this.scope);
      if (isCameraSupported(this, configuration)) {
         Activity activity = (Activity)ContextInstanceFinder.findContextOfType(context, Activity.class);
         startLaunchLogging(this, configuration, activity);
         IntentLauncher.startActivity(createLaunchIntent(this, configuration, sessionId, context, activity, true), context);
         overrideTransition(activity, "slide_bottom_in");
      }
   }

   /**
    * Without an Activity in the given context, this falls back to launch, which uses the injected
    * context instead. With one, transitions are overridden only on a fresh start
    * (savedInstanceState null): request code 30 gets none, and any other code gets
    * slide_bottom_in.
    */
   public final void launchForResult(ComposerConfiguration configuration, String sessionId, int requestCode, Bundle savedInstanceState, Context context) {
      if (isCameraSupported(this, configuration)) {
         Activity activity = (Activity)ContextInstanceFinder.findContextOfType(context, Activity.class);
         startLaunchLogging(this, configuration, activity);
         if (activity == null) {
            launch(configuration, sessionId);
         } else {
            IntentLauncher.startActivityForResult(createLaunchIntent(this, configuration, sessionId, context, activity, true), requestCode, activity);
            if (savedInstanceState == null) {
               if (requestCode == 30) {
                  overrideTransition(activity, "none");
                  return;
               }

               overrideTransition(activity, "slide_bottom_in");
               return;
            }
         }
      }
   }

   /**
    * Warm-up is off only when a context exists and the permission check returns -1. A null context
    * turns warm-up on, but launchFromFragmentWithWarmUp then launches nothing, because it requires
    * a context.
    */
   public final void launchFromFragment(ComposerConfiguration configuration, String sessionId, int requestCode, Fragment fragment) {
      Context context = fragment.getContext();
      boolean warmUpCamera;
      if (context != null) {
         // -1 means the camera permission is denied
         int permission = context.checkSelfPermission("android.permission.CAMERA");
         warmUpCamera = false;
         if (permission != -1) {
            warmUpCamera = true;
         }
      } else {
         warmUpCamera = true;
      }

      launchFromFragmentWithWarmUp(configuration, sessionId, requestCode, fragment, warmUpCamera);
   }

   /**
    * The FragmentActivity from fragment.A0t() feeds both logging and intent building, and the
    * result is delivered to the fragment. The opening transition comes from
    * inspirationConfiguration.openTransition; an unmatched name keeps the default animation.
    */
   public final void launchFromFragmentWithWarmUp(ComposerConfiguration configuration, String sessionId, int requestCode, Fragment fragment, boolean warmUpCamera) {
      if (isCameraSupported(this, configuration) && fragment.getContext() != null) {
         FragmentActivity activity = fragment.A0t();
         startLaunchLogging(this, configuration, activity);
         IntentLauncher.startActivityForResult(createLaunchIntent(this, configuration, sessionId, fragment.getContext(), activity, warmUpCamera), requestCode, fragment);
         InspirationConfiguration inspirationConfiguration = configuration.inspirationConfiguration;
         Preconditions.checkNotNull(inspirationConfiguration);
         overrideTransition(activity, inspirationConfiguration.openTransition);
      }
   }
}
