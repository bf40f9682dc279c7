/*
 * Runs the onboarding step where a user adds a profile photo. It builds its own content view,
 * styled by several remote flags, and wires buttons and a silhouette image to listener classes
 * that open the photo picker or request the CAMERA_PERMISSIONS set. Picker and cropper results
 * come back to A1B, which starts an upload operation and passes its result to
 * ProfilePhotoUploadFunction or PhotoUploadCallback depending on a flag. Those callbacks read and
 * reset this fragment's public fields, such as markerStarted and skipOnboarding, so these fields
 * hold state shared across the whole upload flow.
 */
package app.livingroom;


import android.content.Context;
import com.facebook.growth.nux.UserAccountNUXActivity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.analytics.structuredlogger.base.USLEBaseEvent;
import com.facebook.api.growth.profile.SetProfilePhotoParams;
import com.facebook.content.SecureContextHelper;
import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.inject.APAProvider;
import com.facebook.ipc.editgallery.EditGalleryIpcBundle;
import com.facebook.ipc.simplepicker.SimplePickerIntent;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.google.common.base.Preconditions;

import java.io.File;
import java.util.HashMap;
import java.util.concurrent.Executor;

public final class NUXProfilePhotoFragment extends BaseNuxFragment {
    public static final String __redex_internal_original_name = "com.facebook.growth.nux.fragments.NUXProfilePhotoFragment";
    private static final Class TAG = NUXProfilePhotoFragment.class;
    public ScopeSnapshot serviceHolder;
    public BlueServiceOperationFactory blueServiceOperationFactory;
    /**
     * Chooses between two heading strings. A22 assigns it and inflateContent unboxes it, so the
     * view must not be built before A22 runs.
     */
    public Boolean isNewUser;
    public ValueProvider userIdProvider;
    public CropperIntentFactory cropperIntentFactory;
    public SecureContextHelper secureContextHelper;
    public RuntimePermissionsRequester mediaPicker;
    public ManagedProvider lazyFeedbackHelper;
    public GatekeeperStore experimentStore;
    public AnalyticsLogger6 interactionLogger;
    public NuxPhotoLogger photoLogger;
    public BackgroundTaskManager sessionManager;
    public ProfileOverlayFetcher nextStepNavigator;
    public NuxSessionLogger sessionLogger;
    public Executor executor;
    public QuickPerformanceLogger quickPerformanceLogger;
    public ButtonStyler buttonStyler;
    public StepImpressionTracker stepTracker;
    /**
     * The upload callbacks finish the activity it holds only when this is non-null.
     */
    public NuxPhotoActivityHolder activityHolder;
    /**
     * Read from the fragment arguments in A22; when null, the upload reports the source "nux".
     */
    public String externalPhotoSource = null;
    /**
     * Only launchPhotoPicker sets this, always to true, and nothing here resets it. Once the
     * picker has opened, every later upload is tagged "camera_roll" instead of "camera".
     */
    public boolean fromCameraRoll;
    /**
     * True only when the argument equals the EXTERNAL enum name; PhotoUploadCallback then shows an
     * extra toast after a successful upload.
     */
    public boolean fromExternalSource;
    /**
     * Guards the impression event so it fires at most once per fragment instance, even when the
     * view is rebuilt.
     */
    private boolean impressionLogged = false;
    /**
     * Shared with both upload callbacks. Whichever path ends the performance marker clears this,
     * so the marker is ended at most once. A1B checks it so that a second result does not restart
     * a running marker.
     */
    public boolean markerStarted = false;
    /**
     * Set to -1 when the user id provider returns null or empty.
     */
    public long userId;
    public APAProvider mediaPickerProvider;
    /**
     * Copied from the edit gallery bundle and sent with the change-profile-picture events.
     */
    public String flowSessionId;
    /**
     * The upload callbacks may set this from a flag just before passing it to
     * nextStepNavigator.fetch.
     */
    public boolean skipOnboarding = false;
    /**
     * Built once per fragment, so every rebuild of the content view reattaches the same listener
     * objects.
     */
    public final View.OnClickListener primaryButtonListener = new PrimaryButtonClickListener(this);
    public final View.OnClickListener secondaryButtonListener = new TakeButtonClickListener(this);

