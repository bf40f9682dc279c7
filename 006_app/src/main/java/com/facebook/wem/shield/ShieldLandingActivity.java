/*
 * Shows the landing screen of a shield flow and leads the user either to turn the shield on
 * straight away or to a follow-up activity. onActivityCreate resolves its collaborators from the
 * ServiceLocator and reads GuardData from the launch extras. It styles the title, background and
 * circular avatar, seeds the analytics params and builds the OverlayModel that onNextClick later
 * reads, so creation must finish before that click. onNextClick starts the next activity with
 * request code 2, and onActivityResult closes this screen with RESULT_OK when that activity
 * reports back. onSaveClick instead calls setShielded while a progress dialog is showing.
 */
package com.facebook.wem.shield;

import app.livingroom.ImageUriFactory;
import app.livingroom.TitleBarView;
import app.livingroom.HashMapUtil;
import app.livingroom.ProgressDialog2;
import app.livingroom.DrawableResolver;
import app.livingroom.BaseDialog;
import app.livingroom.ResizableDrawable;
import app.livingroom.DrawableState;
import app.livingroom.ServiceLocator;
import app.livingroom.ScopeSnapshot;
import app.livingroom.MobileConfigProvider;
import app.livingroom.DraweeHierarchy;
import app.livingroom.ColorResolver;
import app.livingroom.DrawableImageView;
import app.livingroom.Provider;
import app.livingroom.ColorResolver2;
import app.livingroom.ColorToken;
import app.livingroom.ImageSizeOptions;
import app.livingroom.ProfileImageSizes;
import app.livingroom.ProfileOverlayFetcher;
import app.livingroom.SecureContextHelperProvider;
import app.livingroom.BackgroundView;
import app.livingroom.UserIdProvider;
import app.livingroom.OverlayModel;
import app.livingroom.NuxSessionLogger;
import app.livingroom.ShieldCallback;
import app.livingroom.GuardData;
import app.livingroom.LaunchCallback;
import app.livingroom.ShieldBackClickListener;
import app.livingroom.DraweeImageView;
import app.livingroom.FbTextView;
import app.livingroom.DensityUtil2;
import app.livingroom.DraweeView;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.content.SecureContextHelper;
import com.facebook.inject.APAProvider;

import java.util.HashMap;

