package app.livingroom;

import android.os.Bundle;
import android.view.View;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.ipc.profile.stagingground.StagingGroundLaunchConfig;
import com.facebook.timeline.stagingground.StagingGroundModel;

/**
 * Stages a picture for the profile: shows the frame's sticker panel when the picture carries one,
 * and hands the staged model on when done.
 */
public final class StandardStagingStrategy extends StagingStrategy {
    public final APAProviderShape0S0000000 provider;
    public final FrameConfig frameConfig;
    public final StagingGroundRenderer renderer;

    public StandardStagingStrategy(APAProviderShape0S0000000 provider, FrameConfig frameConfig, CallbackFactory callbackFactory, BaseFragment fragment, StagingGroundModel model, Bundle savedState, StagingGroundLaunchConfig launchConfig, StagingGroundRenderer renderer) {
        super(fragment, model, launchConfig, callbackFactory);
        this.provider = provider;
        this.frameConfig = frameConfig;
        this.renderer = renderer;
    }

    @Override
    public final void bindPanel(View root) {
        if (model.stickerParams != null) {
            renderer.renderStickerPanel(model.stickerParams, model.frameCreditText);
        }
    }
}