    /**
     * Clears the container and inflates fresh content, so it serves both first creation and
     * configuration changes. Buttons are wired on one of three paths. With the unified flag off,
     * listeners are bound with no styling. With it on and the second flag on, they are bound and
     * styled. Otherwise this method sets each button's text, style and visibility itself.
     */
    private void inflateContent(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View.OnClickListener clickListener;
        // Without this, each configuration change would stack another copy of the layout in the
        // same FrameLayout.
        viewGroup.removeAllViewsInLayout();
        View inflate = layoutInflater.inflate(2132214569, viewGroup, true);
        if (!this.buttonStyler.isUnifiedButtonEnabled()) {
            bindButtons(inflate, false);
        } else {
            // When set, the secondary button gets the same style as the primary, instead of the
            // separate secondary background and text color.
            boolean primaryColorOnly = ((ExperimentConfig3) this.buttonStyler.experimentStore).isEnabledWithDefaults(285598145451486L, ConfigDefaults.DEFAULT);
            if (((ExperimentConfig3) this.buttonStyler.experimentStore).isEnabledWithDefaults(285598145517023L, ConfigDefaults.DEFAULT)) {
                bindButtons(inflate, true);
            } else {
                // This path gives the primary listener to the view that bindButtons gives the
                // secondary listener, and the reverse. On both paths the view holding the take
                // listener is the one hidden when canTakePhoto is false.
                Button primaryButton = (Button) inflate.findViewById(2131299373);
                Button secondaryButton = (Button) inflate.findViewById(2131299367);
                this.buttonStyler.applyButtonStyle(primaryButton);
                ButtonStyler buttonStyler2 = this.buttonStyler;
                if (primaryColorOnly) {
                    buttonStyler2.applyButtonStyle(secondaryButton);
                } else {
                    Context context = getContext();
                    if (secondaryButton != null && buttonStyler2.isUnifiedButtonEnabled()) {
                        secondaryButton.setBackgroundResource(2132150578);
                        secondaryButton.setTextColor(ColorResolver2.resolve(context, ColorToken.SECONDARY_BUTTON_TEXT));
                    }
                }
                ViewBackgrounds.setColor(inflate.findViewById(2131299365), ColorResolver2.resolve(getContext(), ColorToken.TINT_COLOR));
                inflate.findViewById(2131299366).setVisibility(View.VISIBLE);
                primaryButton.setText(2131832409);
                primaryButton.setOnClickListener(this.primaryButtonListener);
                secondaryButton.setText(2131832412);
                secondaryButton.setOnClickListener(this.secondaryButtonListener);
                // GONE rather than disabled, so the layout closes the gap when no photo can be
                // taken.
                if (canTakePhoto()) {
                    secondaryButton.setVisibility(View.VISIBLE);
                } else {
                    secondaryButton.setVisibility(View.GONE);
                }
            }
        }
        // The stub belongs to the layout just inflated, so rebuilding never meets a stub that was
        // already inflated. Its layout resource must be set before inflate.
        ViewStub viewStub = (ViewStub) inflate.findViewById(2131299372);
        Drawable drawable = A0n().getDrawable(2131230964);
        viewStub.setLayoutResource(2132279639);
        viewStub.inflate();
        ((TextView) inflate.findViewById(2131299374)).setText(this.isNewUser.booleanValue() ? 2131832417 : 2131832410);
        ImageView imageView = (ImageView) inflate.findViewById(2131299371);
        imageView.setImageDrawable(drawable);
        imageView.setContentDescription(A0n().getString(2131829851));
        // The redirect flag takes priority over the camera check. Without it, devices that can
        // take a photo get SilhouetteTapListener, and others get SilhouetteClickListener, which
        // opens the picker directly.
        if (((ExperimentConfig3) this.experimentStore).isEnabled(287006894595012L)) {
            clickListener = new SilhouetteRedirectListener(this);
        } else {
            if (canTakePhoto()) {
                clickListener = new SilhouetteTapListener(this);
            } else {
                clickListener = new SilhouetteClickListener(this);
            }
        }
        imageView.setOnClickListener(clickListener);
    }

