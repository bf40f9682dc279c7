package com.facebook.goodwill.composer;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

/** Config of the cultural moment card composer plugin: the hint it shows. */
public final class CulturalMomentCardComposerPluginConfig {
    @JsonProperty("composer_hint")
    public final String mComposerHint;

    @JsonCreator
    public CulturalMomentCardComposerPluginConfig(@JsonProperty("composer_hint") String composerHint) {
        this.mComposerHint = composerHint;
    }
}
