/*
 * Handles the result of a fetch for the viewer's own profile picture and, when a usable picture is
 * found, launches the staging ground editing flow. handleSuccess reads ids and URIs for a primary
 * picture, a fallback picture and a photo from the nested GraphQL model, fills missing primary
 * values from the fallback, and builds a StagingGroundLaunchConfig. It reuses a config passed in
 * the activity's intent if there is one. That config and a crop-mode edit-gallery configuration go
 * to StagingGroundActivity.A00 together with the launch source. handleFailure logs a soft error,
 * shows a toast and closes the activity.
 */
package app.livingroom;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.ipc.editgallery.EditGalleryLaunchConfiguration;
import com.facebook.ipc.editgallery.EditGalleryZoomCropParams;
import com.facebook.ipc.profile.stagingground.StagingGroundLaunchConfig;
import com.facebook.timeline.stagingground.StagingGroundActivity;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

public final class StagingGroundLaunchCallback extends FailureHandler {
    public final StagingGroundActivity activity;
    public final String launchSource;
    /**
     * Used only by handleFailure.
     */
    public final SoftErrorReporter logger;

    public StagingGroundLaunchCallback(StagingGroundActivity stagingGroundActivity, String str, SoftErrorReporter errorReporter) {
        this.activity = stagingGroundActivity;
        this.launchSource = str;
        this.logger = errorReporter;
    }