    /**
     * Wires the listeners for the two paths that do not set button text; z applies the unified
     * style to both buttons. The second button carries the take listener, so it is hidden when
     * canTakePhoto is false.
     */
    private void bindButtons(View view, boolean z) {
        Button button = (Button) view.findViewById(2131299367);
        Button button2 = (Button) view.findViewById(2131299373);
        button.setOnClickListener(this.primaryButtonListener);
        button2.setOnClickListener(this.secondaryButtonListener);
        if (z) {
            this.buttonStyler.applyButtonStyle(button);
            this.buttonStyler.applyButtonStyle(button2);
        }
        if (canTakePhoto()) {
            button2.setVisibility(View.VISIBLE);
        } else {
            button2.setVisibility(View.GONE);
        }
    }

    /**
     * Static and null-checked so the upload callbacks can call it after the fragment detaches; the
     * toast uses the application context rather than the activity.
     */
    public static void showErrorToast(NUXProfilePhotoFragment nUXProfilePhotoFragment) {
        if (nUXProfilePhotoFragment.getContext() != null) {
            NuxToaster.showToast(nUXProfilePhotoFragment.getContext().getApplicationContext(), 2131832415);
        }
    }

    /**
     * True when either of two package manager system features is present. It dereferences
     * getContext(), so it needs an attached fragment.
     */
    private boolean canTakePhoto() {
        PackageManager packageManager = getContext().getPackageManager();
        return packageManager.hasSystemFeature(ConstantStrings.$const$string(78)) || packageManager.hasSystemFeature(ConstantStrings.$const$string(79));
    }

    /**
     * Wraps the content in a FrameLayout so the root is a ViewGroup that inflateContent can clear
     * and refill later.
     */
    @Override
    public final View A0r(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        FrameLayout frameLayout = new FrameLayout(A0t());
        inflateContent(layoutInflater, frameLayout);
        // The guard is set even when the event is not sampled, so an unsampled first view
        // suppresses the impression for this instance.
        if (!this.impressionLogged) {
            AnalyticsEvent3 newEvent = this.photoLogger.analyticsLogger.newEvent("nux_wizard_add_profile_picture_impression");
            AnalyticsEventBuilder structuredEvent = new USLEBaseEvent(newEvent, 540);
            if (structuredEvent.isSampled()) {
                structuredEvent.log();
            }
            this.impressionLogged = true;
        }
        return frameLayout;
    }

    /**
     * Drops the cropper, context helper and operation factory references. A1B and
     * launchPhotoPicker dereference these, so they must not run after this.
     */
    @Override
    public final void A15() {
        this.cropperIntentFactory = null;
        this.secureContextHelper = null;
        this.blueServiceOperationFactory = null;
        super.A15();
    }

    /**
     * Pauses background work before the superclass handles the pause.
     */
    @Override
    public final void A16() {
        this.sessionManager.pause();
        super.A16();
    }

