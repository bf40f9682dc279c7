/*
 * Shows the final preview of the shield flow and commits the choice. onActivityCreate rejects a
 * missing media URI with a toast and error log, then shows only the image views, builds the
 * OverlayModel and, when an overlay was passed in, loads it. onPrimaryClick either turns on
 * shielding through uploadController, when the media is the old profile picture with no overlay,
 * or applies the overlay and calls finishWithResult. finishWithResult returns RESULT_OK and
 * onSecondaryClick returns 1, the two codes AddOverlayActivity and ChangePhotoActivity close on
 * after request code 2.
 */
package com.facebook.wem.shield;

import app.livingroom.ToastPresenter;
import app.livingroom.HashMapUtil;
import app.livingroom.ProgressDialog2;
import app.livingroom.DrawableResolver;
import app.livingroom.ServiceLocator;
import app.livingroom.ScopeSnapshot;
import app.livingroom.ImageHierarchy;
import app.livingroom.ImageRequestBuilder2;
import app.livingroom.ImageRequestBuilderBase;
import app.livingroom.ImageRequest2;
import app.livingroom.ImageSizeOptions;
import app.livingroom.ProfileOverlayFetcher;
import app.livingroom.OverlayModel;
import app.livingroom.NuxSessionLogger;
import app.livingroom.ShieldViewHolder;
import app.livingroom.ShieldLaunchParams;
import app.livingroom.ControllerImageView;
import app.livingroom.PreviewModelCallback;
import app.livingroom.PreviewPrimaryClick;
import app.livingroom.ProfileShieldCallback;
import app.livingroom.StringUtil;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.inject.APAProviderShape;
import com.facebook.photos.creativeediting.model.StickerParams;

import java.util.HashMap;

public class PreviewActivity extends FbFragmentActivity implements CallerContextable {
    public static final CallerContext callerContext = CallerContext.create(PreviewActivity.class, "growth");
    public ImageRequestBuilder2 controllerBuilder;
    public DrawableResolver featureFlags;
    public APAProviderShape mediaUploader;
    /**
     * Scope used only to resolve the ToastPresenter for the bad-URI message.
     */
    public ScopeSnapshot toastProvider;
    public NuxSessionLogger analyticsLogger;
    public ProfileOverlayFetcher uploadController;
    public OverlayModel overlayModel;
    public ShieldViewHolder viewHolder;
    /**
     * Overlay from the launch; null together with a media id equal to old_profile_picture selects
     * the shield path in onPrimaryClick.
     */
    private StickerParams stickerParams;