public class ShieldLandingActivity extends FbFragmentActivity implements CallerContextable {
    public static final CallerContext callerContext = CallerContext.create(ChangePhotoActivity.class, "growth");
    public DraweeImageView imageView;
    public APAProvider apaProvider;
    public ProfileImageSizes dimensionHelper;
    public ImageUriFactory uriBuilder;
    public NuxSessionLogger analyticsLogger;
    public ProfileOverlayFetcher uploader;
    /**
     * Built from the launch intent's extras with the "guard_qp" key. It decides whether an avatar
     * uri is built, which analytics params are used and which activity onNextClick opens.
     */
    private GuardData guardData;
    /**
     * Assigned only at the end of onActivityCreate, and onNextClick reads it without a null check.
     */
    public OverlayModel mediaSession;
    public Provider idSupplier;
    public ScopeSnapshot provider;
    public SecureContextHelper secureContextHelper;

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        // Reacts only to request code 2, the code onNextClick uses, and only to result code 1 or
        // -1 (RESULT_OK). Any other result leaves this screen open; for example, a child returning
        // RESULT_CANCELED (0) changes nothing.
        if (i == 2 && (i2 == 1 || i2 == -1)) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public final void onActivityCreate(Bundle bundle) {
        super.onActivityCreate(bundle);
        setContentView(2132214963);
        // Each collaborator below is resolved from the locator obtained for this activity, so
        // these fields stay null until this point.
        ServiceLocator serviceLocator = ServiceLocator.get(this);
        this.provider = new ScopeSnapshot(1, serviceLocator);
        this.apaProvider = new APAProvider(serviceLocator, 2291);
        this.idSupplier = UserIdProvider.getProvider(serviceLocator);
        this.secureContextHelper = SecureContextHelperProvider.getInstance(serviceLocator);
        this.analyticsLogger = new NuxSessionLogger(AnalyticsClientModule.getAnalyticsLogger(serviceLocator));
        this.dimensionHelper = ProfileImageSizes.getInstance(serviceLocator);
        this.uriBuilder = ImageUriFactory.getInstance(serviceLocator);
        this.uploader = new ProfileOverlayFetcher(serviceLocator);
        MobileConfigProvider.getInstance(serviceLocator);
        DrawableResolver.getInstance(serviceLocator);
        this.guardData = new GuardData(getIntent().getExtras(), "guard_qp");
        TitleBarView titleBarView = (TitleBarView) getViewById(2131300383);
        // When no title bar view is found, the title and back listener are skipped.
        if (titleBarView != null) {
            titleBarView.setTitle(2131830965);
            titleBarView.setBackButtonListener(new ShieldBackClickListener(this));
        }
        BackgroundView backgroundView = (BackgroundView) getViewById(2131300382);
        Drawable drawable = ColorResolver.getDrawable(this, 2131234606);
        // Gravity 55: pinned to the top, stretched horizontally.
        if ((Object) drawable instanceof ResizableDrawable) {
            // A ResizableDrawable needs its state flagged as changed and reapplied after the
            // gravity edit. The check skips that work when gravity is already 55.
            ResizableDrawable resizableDrawable = (ResizableDrawable) (Object) drawable;
            DrawableState state = resizableDrawable.state;
            if (state.gravity != 55) {
                state.gravity = 55;
                resizableDrawable.stateChanged = true;
                ResizableDrawable.applyState(resizableDrawable);
            }
        } else if (drawable instanceof BitmapDrawable) {
            ((BitmapDrawable) drawable).setGravity(55);
        }
        backgroundView.setBackgroundDrawable(drawable);
        getViewById(2131301290).setVisibility(View.VISIBLE);
        FbTextView textView = (FbTextView) getViewById(2131303744);
        textView.setText(2131830966);
        this.imageView = (DraweeImageView) getViewById(2131300381);
        // The cast requires a FrameLayout parent. The avatar becomes a square sized by one
        // dimension resource with its margins cleared.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.imageView.getLayoutParams();
        int dimensionPixelSize = getResources().getDimensionPixelSize(2132083044);
        layoutParams.width = dimensionPixelSize;
        layoutParams.height = dimensionPixelSize;
        layoutParams.setMargins(0, 0, 0, 0);
        this.imageView.setLayoutParams(layoutParams);
        findViewById(2131303743).setVisibility(View.GONE);

        DrawableImageView drawableView = (DrawableImageView) findViewById(2131303742);
        drawableView.setVisibility(View.VISIBLE);
        // The icon comes from a drawable resource tinted with a color resource by
        // DrawableResolver.
        drawableView.setImageDrawable(DrawableResolver.getTintedDrawable(getResources(), 2131233861, 2131099846));
        this.imageView.setBackgroundDrawable(null);
        DraweeHierarchy hierarchy = ((DraweeView) this.imageView).getHierarchy();
        ImageSizeOptions options = ImageSizeOptions.create();
        // 5.0f is passed through DensityUtil2.toPixels, so the border width follows screen
        // density. roundAsCircle clips the avatar to a circle inside that border.
        options.setBorder(ColorResolver2.getColor(this, ColorToken.BORDER), DensityUtil2.toPixels(5.0f));
        options.roundAsCircle = true;
        hierarchy.applyOptions(options);
        Uri uri = null;
        // Without a profile picture the uri stays null and is passed as null to
        // createOverlayModel. The same size is used for width and height, giving a square request.
        if (this.guardData.needsProfilePicture()) {
            int size = this.dimensionHelper.getImageSize();
            uri = this.uriBuilder.buildUri((String) this.idSupplier.get(), size, size);
        }
        GuardData guardData = this.guardData;
        HashMap hashMap = guardData.bundle;
        // A ready-made bundle in GuardData takes priority; otherwise params are built from guardQp
        // and extra. Either way they are stored under "guard_bundle" before the view event is
        // logged, so that event carries them.
        if (hashMap != null) {
            this.analyticsLogger.addParams(hashMap, "guard_bundle");
        } else {
            this.analyticsLogger.addParams(NuxSessionLogger.buildParams(guardData.guardQp, guardData.extra), "guard_bundle");
        }
        NuxSessionLogger nuxSessionLogger2 = this.analyticsLogger;
        NuxSessionLogger.logEvent(nuxSessionLogger2, "fb4a_guard_view_page", nuxSessionLogger2.params);
        // LaunchCallback receives this activity, and the returned model is kept in mediaSession
        // for onNextClick.
        this.mediaSession = this.apaProvider.createOverlayModel(this.guardData.guardQp, uri, new LaunchCallback(this), this.analyticsLogger);
    }

    @Override
    public final void onBackPressed() {
        // Logs the cancel event with the current params before the default back handling runs.
        NuxSessionLogger nuxSessionLogger = this.analyticsLogger;
        NuxSessionLogger.logEvent(nuxSessionLogger, "fb4a_guard_cancel_flow", nuxSessionLogger.params);
        super.onBackPressed();
    }

    public void onNextClick(View view) {
        // photoFlow true opens ChangePhotoActivity and false opens PreviewActivity. Both receive
        // the same extras.
        boolean z = this.guardData.photoFlow;
        Intent intent = new Intent(this, z ? ChangePhotoActivity.class : PreviewActivity.class);
        OverlayModel mediaSession = this.mediaSession;
        String str = mediaSession.mediaId;
        Uri uri = mediaSession.mediaUri;
        // The analytics params pass through HashMapUtil.copyOf before going into the intent.
        HashMapUtil params = HashMapUtil.copyOf(this.analyticsLogger.params);
        intent.putExtra("media_id", str);
        intent.putExtra("media_uri", uri);
        intent.putExtra("analytics_params", params);
        intent.putExtra("overlay_fields", (Parcelable) null);
        // Request code 2 links the child's result to the check in onActivityResult.
        this.secureContextHelper.startActivityForResult(intent, 2, this);
    }

    public void onSaveClick(View view) {
        // The dialog is shown before the request starts and is handed to ShieldCallback together
        // with this activity; this method never dismisses it. setShielded receives true and the
        // identity held by the analytics logger.
        ProgressDialog2 progressDialog = new ProgressDialog2(this);
        progressDialog.setMessage(getResources().getString(2131825892));
        progressDialog.show();
        this.uploader.setShielded(true, this.analyticsLogger.getIdentity(), new ShieldCallback(this, progressDialog));
    }
}