    /**
     * Routes activity results by request code. A chosen media result goes on to the cropper. A
     * crop, gallery or existing-photo result that carries a photo URI starts the profile photo
     * upload. Result code -1 is the platform's OK. Any other result code for the upload codes only
     * logs a backed-out step and shows no toast.
     */
    @Override
    public final void A1B(int i, int i2, Intent intent) {
        // 422: photo cropper, 423: gallery picker, 9915: existing photos picker, 421: picked media to crop
        if (i == 9915 || i == 422 || i == 423) {
            if (i2 != -1) {
                if (i == 422) {
                    this.photoLogger.logStep("backed_out_photo_cropper");
                    return;
                } else if (i != 423) {
                    if (i == 9915) {
                        this.photoLogger.logStep("backed_out_existing_photos_picker");
                        return;
                    }
                    return;
                } else {
                    this.photoLogger.logStep("backed_out_gallery_picker");
                    return;
                }
            } else if (!this.markerStarted) {
                this.quickPerformanceLogger.markerStart(29884419);
                this.markerStarted = true;
            }
            Bundle extras = intent.getExtras();
            EditGalleryIpcBundle editGalleryIpcBundle = null;
            // If anything here is missing (extras, the edit gallery entry, the parcel or the URI),
            // control falls through to the error toast below.
            if (!(extras == null || !extras.containsKey(IpcExtraKeys.EDIT_GALLERY_EXTRA) || (editGalleryIpcBundle = (EditGalleryIpcBundle) intent.getParcelableExtra(IpcExtraKeys.EDIT_GALLERY_EXTRA)) == null)) {
                Uri uri = editGalleryIpcBundle.photoUri;
                if (uri != null) {
                    if (this.activityHolder != null) {
                        uri.getPath();
                    }
                    this.flowSessionId = editGalleryIpcBundle.sessionId;
                    // This flag chooses between two upload paths that build the same parameters
                    // and log the same events. This path shows no progress dialog and handles the
                    // result in ProfilePhotoUploadFunction. The other shows a dialog and handles
                    // the result in PhotoUploadCallback on this.executor.
                    if (((ExperimentConfig3) this.experimentStore).isEnabled(290043436476271L)) {
                        String path = uri.getPath();
                        File file = new File(path);
                        String str = this.externalPhotoSource;
                        if (str == null) {
                            str = "nux";
                        }
                        // Example: with no external source argument and the picker already opened,
                        // the params carry "nux" and "camera_roll".
                        SetProfilePhotoParams setProfilePhotoParams = new SetProfilePhotoParams(this.userId, path, str, this.fromCameraRoll ? "camera_roll" : "camera");
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("growthSetProfilePhotoParams", setProfilePhotoParams);
                        // The upload starts before the session checks below, so a failing
                        // precondition still leaves it running.
                        OperationFuture enqueue = this.blueServiceOperationFactory.newInstance(ConstantStrings.$const$string(159), bundle).start();
                        NuxSessionLogger nuxSessionLogger = this.sessionLogger;
                        String str2 = this.flowSessionId;
                        String sessionId2 = nuxSessionLogger.getSessionId();
                        // checkArgument throws IllegalArgumentException on a null or empty session
                        // id, which skips the event logging and the result wiring after it.
                        Preconditions.checkArgument(!StringUtil.isNullOrEmpty(sessionId2));
                        HashMap extras2 = NuxSessionLogger.buildExtras(str2, "nux_reg_flow");
                        extras2.put("session_id", sessionId2);
                        nuxSessionLogger.logEvent(extras2, "change_profile_picture");
                        this.sessionLogger.logProfilePicture(this.flowSessionId, setProfilePhotoParams.photoSource);
                        // Only the function's side effects matter here; the returned future is not
                        // kept.
                        OperationFutures.transform(enqueue, new ProfilePhotoUploadFunction(this, file));
                        FragmentActivity A0t = A0t();
                        // submitStep runs only when the host is a UserAccountNUXActivity; other
                        // hosts just return.
                        if (A0t instanceof UserAccountNUXActivity) {
                            ((UserAccountNUXActivity) A0t).submitStep("upload_profile_pic");
                            return;
                        }
                        return;
                    }
                    String path2 = uri.getPath();
                    // Shown before the upload starts; PhotoUploadCallback dismisses it whether the
                    // upload succeeds or fails.
                    ProgressDialogHelper progressDialogHelper = new ProgressDialogHelper(getContext(), 2131832416);
                    progressDialogHelper.show();
                    File file2 = new File(path2);
                    String str3 = this.externalPhotoSource;
                    if (str3 == null) {
                        str3 = "nux";
                    }
                    SetProfilePhotoParams setProfilePhotoParams2 = new SetProfilePhotoParams(this.userId, path2, str3, this.fromCameraRoll ? "camera_roll" : "camera");
                    Bundle bundle2 = new Bundle();
                    bundle2.putParcelable("growthSetProfilePhotoParams", setProfilePhotoParams2);
                    OperationFuture enqueue2 = this.blueServiceOperationFactory.newInstance(ConstantStrings.$const$string(159), bundle2).start();
                    NuxSessionLogger nuxSessionLogger2 = this.sessionLogger;
                    String str4 = this.flowSessionId;
                    String sessionId3 = nuxSessionLogger2.getSessionId();
                    Preconditions.checkArgument(!StringUtil.isNullOrEmpty(sessionId3));
                    HashMap extras3 = NuxSessionLogger.buildExtras(str4, "nux_reg_flow");
                    extras3.put("session_id", sessionId3);
                    nuxSessionLogger2.logEvent(extras3, "change_profile_picture");
                    this.sessionLogger.logProfilePicture(this.flowSessionId, setProfilePhotoParams2.photoSource);
                    Context appContext;
                    // Null when the fragment is detached; PhotoUploadCallback then skips its
                    // external-source toast.
                    if (getContext() == null) {
                        appContext = null;
                    } else {
                        appContext = getContext().getApplicationContext();
                    }
                    OperationFutures.addCallback(enqueue2, new PhotoUploadCallback(this, appContext, file2, progressDialogHelper), this.executor);
                    return;
                }
            }
            // Reached when the result has no usable photo URI. It shows the error toast and ends
            // any running marker with status 3, the same status the callbacks use on failure.
            showErrorToast(this);
            if (this.markerStarted) {
                this.quickPerformanceLogger.markerEnd(29884419, (short) 3);
                this.markerStarted = false;
                return;
            }
            return;
        }
        // Any code other than the four handled here only logs a warning.
        if (i != 421) {
            Logger2.logWarning(TAG, "Unexpected request code received %s", new Object[]{String.valueOf(i)});
            return;
        }
        // A cancelled chooser result is ignored without logging.
        if (i2 == -1) {
            Uri mediaUri = (Uri) intent.getParcelableExtra("extra_key_media_no_staging_ground");
            // A missing URI or path shows the error toast and never opens the cropper.
            if (mediaUri == null || mediaUri.getPath() == null) {
                showErrorToast(this);
                return;
            }
            String mediaPath = mediaUri.getPath();
            this.photoLogger.logStep("start_photo_cropper");
            // Request code 422 sends the cropped result back into the upload branch above.
            this.secureContextHelper.startActivityForResult(this.cropperIntentFactory.newProfilePhotoCropperIntent(mediaPath), 422, this);
        }
    }