    @Override
    public final void onActivityCreate(Bundle bundle) {
        super.onActivityCreate(bundle);
        setContentView(2132215189);
        ServiceLocator serviceLocator = ServiceLocator.get(this);
        this.toastProvider = new ScopeSnapshot(1, serviceLocator);
        this.mediaUploader = new APAProviderShape(serviceLocator, 2291);
        this.analyticsLogger = new NuxSessionLogger(AnalyticsClientModule.getAnalyticsLogger(serviceLocator));
        this.uploadController = new ProfileOverlayFetcher(serviceLocator);
        this.controllerBuilder = ImageRequestBuilder2.get(serviceLocator);
        this.featureFlags = DrawableResolver.get(serviceLocator);
        ShieldLaunchParams launchParams = new ShieldLaunchParams(getIntent().getExtras(), null);
        this.analyticsLogger.logEvent(launchParams.extras, "preview");
        NuxSessionLogger nuxSessionLogger = this.analyticsLogger;
        NuxSessionLogger.logGuard(nuxSessionLogger, "fb4a_guard_view_page", nuxSessionLogger.params);
        Uri uri = launchParams.mediaUri;
        // A null URI or one whose string is empty ends the screen before any view or model is
        // built.
        if (uri == null || StringUtil.isNullOrEmpty(uri.toString())) {
            ((ToastPresenter) ServiceLocator.resolve(0, 33124, this.toastProvider)).show(getString(2131829691), 1);
            this.analyticsLogger.logError("Received an null or empty mediaUri when entering preview");
            finish();
            return;
        }
        this.viewHolder = new ShieldViewHolder(this);
        this.viewHolder.setup(this, 2131829694, 2131829690, true, new PreviewPrimaryClick(this));
        // The title follows isWatermarkEnabled, the same test finishWithResult uses to pick its
        // log event.
        this.viewHolder.titleText.setText(this.analyticsLogger.isWatermarkEnabled() ? 2131829693 : 2131829692);
        this.viewHolder.primaryText.setText(2131829690);
        this.viewHolder.secondaryText.setText(2131829686);
        // The preview hides the overlay list and header, leaving the images and actions.
        this.viewHolder.recyclerView.setVisibility(View.GONE);
        this.viewHolder.header.setVisibility(View.GONE);
        ImageHierarchy hierarchy = ((ControllerImageView) this.viewHolder.imageView).getHierarchy();
        ImageSizeOptions options = ImageSizeOptions.create();
        options.enabled = true;
        hierarchy.applyOptions(options);
        ImageHierarchy secondaryHierarchy = ((ControllerImageView) this.viewHolder.secondaryImageView).getHierarchy();
        ImageSizeOptions secondaryOptions = ImageSizeOptions.create();
        secondaryOptions.enabled = true;
        secondaryHierarchy.applyOptions(secondaryOptions);
        this.viewHolder.applyTheme(getResources());
        this.overlayModel = this.mediaUploader.createOverlayModel(launchParams.mediaId, launchParams.mediaUri, new PreviewModelCallback(this), this.analyticsLogger);
        this.stickerParams = launchParams.stickerParams;
        // With an overlay from the launch, the main request is the launch's low-res URI and the
        // sticker image is its low-res request, as in ChangePhotoActivity.
        if (this.stickerParams != null) {
            ControllerImageView controllerImageView = this.viewHolder.imageView;
            ImageRequestBuilder2 builder = this.controllerBuilder;
            builder.reset();
            builder.setCallerContext(callerContext);
            ((ImageRequestBuilderBase) builder).imageRequest = ImageRequest2.fromUri(launchParams.lowResUri);
            ((ImageRequestBuilderBase) builder).setLowResImageRequest(ImageRequest2.fromUri(this.stickerParams.getImageUri()));
            controllerImageView.setController(builder.build());
        }
    }

    public void onSecondaryClick(View view) {
        NuxSessionLogger nuxSessionLogger = this.analyticsLogger;
        NuxSessionLogger.logGuard(nuxSessionLogger, "fb4a_guard_cancel_flow", nuxSessionLogger.params);
        // 1 is the flow's cancel code, which both callers close on just as they do on RESULT_OK.
        setResult(1);
        finish();
    }

    public void onPrimaryClick(View view) {
        // The old picture id comes from a copy of the analytics params; a missing key gives null,
        // equals is then false and the overlay path runs.
        String str = (String) ((HashMap) HashMapUtil.copyOf(this.analyticsLogger.params)).get("old_profile_picture");
        OverlayModel overlayModel = this.overlayModel;
        // Keeping the old profile picture with no overlay leaves nothing to apply, so only
        // setShielded(true) is called with the session id, and a progress dialog stays shown for
        // ProfileShieldCallback, which gets it; this method neither sets a result nor finishes.
        if (overlayModel.mediaId.equals(str) && this.stickerParams == null) {
            ProgressDialog2 progressDialog2 = new ProgressDialog2(this);
            progressDialog2.setMessage(getResources().getString(2131825892));
            progressDialog2.show();
            this.uploadController.setShielded(true, this.analyticsLogger.getSessionId(), new ProfileShieldCallback(this, progressDialog2));
            return;
        }
        // Otherwise the overlay, possibly null, is applied with edit rights always on, then the
        // screen closes with RESULT_OK.
        overlayModel.applyOverlay(this, this.stickerParams, true);
        finishWithResult(this);
    }

    // Logs which protection was enabled and closes with a success result.
    public static void finishWithResult(PreviewActivity previewActivity) {
        String str;
        NuxSessionLogger nuxSessionLogger;
        // E.g. watermark enabled logs fb4a_guard_watermark_enabled, otherwise
        // fb4a_guard_guard_enabled, both with the logger's params.
        if (previewActivity.analyticsLogger.isWatermarkEnabled()) {
            nuxSessionLogger = previewActivity.analyticsLogger;
            str = "fb4a_guard_watermark_enabled";
        } else {
            nuxSessionLogger = previewActivity.analyticsLogger;
            str = "fb4a_guard_guard_enabled";
        }
        NuxSessionLogger.logGuard(nuxSessionLogger, str, nuxSessionLogger.params);
        previewActivity.setResult(Activity.RESULT_OK);
        previewActivity.finish();
    }
}
