/*
 * Runs the photo-change step of the shield flow. onActivityCreate sets up the screen, enabling the
 * primary action only when the launch has a media id, asks for storage read permission with a
 * callback that gets the item click and that flag, and builds the OverlayModel; an overlay passed
 * in from the launch is shown at once. The secondary action picks media with request code 1, and a
 * successful pick or the primary action both go to startPreview, which opens PreviewActivity with
 * request code 2. A 1 or RESULT_OK from the preview is passed up and closes this screen.
 */
package com.facebook.wem.shield;

import app.livingroom.HashMapUtil;
import app.livingroom.ProviderLookup;
import app.livingroom.ServiceLocator;
import app.livingroom.RuntimePermissionsRequester;
import app.livingroom.ImageRequestBuilder2;
import app.livingroom.ImageRequestBuilderBase;
import app.livingroom.ImageRequest2;
import app.livingroom.InjectedProvider;
import app.livingroom.ProfileImageSizes;
import app.livingroom.SecureContextHelperProvider;
import app.livingroom.NuxSessionLogger;
import app.livingroom.OverlayModel;
import app.livingroom.ShieldViewHolder;
import app.livingroom.ChangePhotoPermissionCallback;
import app.livingroom.ChangePhotoModelCallback;
import app.livingroom.ChangePhotoItemClick;
import app.livingroom.ChangePhotoPrimaryClick;
import app.livingroom.MediaStoreReader;
import app.livingroom.ControllerImageView;
import app.livingroom.ShieldLaunchParams;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.content.SecureContextHelper;
import com.facebook.inject.APAProviderShape;
import com.facebook.photos.creativeediting.model.StickerParams;
import androidx.recyclerview.widget.LinearLayoutManager;

public class ChangePhotoActivity extends FbFragmentActivity implements CallerContextable {
    public static final CallerContext callerContext = CallerContext.create(ChangePhotoActivity.class, "growth");
    public int rotation;
    public SecureContextHelper secureContextHelper;
    public ImageRequestBuilder2 imageControllerBuilder;
    public ImageRequestBuilder2 previewControllerBuilder;
    public APAProviderShape permissionsManager;
    public APAProviderShape mediaUploader;
    public MediaStoreReader photoPicker;
    public ProfileImageSizes deviceInfo;
    public NuxSessionLogger analyticsLogger;
    public OverlayModel overlayModel;
    public ShieldViewHolder viewHolder;
    /**
     * Overlay from the launch params, possibly null, forwarded to the preview as overlay_fields.
     */
    private StickerParams stickerParams;
    /**
     * Stays null unless the launch carried an overlay; then it holds the launch's low-res URI and
     * is forwarded as lowres_uri.
     */
    private Uri lowResUri = null;

    // Opens the preview screen for the current media and overlay.
    public static void startPreview(ChangePhotoActivity activity) {
        Intent intent = new Intent(activity, PreviewActivity.class);
        OverlayModel overlayModel = activity.overlayModel;
        String str = overlayModel.mediaId;
        Uri uri = overlayModel.mediaUri;
        StickerParams stickerParams = activity.stickerParams;
        HashMapUtil analyticsParams = HashMapUtil.copyOf(activity.analyticsLogger.params);
        intent.putExtra("media_id", str);
        intent.putExtra("media_uri", uri);
        intent.putExtra("analytics_params", analyticsParams);
        intent.putExtra("overlay_fields", stickerParams);
        intent.putExtra("lowres_uri", activity.lowResUri);
        // Request code 2 is matched in onActivityResult to pass the preview's result up.
        activity.secureContextHelper.launchForResult(intent, 2, activity);
    }

