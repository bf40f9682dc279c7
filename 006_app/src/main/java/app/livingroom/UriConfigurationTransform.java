package app.livingroom;

import com.facebook.ipc.composer.config.ComposerConfiguration;
import com.facebook.ipc.inspiration.config.InspirationConfiguration;
import com.google.common.base.Function;
import com.google.common.base.Strings;

/** Opens the camera on the effect the URI names, if it names one. */
public final class UriConfigurationTransform implements Function {
    public final ComposerFetcherHolder holder;
    public final String effectId;
    public final String cryptoHash;
    public final String revisionId;

    public UriConfigurationTransform(ComposerFetcherHolder holder, String effectId, String cryptoHash, String revisionId) {
        this.holder = holder;
        this.effectId = effectId;
        this.cryptoHash = cryptoHash;
        this.revisionId = revisionId;
    }

    @Override
    public final Object apply(Object input) {
        ComposerConfiguration configuration = (ComposerConfiguration) input;
        if (configuration == null || Strings.isNullOrEmpty(this.effectId)) {
            return configuration;
        }
        ComposerConfigurationBuilder builder = InspirationConfiguration.newBuilder(configuration.inspirationConfiguration);
        builder.setDefaultEffect(this.effectId);
        ComposerConfigBuilder configBuilder = new ComposerConfigBuilder(configuration);
        configBuilder.inspirationConfiguration = builder.build();
        return configBuilder.build();
    }
}