    /**
     * A null result or null model leaves every value null, so the flow falls through to onFailure
     * with StagingGroundActivity.NO_USABLE_PICTURE.
     */
    public final void handleSuccess(Object obj) {
        GraphQLModel model;
        Uri photoUri;
        Uri pictureUri;
        String pictureId;
        Uri fallbackUri;
        String fallbackId;
        GraphQLResult graphQLResult = (GraphQLResult) obj;
        if (graphQLResult != null && (model = (GSTModelShape1S0000000) graphQLResult.mState) != null) {
            GSTModelShape1S0000000 node = (GSTModelShape1S0000000) model.getFieldModel(3386882, GSTModelShape1S0000000.class, 1860091303);
            // When node.A8j(257) is true the flow stops with SILHOUETTE_PICTURE before any picture field is read.
            if (node.A8j(257)) {
                onFailure(StagingGroundActivity.SILHOUETTE_PICTURE);
                return;
            }
            // The fallback id and URI are read separately, so either one can be null while the
            // other is set.
            GSTModelShape1S0000000 fallbackPicture = (GSTModelShape1S0000000) ((GraphQLModel) node).getFieldModel(-717715428, GSTModelShape1S0000000.class, 321463018);
            if (fallbackPicture != null) {
                fallbackId = fallbackPicture.A8i(231);
                GSTModelShape1S0000000 fallbackImage = (GSTModelShape1S0000000) ((GraphQLModel) fallbackPicture).getFieldModel(100313435, GSTModelShape1S0000000.class, -365946960);
                // A URI is parsed only when the image model is present; otherwise it stays null.
                fallbackUri = fallbackImage != null ? UriParser.parse(fallbackImage.A8i(538)) : null;
            } else {
                fallbackUri = null;
                fallbackId = null;
            }
            // The primary picture sits two levels down, and a missing level at either depth leaves
            // both of its values null.
            GraphQLModel pictureContainer = (GSTModelShape1S0000000) ((GraphQLModel) node).getFieldModel(-712155547, GSTModelShape1S0000000.class, -610348252);
            if (pictureContainer != null) {
                GSTModelShape1S0000000 picture = (GSTModelShape1S0000000) pictureContainer.getFieldModel(-802164734, GSTModelShape1S0000000.class, -1702567860);
                if (picture != null) {
                    pictureId = picture.A8i(231);
                    GSTModelShape1S0000000 pictureImage = (GSTModelShape1S0000000) ((GraphQLModel) picture).getFieldModel(100313435, GSTModelShape1S0000000.class, 1077279463);
                    pictureUri = pictureImage != null ? UriParser.parse(pictureImage.A8i(538)) : null;
                } else {
                    pictureUri = null;
                    pictureId = null;
                }
            } else {
                pictureUri = null;
                pictureId = null;
            }
            // The photo URI needs all three levels to be present; it is optional and plays no part
            // in the usability check below.
            GraphQLModel photoContainer = (GSTModelShape1S0000000) ((GraphQLModel) node).getFieldModel(178851754, GSTModelShape1S0000000.class, 50518867);
            GraphQLModel photo;
            GSTModelShape1S0000000 photoImage;
            if (photoContainer != null && (photo = (GSTModelShape1S0000000) photoContainer.getFieldModel(106642994, GSTModelShape1S0000000.class, -1583205691)) != null
                    && (photoImage = (GSTModelShape1S0000000) photo.getFieldModel(100313435, GSTModelShape1S0000000.class, -826286043)) != null) {
                photoUri = UriParser.parse(photoImage.A8i(538));
            } else {
                photoUri = null;
            }
        } else {
            photoUri = null;
            pictureUri = null;
            pictureId = null;
            fallbackUri = null;
            fallbackId = null;
        }
        // The data is usable if either the fallback or the primary picture has both a non-empty id
        // and a URI.
        if ((!TextUtils.isEmpty(fallbackId) && fallbackUri != null) || (!TextUtils.isEmpty(pictureId) && pictureUri != null)) {
            // Each primary value is filled separately, so the pair can be mixed: primary id "p"
            // with no URI, plus fallback id "f" with URI u, gives id "p" and URI u.
            if (TextUtils.isEmpty(pictureId)) {
                pictureId = fallbackId;
            }
            if (pictureUri == null) {
                pictureUri = fallbackUri;
            }
            Bundle extras = this.activity.getIntent().getExtras();
            StagingGroundLaunchConfigBuilder stagingGroundLaunchConfigBuilder;
            // A config passed in the intent is copied and only its picture and source fields are
            // replaced, so its other settings carry over.
            if (extras != null && extras.containsKey("key_staging_ground_launch_config")) {
                stagingGroundLaunchConfigBuilder = new StagingGroundLaunchConfigBuilder((StagingGroundLaunchConfig) extras.getParcelable("key_staging_ground_launch_config"));
                stagingGroundLaunchConfigBuilder.imageUri = pictureUri;
                stagingGroundLaunchConfigBuilder.mediaId = pictureId;
                stagingGroundLaunchConfigBuilder.fromCamera = false;
                stagingGroundLaunchConfigBuilder.hasExistingPicture = true;
                stagingGroundLaunchConfigBuilder.mediaUri = photoUri;
            } else {
                // Without one, a new config enables caption, frame, crop and expiration and gets a
                // new random session id.
                stagingGroundLaunchConfigBuilder = new StagingGroundLaunchConfigBuilder();
                stagingGroundLaunchConfigBuilder.enableCaption = true;
                stagingGroundLaunchConfigBuilder.isFrameEnabled = true;
                stagingGroundLaunchConfigBuilder.enableCrop = true;
                stagingGroundLaunchConfigBuilder.enableExpiration = true;
                stagingGroundLaunchConfigBuilder.imageUri = pictureUri;
                stagingGroundLaunchConfigBuilder.mediaId = pictureId;
                stagingGroundLaunchConfigBuilder.fromCamera = false;
                stagingGroundLaunchConfigBuilder.hasExistingPicture = true;
                stagingGroundLaunchConfigBuilder.mediaUri = photoUri;
                stagingGroundLaunchConfigBuilder.setSessionId(UuidGenerator.randomUuid().toString());
            }
            StagingGroundLaunchConfig stagingGroundLaunchConfig = new StagingGroundLaunchConfig(stagingGroundLaunchConfigBuilder);
            // The config goes back out under the same key it is read from above.
            Intent putExtra = new Intent().putExtra("key_staging_ground_launch_config", stagingGroundLaunchConfig);
            ArrayList arrayList = new ArrayList();
            CropMode cropMode = CropMode.CROP;
            CropDefaults cropDefaults = CropDefaults.DEFAULT_CROP;
            ImmutableList immutableList = EmptyLists.EMPTY;
            String sessionId = Strings.isNullOrEmpty(null) ? UuidGenerator.randomUuid().toString() : null;
            EditGalleryZoomCropParams zoomCropParams = new EditGalleryZoomCropParams(new ZoomCropParamsBuilder());
            // The edit-gallery settings travel on the same intent with crop mode CROP, the default
            // crop, empty lists and a fresh session id.
            StagingGroundActivity.A00(this.activity, putExtra.putExtra("extra_edit_gallery_launch_settings", new EditGalleryLaunchConfiguration(null, null, cropMode, cropDefaults, arrayList, false, true, sessionId, true, null, null, immutableList, zoomCropParams, true, false)), this.launchSource);
            return;
        }
        // Reached when neither picture pair is complete, including after a null result or model.
        onFailure(StagingGroundActivity.NO_USABLE_PICTURE);
    }

    public final void handleFailure(Throwable th) {
        // The failure is logged before the toast, and the activity finishes last, after the toast
        // has been created with it as context.
        this.logger.softReport("timeline_staging_ground", "Failed to fetch self profile picture", th);
        Toast.makeText(this.activity, "Failed to download profile picture", Toast.LENGTH_SHORT).show();
        this.activity.finish();
    }
}
