package app.livingroom;

import com.facebook.ipc.composer.config.ComposerConfiguration;
import com.facebook.ipc.composer.model.ComposerTargetData;

/**
 * Words the composer's target for the publish bar and its logging: the delegate's description
 * when it gives one, else the name of the target the post goes to.
 */
public class ComposerAnalyticsLogger2 {
    public String formatDescription(ValueSupplier2 descriptionSupplier, ComposerConfiguration config,
                                    ComposerTargetData targetData) {
        if (descriptionSupplier != null) {
            Object description = descriptionSupplier.get();
            if (description != null) {
                return description.toString();
            }
        }
        return targetData == null ? null : targetData.targetName;
    }
}
