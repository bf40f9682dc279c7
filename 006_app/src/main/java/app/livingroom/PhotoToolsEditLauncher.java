/*
 * Starts the staging-ground photo editor for one photo from a creative-lab unit and waits for a
 * result. launch builds a staging-ground config and an edit-gallery config that uses CROP mode
 * with zoom-crop defaults, and combines them into one intent. It then tags the intent with the
 * creative-lab params, unit type and placement, and starts it from the Activity found in the
 * context chain.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.facebook.ipc.editgallery.EditGalleryLaunchConfiguration;
import com.facebook.ipc.editgallery.EditGalleryZoomCropParams;
import com.facebook.ipc.profile.stagingground.StagingGroundLaunchConfig;
import com.facebook.photos.creativeediting.model.StickerParams;
import com.facebook.photos.creativelab.params.CreativeLabParams;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

public final class PhotoToolsEditLauncher {
    public static void launch(final Context context, final CreativeLabParams creativeLabParams, final Uri photoUri, final String caption, final StickerParams params, final CreativeLabUnitType type, final Placement placement) {
        final Activity activity = (Activity) ContextInstanceFinder.findContextOfType(context, Activity.class);
        // The description falls back to the URI's string form when caption is null, so photoUri
        // must be non-null in that case.
        final String photoDescription = (caption != null) ? caption : photoUri.toString();
        StagingGroundLaunchConfigBuilder stagingGroundLaunchConfigBuilder = new StagingGroundLaunchConfigBuilder();
        stagingGroundLaunchConfigBuilder.imageUri = photoUri;
        stagingGroundLaunchConfigBuilder.stickerParams = params;
        stagingGroundLaunchConfigBuilder.photoDescription = photoDescription;
        stagingGroundLaunchConfigBuilder.isEditOnly = false;
        stagingGroundLaunchConfigBuilder.showTextOverlay = false;
        stagingGroundLaunchConfigBuilder.showTitleBar = true;
        // Each launch gets a new random session id.
        stagingGroundLaunchConfigBuilder.setSessionId(UuidGenerator.generate().toString());
        // photoCaption is the fixed string photo_tools_edit, separate from the description above.
        stagingGroundLaunchConfigBuilder.photoCaption = "photo_tools_edit";
        final StagingGroundLaunchConfig stagingGroundLaunchConfig = new StagingGroundLaunchConfig(stagingGroundLaunchConfigBuilder);
        final String defaultSessionId = null;
        // No crop modes are disabled, so both checkState calls below pass for CROP.
        final ArrayList disabledCropModes = new ArrayList<>();
        final CropMode cropMode = CropMode.CROP;
        final ImmutableList defaultList = EmptyLists.EMPTY;
        if (cropMode != null) {
            Preconditions.checkState(!disabledCropModes.contains(cropMode));
        }
        final CropDefaults cropDefaults = CropDefaults.ZOOM_CROP;
        Preconditions.checkState(!disabledCropModes.contains(cropMode));
        // isNullOrEmpty(null) is true, so editSessionId is always a newly generated UUID and
        // defaultSessionId is never chosen.
        final String editSessionId = Strings.isNullOrEmpty(null) ? UuidGenerator.generate().toString() : defaultSessionId;
        final Intent intent = StagingGroundIntentFactory.createPhotoIntent(context, stagingGroundLaunchConfig, new EditGalleryLaunchConfiguration(photoUri, photoDescription, cropMode, cropDefaults, disabledCropModes, false, true, editSessionId, true, null, null, defaultList, new EditGalleryZoomCropParams(new ZoomCropParamsBuilder()), true, false));
        CreativeLabIntentHelper.attachParams(intent, creativeLabParams, type, placement);
        // Request code 5001 comes back with the editor's result.
        IntentLauncher.startForResult(intent, 5001, activity);
    }
}
