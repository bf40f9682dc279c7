package com.facebook.goodwill.composer;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

/** Config of the friends' birthday composer plugin: the hint it shows, naming the friend. */
public final class GoodwillFriendsBirthdayComposerPluginConfig {
    @JsonProperty("composer_hint")
    public final String mComposerHint;

    @JsonCreator
    public GoodwillFriendsBirthdayComposerPluginConfig(@JsonProperty("composer_hint") String composerHint) {
        this.mComposerHint = composerHint;
    }
}
