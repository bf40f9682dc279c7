package app.livingroom;

import java.io.File;
import java.util.List;

/**
 * Takes the outcome of an effect controller's asset download: once the assets are on the device,
 * the model's shader effect is applied if the controller is still active.
 */
public final class EffectAssetCallback {
    public final InspirationEffectController controller;

    public EffectAssetCallback(InspirationEffectController controller) {
        this.controller = controller;
    }

    public final void onSuccess(List<File> files) {
        InspirationEffectController effectController = this.controller;
        if (!effectController.isActive || effectController.inspirationModel == null) {
            return;
        }
        effectController.shaderFilterConfig = effectController.inspirationModel.shaderFilterConfig;
        if (effectController.listener != null) {
            effectController.listener.onEffectChanged(effectController.shaderFilterConfig);
        }
    }

    public final void onFailure(Throwable error) {
        Logger2.log("Effect asset download failed: %s", error.getMessage());
    }
}
