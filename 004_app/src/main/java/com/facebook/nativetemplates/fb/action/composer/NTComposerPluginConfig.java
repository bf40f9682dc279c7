package com.facebook.nativetemplates.fb.action.composer;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

/** Config of a native-template composer plugin: the hint it shows. */
public final class NTComposerPluginConfig {
    @JsonProperty("composer_hint")
    public final String mComposerHint;

    @JsonCreator
    public NTComposerPluginConfig(@JsonProperty("composer_hint") String composerHint) {
        this.mComposerHint = composerHint;
    }
}
