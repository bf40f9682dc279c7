/*
 * Starts the simple photo picker for a cover or a profile picture. The source ordinal selects the
 * picker type, the request code and the cropper action, and registers the matching listener
 * adapter. The method then builds a compressed, preview-enabled picker config and starts a perf
 * marker tagged with the app mode. Finally it launches the picker for a result from the enclosing
 * Activity.
 */
package app.livingroom;

import com.facebook.content.SecureContextHelper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.facebook.photos.simplepicker.launcher.SimplePickerLauncherActivity;

public final class PhotoPickerLauncher {
   /**
    * Each adapter is created once per launcher, so repeated launches register the same listener
    * objects.
    */
   public final CoverPicListener coverPicListener = new CoverPicListenerAdapter(this);
   public ScopedProvider injectorProvider;
   public final ProfilePicListener profilePicListener = new ProfilePicListenerAdapter(this);

   public PhotoPickerLauncher(InjectorLike injector) {
      this.injectorProvider = new ScopedProvider(6, injector);
   }

   public static void launchPicker(PhotoPickerLauncher launcher, Context context, PhotoPickerSource source) {
      Integer pickerType;
      int requestCode;
      ComposerLaunchAction launchAction;
      // Ordinal 0 is the cover case (request code 3123) and ordinal 1 the profile case (3125); the
      // result handler must match these codes. Any other ordinal returns before registering,
      // logging or launching.
      switch(source.ordinal()) {
      case 0:
         pickerType = MediaItemType.COVER_PHOTO;
         requestCode = 3123;
         launchAction = ComposerLaunchAction.LAUNCH_COVER_PIC_CROPPER;
         ((CoverPicListenerRegistry)ServiceLocator.get(2, 17868, launcher.injectorProvider)).addListener(launcher.coverPicListener);
         break;
      case 1:
         pickerType = MediaItemType.PROFILE_PICTURE;
         launchAction = ComposerLaunchAction.LAUNCH_PROFILE_PIC_CROPPER;
         requestCode = 3125;
         ((ProfilePicManager)ServiceLocator.get(1, 17872, launcher.injectorProvider)).addListener(launcher.profilePicListener);
         break;
      default:
         return;
      }

      PickerConfigBuilder2 configBuilder = new PickerConfigBuilder2(pickerType);
      configBuilder.setMediaType(MediaItemType.SIMPLE_PICKER);
      configBuilder.setCompressed();
      configBuilder.setSkipIntro();
      configBuilder.setShowPreview();
      configBuilder.setLaunchAction(launchAction);
      Intent intent = new Intent(context, SimplePickerLauncherActivity.class);
      intent.putExtra("extra_simple_picker_launcher_settings", configBuilder.build());
      PickerPerfLogger perfLogger = (PickerPerfLogger)ServiceLocator.get(0, 16421, launcher.injectorProvider);
      perfLogger.markers.markerStart(source.mMarkerId);
      String appTag;
      // The marker is tagged "PMA" only when the configured share mode is PAGES_MANAGER_APP, and
      // "FB4A" otherwise.
      if(perfLogger.config.mode == ComposerShareMode.PAGES_MANAGER_APP) {
         appTag = "PMA";
      } else {
         appTag = "FB4A";
      }

      // The marker is started and tagged before launch, and the launch needs findContextOfType to
      // yield an Activity from context.
      perfLogger.markers.markerTag(source.mMarkerId, appTag);
      ((SecureContextHelper)AppServices.get().getLauncher()).startActivityForResult(intent, requestCode, (Activity)ContextUtils.findContextOfType(context, Activity.class));
   }
}
