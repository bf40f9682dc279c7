/*
 * Runs the overlay-picking step of the shield flow. onActivityCreate checks the launch media id,
 * sets up the screen and a horizontal overlay list backed by overlays, starts the overlay fetch
 * and builds the OverlayModel. onOverlaySelected turns a list position into the chosen overlay,
 * either clearing it or fetching it through a callback given this activity. onPrimaryClick then
 * returns the overlay to the caller, applies it here, or hands off to ChangePhotoActivity or
 * PreviewActivity with request code 2. onActivityResult closes this screen when that child reports
 * 1 or RESULT_OK.
 */
package com.facebook.wem.shield;

import app.livingroom.DrawableResolver;
import app.livingroom.DraweeImageView;
import app.livingroom.FailureHandler;
import app.livingroom.HashMapUtil;
import app.livingroom.ImageRequestBuilder2;
import app.livingroom.NuxSessionLogger;
import app.livingroom.ProfileImageSizes;
import app.livingroom.ProfileOverlayFetcher;
import app.livingroom.SecureContextHelperProvider;
import app.livingroom.ServiceLocator;
import app.livingroom.DrawableImageView;
import app.livingroom.OverlayModel;
import app.livingroom.ShieldLaunchParams;
import app.livingroom.ShieldViewHolder;
import app.livingroom.OverlayAdapter;
import app.livingroom.OverlayItemClick;
import app.livingroom.OverlaySelectCallback;
import app.livingroom.OverlayFetchCallback;
import app.livingroom.OverlayModelCallback;
import app.livingroom.AddOverlayPrimaryClick;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.content.SecureContextHelper;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.APAProviderShape;
import com.facebook.photos.creativeediting.model.StickerParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import androidx.recyclerview.widget.LinearLayoutManager;

public class AddOverlayActivity extends FbFragmentActivity implements CallerContextable {
    /**
     * Shared caller context tagged growth, passed to image loads and to the overlay adapter.
     */
    public static final CallerContext callerContext = CallerContext.create(AddOverlayActivity.class, "growth");
    public SecureContextHelper secureContextHelper;
    public ImageRequestBuilder2 controllerBuilder;
    public DrawableResolver featureFlags;
    public APAProviderShape mediaUploader;
    /**
     * Chosen overlay; null means none, which a shielded launch refuses with a toast and other
     * launches pass on unchanged.
     */
    public StickerParams stickerParams;
    public ProfileImageSizes deviceInfo;
    public NuxSessionLogger analyticsLogger;
    public ShieldLaunchParams launchParams;
    public ProfileOverlayFetcher uploadController;
    public OverlayModel overlayModel;
    public OverlayAdapter overlayAdapter;
    /**
     * Inverse of isShielded, set in onActivityCreate; when true, list position 0 clears the
     * overlay instead of fetching one.
     */
    public boolean watermarkEnabled;
    public ShieldViewHolder viewHolder;
    /**
     * Handed to OverlayAdapter at creation, so onOverlaySelected reads by position from the same
     * list the adapter shows.
     */
    public final List overlays = new ArrayList();

    // Position 0 clears the overlay when watermarking is enabled; any other position fetches the chosen overlay.
    public static void onOverlaySelected(AddOverlayActivity addOverlayActivity, int i) {
        if (i == 0 && addOverlayActivity.watermarkEnabled) {
            addOverlayActivity.stickerParams = null;
            addOverlayActivity.viewHolder.imageView.setImageURI((Uri) null, callerContext);
            // Sets watermark_id to null in the analytics params, so the copy that onPrimaryClick
            // sends on carries a null watermark id.
            addOverlayActivity.analyticsLogger.params.put("watermark_id", (Object) null);
            return;
        }
        // Reads string field 231 of tree field 908 from the selected model and fetches that
        // overlay at the device rotation; the outcome goes through FailureHandler to
        // OverlaySelectCallback, which holds this activity.
        addOverlayActivity.uploadController.fetchOverlay(((GSTModelShape1S0000000) addOverlayActivity.overlays.get(i)).getTreeField(908).getStringField(231), addOverlayActivity.deviceInfo.getRotation(), FailureHandler.create(new OverlaySelectCallback(addOverlayActivity)));
    }