    @Override
    public final void onActivityCreate(Bundle bundle) {
        super.onActivityCreate(bundle);
        setContentView(2132215189);
        ServiceLocator serviceLocator = ServiceLocator.get(this);
        this.permissionsManager = RuntimePermissionsRequester.createProvider(serviceLocator);
        this.mediaUploader = new APAProviderShape(serviceLocator, 2291);
        this.imageControllerBuilder = ImageRequestBuilder2.get(serviceLocator);
        this.previewControllerBuilder = ImageRequestBuilder2.get(serviceLocator);
        this.secureContextHelper = SecureContextHelperProvider.get(serviceLocator);
        this.analyticsLogger = new NuxSessionLogger(AnalyticsClientModule.getAnalyticsLogger(serviceLocator));
        this.deviceInfo = ProfileImageSizes.get(serviceLocator);
        this.photoPicker = (MediaStoreReader) ((InjectedProvider) ProviderLookup.get(17681, serviceLocator)).get();
        ShieldLaunchParams launchParams = new ShieldLaunchParams(getIntent().getExtras(), null);
        // An empty media id disables the primary action and shows the footer instead.
        boolean isMediaIdEmpty = launchParams.isMediaIdEmpty();
        this.viewHolder = new ShieldViewHolder(this);
        this.viewHolder.setup(this, 2131822356, 2131822353, !isMediaIdEmpty, new ChangePhotoPrimaryClick(this));
        this.viewHolder.titleText.setText(2131822355);
        this.viewHolder.primaryText.setText(2131822353);
        this.viewHolder.primaryText.setEnabled(!isMediaIdEmpty);
        this.viewHolder.secondaryText.setText(2131822352);
        this.viewHolder.footer.setVisibility(isMediaIdEmpty ? View.VISIBLE : View.GONE);
        RecyclerView recyclerView = this.viewHolder.recyclerView;
        recyclerView.setHasFixedSize(true);
        // Orientation 0 lays the photos out horizontally.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, 0, false));
        ChangePhotoItemClick changePhotoItemClick = new ChangePhotoItemClick(this);
        // The two builders are kept apart: this one gets its caller context here, while the
        // preview one is reset and set up below.
        this.imageControllerBuilder.setCallerContext(callerContext);
        ((RuntimePermissionsRequester) this.permissionsManager.forActivity(this)).requestPermissionWithCallback("android.permission.READ_EXTERNAL_STORAGE", new ChangePhotoPermissionCallback(this, changePhotoItemClick, isMediaIdEmpty));
        this.rotation = this.deviceInfo.getRotation();
        this.analyticsLogger.logEvent(launchParams.extras, "change_profile_picture");
        NuxSessionLogger nuxSessionLogger = this.analyticsLogger;
        NuxSessionLogger.logGuard(nuxSessionLogger, "fb4a_guard_view_page", nuxSessionLogger.params);
        // startPreview reads media id and URI from this model rather than from launchParams.
        this.overlayModel = this.mediaUploader.createOverlayModel(launchParams.mediaId, launchParams.mediaUri, new ChangePhotoModelCallback(this), this.analyticsLogger);
        this.stickerParams = launchParams.stickerParams;
        // With an overlay from the launch, the image shows the launch's low-res URI as the main
        // request and the sticker image as its low-res request.
        if (this.stickerParams != null) {
            Uri uri = launchParams.lowResUri;
            this.lowResUri = uri;
            ControllerImageView controllerImageView = this.viewHolder.imageView;
            ImageRequestBuilder2 builder = this.previewControllerBuilder;
            builder.reset();
            builder.setCallerContext(callerContext);
            ((ImageRequestBuilderBase) builder).imageRequest = ImageRequest2.fromUri(uri);
            ((ImageRequestBuilderBase) builder).setLowResImageRequest(ImageRequest2.fromUri(this.stickerParams.getImageUri()));
            controllerImageView.setController(builder.build());
        }
    }

    /**
     * The primary action skips picking and previews the current media and overlay.
     */
    public void onPrimaryClick(View view) {
        startPreview(this);
    }

    public void onSecondaryClick(View view) {
        // Request code 1 is the one onActivityResult treats as a finished pick.
        this.overlayModel.pickMedia(this, 1);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A pick counts only with request 1, RESULT_OK and non-null data; the model takes the
        // result and the preview opens at once.
        if (requestCode == 1 && resultCode == -1 && intent != null) {
            this.overlayModel.handleResult(intent);
            startPreview(this);
        } else if (requestCode == 2 && (resultCode == 1 || resultCode == -1)) {
            setResult(resultCode);
            finish();
        }
    }
}