    /**
     * Resolves every collaborator from the service locator before any view exists. It then starts
     * the step's funnel and logs the four button flag values into it. Finally it binds the
     * permission requester to the host activity and reads the user id and the arguments.
     */
    @Override
    public final void A22(Bundle bundle) {
        super.A22(bundle);
        ServiceLocator serviceLocator = ServiceLocator.get(getContext());
        this.serviceHolder = new ScopeSnapshot(1, serviceLocator);
        this.blueServiceOperationFactory = OperationFactoryProvider.create(serviceLocator);
        this.isNewUser = BooleanProvider.create(serviceLocator);
        this.userIdProvider = UserIdProviderFactory.createValueProvider(serviceLocator);
        this.cropperIntentFactory = new CropperIntentFactory();
        this.secureContextHelper = SecureContextHelperProvider.get(serviceLocator);
        this.mediaPickerProvider = new APAProvider(serviceLocator, 2047);
        this.lazyFeedbackHelper = ProviderFactory.create(17872, serviceLocator);
        this.experimentStore = MobileConfigProvider.create(serviceLocator);
        this.interactionLogger = AnalyticsLogger6.create(serviceLocator);
        this.photoLogger = new NuxPhotoLogger(serviceLocator);
        this.sessionManager = BackgroundTaskManager.create(serviceLocator);
        this.nextStepNavigator = new ProfileOverlayFetcher(serviceLocator);
        this.sessionLogger = new NuxSessionLogger(AnalyticsClientModule.getAnalyticsLogger(serviceLocator));
        this.executor = ExecutorProvider.getExecutor(serviceLocator);
        this.quickPerformanceLogger = PerfLoggerProvider2.get(serviceLocator);
        this.buttonStyler = new ButtonStyler(serviceLocator);
        StepImpressionTracker stepImpressionTracker = new StepImpressionTracker(serviceLocator);
        this.stepTracker = stepImpressionTracker;
        ((FunnelLogger) ServiceLocator.getInstance(0, 49375, stepImpressionTracker.serviceHolder)).startFunnel(StepImpressionTracker.stepImpressionEvent);
        FunnelLogger funnelLogger = (FunnelLogger) ServiceLocator.getInstance(0, 49375, stepImpressionTracker.serviceHolder);
        AnalyticsEvent4 analyticsEventKey = StepImpressionTracker.stepImpressionEvent;
        boolean isUnifiedButtonEnabled = stepImpressionTracker.buttonStyler.isUnifiedButtonEnabled();
        ExperimentConfig3 experimentConfig = (ExperimentConfig3) stepImpressionTracker.buttonStyler.experimentStore;
        ConfigDefaults configDefaults = ConfigDefaults.DEFAULT;
        boolean whiteChromeEnabled = experimentConfig.isEnabledWithDefaults(285598145320412L, configDefaults);
        boolean primaryColorOnlyEnabled = ((ExperimentConfig3) stepImpressionTracker.buttonStyler.experimentStore).isEnabledWithDefaults(285598145451486L, configDefaults);
        boolean originalButtonOrderEnabled = ((ExperimentConfig3) stepImpressionTracker.buttonStyler.experimentStore).isEnabledWithDefaults(285598145517023L, ConfigDefaults.DEFAULT);
        AnalyticsParams create = AnalyticsParams.create();
        create.putBoolean("is_button_unified_enabled", isUnifiedButtonEnabled);
        create.putBoolean("is_nux_white_chrome_enabled", whiteChromeEnabled);
        create.putBoolean("is_primary_color_only_enabled", primaryColorOnlyEnabled);
        create.putBoolean("is_original_button_order_enabled", originalButtonOrderEnabled);
        funnelLogger.logEvent(analyticsEventKey, create);
        // Needs the host activity, so it is bound here rather than when the field is initialized.
        this.mediaPicker = this.mediaPickerProvider.forActivity(A0t());
        // Example: a provider value of "12345" gives userId 12345, and null or "" gives -1. A
        // non-numeric value makes parseLong throw NumberFormatException.
        if (StringUtil.isNullOrEmpty((CharSequence) this.userIdProvider.get())) {
            this.userId = -1;
        } else {
            this.userId = Long.parseLong((String) this.userIdProvider.get());
        }
        Bundle bundle2 = super.A0H;
        // externalPhotoSource keeps any argument value, but fromExternalSource becomes true only
        // for the exact EXTERNAL enum name.
        if (bundle2 != null) {
            String string = bundle2.getString("external_photo_source");
            this.externalPhotoSource = string;
            if (PhotoSourceEnum.EXTERNAL.name().equals(string)) {
                this.fromExternalSource = true;
            }
        }
    }