    @Override
    public final void onActivityCreate(Bundle bundle) {
        super.onActivityCreate(bundle);
        setContentView(2132215189);
        ServiceLocator serviceLocator = ServiceLocator.get(this);
        this.mediaUploader = new APAProviderShape(serviceLocator, 2291);
        this.uploadController = new ProfileOverlayFetcher(serviceLocator);
        this.secureContextHelper = SecureContextHelperProvider.get(serviceLocator);
        this.analyticsLogger = new NuxSessionLogger(AnalyticsClientModule.getAnalyticsLogger(serviceLocator));
        this.controllerBuilder = ImageRequestBuilder2.get(serviceLocator);
        this.deviceInfo = ProfileImageSizes.get(serviceLocator);
        this.featureFlags = DrawableResolver.get(serviceLocator);
        this.launchParams = new ShieldLaunchParams(getIntent().getExtras(), "watermark_qp");
        // An empty media id logs an error and finishes before any view is built, so everything
        // below may assume a media id.
        if (this.launchParams.isMediaIdEmpty()) {
            this.analyticsLogger.logError("Received an empty mediaFbId when adding an overlay");
            finish();
            return;
        }
        this.watermarkEnabled = !this.launchParams.isShielded();
        HashMap hashMap = this.launchParams.extras;
        // extras may be null; the profile-photo flag is looked up only when they exist.
        boolean changesProfilePhoto = hashMap != null && NuxSessionLogger.hasFlag("timeline_change_profile_photo", hashMap);
        // Primary text ends as 2131821464 when the flag is set or the launch is shielded; only an
        // unshielded launch without the flag gets 2131822353, e.g. flag false and isShielded
        // false.
        int primaryTextRes = 2131821464;
        if (!changesProfilePhoto) {
            primaryTextRes = 2131822353;
            if (this.launchParams.isShielded()) {
                primaryTextRes = 2131821464;
            }
        }
        this.viewHolder = new ShieldViewHolder(this);
        View view = findViewById(2131305142);
        if (findViewById(2131305142) != null) {
            view.setVisibility(View.VISIBLE);
        }
        this.viewHolder.setup(this, 2131821489, primaryTextRes, true, new AddOverlayPrimaryClick(this));
        this.viewHolder.titleText.setText(2131821488);
        this.viewHolder.primaryText.setText(primaryTextRes);
        this.viewHolder.secondaryText.setText(2131829686);
        // The secondary text is VISIBLE only for shielded launches and GONE otherwise.
        this.viewHolder.secondaryText.setVisibility(this.launchParams.isShielded() ? View.VISIBLE : View.GONE);
        // Without edit rights, the secondary image loses its background and the badge is hidden
        // but keeps its space (INVISIBLE). Either view may be absent, hence the null checks.
        if (!this.launchParams.canEdit) {
            ShieldViewHolder overlayViewHolder = this.viewHolder;
            DraweeImageView draweeImageView = overlayViewHolder.secondaryImageView;
            if (draweeImageView != null) {
                draweeImageView.setBackgroundResource(0);
            }
            DrawableImageView drawableImageView = overlayViewHolder.badgeView;
            if (drawableImageView != null) {
                drawableImageView.setVisibility(View.INVISIBLE);
            }
        } else {
            // Only launches with edit rights get the themed look.
            this.viewHolder.applyTheme(getResources());
        }
        RecyclerView recyclerView = this.viewHolder.recyclerView;
        recyclerView.setHasFixedSize(true);
        // Orientation 0 is horizontal, not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(0, false));
        OverlayAdapter overlayAdapter = new OverlayAdapter(this.overlays, new OverlayItemClick(this), callerContext);
        this.overlayAdapter = overlayAdapter;
        this.viewHolder.recyclerView.setAdapter(overlayAdapter);
        // Requests overlays sized to a pixel dimension; results reach OverlayFetchCallback, which
        // holds this activity, through FailureHandler.
        this.uploadController.fetchOverlays(getResources().getDimensionPixelSize(2132082814), FailureHandler.create(new OverlayFetchCallback(this)));
        NuxSessionLogger nuxSessionLogger = this.analyticsLogger;
        ShieldLaunchParams launchParams = this.launchParams;
        HashMap hashMap2 = launchParams.extras;
        // Logs add_overlay with the launch extras when present, otherwise with params built from
        // the media id and type.
        if (hashMap2 != null) {
            nuxSessionLogger.logEvent(hashMap2, "add_overlay");
        } else {
            nuxSessionLogger.logEvent(NuxSessionLogger.buildParams(launchParams.mediaId, launchParams.mediaType), "add_overlay");
        }
        NuxSessionLogger nuxSessionLogger2 = this.analyticsLogger;
        NuxSessionLogger.logGuard(nuxSessionLogger2, "fb4a_guard_view_page", nuxSessionLogger2.params);
        APAProviderShape provider = this.mediaUploader;
        ShieldLaunchParams launchParams2 = this.launchParams;
        // onPrimaryClick reads mediaId and mediaUri from this model, not from launchParams.
        this.overlayModel = provider.createOverlayModel(launchParams2.mediaId, launchParams2.mediaUri, new OverlayModelCallback(this), this.analyticsLogger);
    }

