package app.livingroom;

import com.facebook.inspiration.model.InspirationPostAction;
import com.facebook.inspiration.urilauncher.InspirationUriLauncherActivity;
import com.facebook.ipc.composer.config.ComposerConfiguration;
import com.facebook.ipc.inspiration.config.InspirationConfiguration;

/**
 * Launches the camera with the configuration built from the URI, or reports why it could not;
 * the activity finishes either way. The URI parameters are kept with it.
 */
public final class UriLaunchCallback implements ResultCallback6 {
    public final InspirationUriLauncherActivity activity;
    public final InspirationPostAction postAction;
    public final String effectId;
    public final String reason;
    public final String shareTargetId;
    public final String audienceTargetType;
    public final int bucketType;
    public final String categoryId;
    public final boolean showCameraRollTooltip;
    public final boolean showShareButtonTooltip;
    public final String cryptoHash;
    public final String cameraCaptureMode;
    public final String revisionId;
    public final String cameraShareArguments;
    public final boolean defaultUiMode;
    public final CameraFacing cameraFacing;

    public UriLaunchCallback(InspirationUriLauncherActivity activity, InspirationPostAction postAction, String effectId, String reason, String shareTargetId, String audienceTargetType, int bucketType, String categoryId, boolean showCameraRollTooltip, boolean showShareButtonTooltip, String cryptoHash, String cameraCaptureMode, String revisionId, String cameraShareArguments, boolean defaultUiMode, CameraFacing cameraFacing) {
        this.activity = activity;
        this.postAction = postAction;
        this.effectId = effectId;
        this.reason = reason;
        this.shareTargetId = shareTargetId;
        this.audienceTargetType = audienceTargetType;
        this.bucketType = bucketType;
        this.categoryId = categoryId;
        this.showCameraRollTooltip = showCameraRollTooltip;
        this.showShareButtonTooltip = showShareButtonTooltip;
        this.cryptoHash = cryptoHash;
        this.cameraCaptureMode = cameraCaptureMode;
        this.revisionId = revisionId;
        this.cameraShareArguments = cameraShareArguments;
        this.defaultUiMode = defaultUiMode;
        this.cameraFacing = cameraFacing;
    }

    @Override
    public final void onSuccess(Object result) {
        ComposerConfiguration config = (ComposerConfiguration) result;
        if (config != null) {
            ((InspirationCameraLauncher) ServiceLocator.get(1, 18128, this.activity.injector)).launch(config, null);
            InspirationConfiguration inspirationConfig = config.inspirationConfiguration;
            if (inspirationConfig != null && inspirationConfig.bannerMessage != null && !inspirationConfig.bannerMessage.isEmpty()) {
                ((Toaster) ServiceLocator.get(2, 17659, this.activity.injector)).show(new ToastMessage(inspirationConfig.bannerMessage));
            }
        }
        this.activity.finish();
    }

    @Override
    public final void onFailure(Throwable error) {
        ((ErrorReporter7) ServiceLocator.get(5, 16967, this.activity.injector)).report("InspirationUriLauncherActivity", "error launching camera from URI", error);
        this.activity.finish();
    }
}
