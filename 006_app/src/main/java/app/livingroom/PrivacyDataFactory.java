package app.livingroom;

import com.facebook.composer.privacy.model.ComposerPrivacyData;
import com.facebook.ipc.composer.config.ComposerConfiguration;

/**
 * Makes the privacy a composer's post goes out with (service 8532): from the privacy it has, or,
 * when it has none, from the one its configuration opens with; editable as the composer allows.
 */
public final class PrivacyDataFactory {
    public PrivacyDataFactory(InjectorLike injector) {
    }

    public static PrivacyDataBuilder2 builderFor(ComposerPrivacyData privacyData, ComposerConfiguration configuration, ComposerContextState contextState) {
        ComposerPrivacyData base = privacyData != null ? privacyData : configuration.privacyOption;
        return base != null ? new PrivacyDataBuilder2(base) : new PrivacyDataBuilder2();
    }

    public final ComposerPrivacyData resolve(ComposerPrivacyData privacyData, ComposerConfiguration configuration, ComposerContextState contextState) {
        PrivacyDataBuilder2 builder = builderFor(privacyData, configuration, contextState);
        builder.isEditable = contextState.getVisibilityStates().contains(VisibilityState2.PRIVACY_EDIT);
        return builder.build();
    }
}