    public void onPrimaryClick(View view) {
        HashMap hashMap = this.launchParams.extras;
        // With the timeline profile-photo flag, the chosen overlay, possibly null, goes back to
        // the caller as result_overlay_fields and nothing else is launched.
        if (!(hashMap != null && NuxSessionLogger.hasFlag("timeline_change_profile_photo", hashMap))) {
            if (!this.launchParams.isShielded()) {
                StickerParams stickerParams = this.stickerParams;
                // Unshielded launches continue in ChangePhotoActivity when changeProfilePhoto is
                // set and in PreviewActivity otherwise.
                Class cls = this.launchParams.changeProfilePhoto ? ChangePhotoActivity.class : PreviewActivity.class;
                Intent intent = new Intent(this, cls);
                OverlayModel overlayModel = this.overlayModel;
                String str = overlayModel.mediaId;
                Uri uri = overlayModel.mediaUri;
                HashMapUtil analyticsParams = HashMapUtil.copyOf(this.analyticsLogger.params);
                intent.putExtra("media_id", str);
                intent.putExtra("media_uri", uri);
                intent.putExtra("analytics_params", analyticsParams);
                intent.putExtra("overlay_fields", stickerParams);
                // This step has no low-res preview URI, so lowres_uri goes as null.
                intent.putExtra("lowres_uri", (Parcelable) null);
                // Request code 2 is what onActivityResult checks to close this screen after the
                // child.
                this.secureContextHelper.launchForResult(intent, 2, this);
            } else if (this.stickerParams == null) {
                Toast.makeText(this, 2131828221, Toast.LENGTH_SHORT).show();
            } else {
                // Applies the overlay here with the launch's edit rights, logs watermark enabled
                // and returns RESULT_OK.
                this.overlayModel.applyOverlay(this, this.stickerParams, this.launchParams.canEdit);
                NuxSessionLogger nuxSessionLogger = this.analyticsLogger;
                NuxSessionLogger.logGuard(nuxSessionLogger, "fb4a_guard_watermark_enabled", nuxSessionLogger.params);
                setResult(RESULT_OK);
                finish();
            }
        } else {
            Intent intent2 = new Intent();
            intent2.putExtra("result_overlay_fields", this.stickerParams);
            setResult(RESULT_OK, intent2);
            finish();
        }
    }

    public void onSecondaryClick(View view) {
        NuxSessionLogger nuxSessionLogger = this.analyticsLogger;
        NuxSessionLogger.logGuard(nuxSessionLogger, "fb4a_guard_cancel_flow", nuxSessionLogger.params);
        // 1 is a custom code distinct from RESULT_CANCELED. Callers in this flow close on it
        // as they do on RESULT_OK.
        setResult(1);
        finish();
    }

    @Override
    public final void onBackPressed() {
        // Back counts as cancelling the flow, so it is logged before the default handling.
        NuxSessionLogger nuxSessionLogger = this.analyticsLogger;
        NuxSessionLogger.logGuard(nuxSessionLogger, "fb4a_guard_cancel_flow", nuxSessionLogger.params);
        super.onBackPressed();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // -1 is RESULT_OK and 1 the flow's cancel code; both close this screen, while
        // RESULT_CANCELED from the child leaves it open.
        if (requestCode == 2 && (resultCode == 1 || resultCode == -1)) {
            finish();
        }
    }
}