    /**
     * Opens a single-selection picker whose launch action is the profile picture cropper. It uses
     * request code 423, so A1B treats the result as an upload. fromCameraRoll is set after the
     * launch, which tags this upload and all later ones "camera_roll".
     */
    public final void launchPhotoPicker() {
        Context context = getContext();
        PickerConfigBuilder2 configBuilder = new PickerConfigBuilder2(PickerConstants.PICKER_SOURCE);
        configBuilder.setSingleSelection();
        configBuilder.setMediaType(PickerConstants.MEDIA_TYPE);
        configBuilder.applyDefaults();
        configBuilder.setLaunchAction(ComposerLaunchAction.LAUNCH_PROFILE_PIC_CROPPER);
        Intent intent = SimplePickerIntent.create(context, configBuilder, null);
        this.secureContextHelper.startActivityForResult(intent, 423, this);
        this.fromCameraRoll = true;
    }

    /**
     * Rebuilds the content so resources for the new configuration are reloaded. The impression is
     * not logged again, because only A0r logs it.
     */
    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        inflateContent(LayoutInflater.from(A0t()), (ViewGroup) A0q());
    }

    /**
     * Logs a step impression action to the funnel on every resume, unlike the one-time impression
     * event in A0r.
     */
    @Override
    public final void onResume() {
        super.onResume();
        ((FunnelLogger) ServiceLocator.getInstance(0, 49375, this.stepTracker.serviceHolder)).logAction(StepImpressionTracker.stepImpressionEvent, "step_impression");
    }
}
