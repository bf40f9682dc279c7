/*
 * Holds a composer plugin's title and hint, read from JSON by Jackson.
 */
package com.facebook.goodwill.composer;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

/** Config of a goodwill campaign composer plugin: the composer's title and hint. */
public final class GoodwillCampaignComposerPluginConfig {
    @JsonProperty("composer_title")
    public final String mComposerTitle;

    @JsonProperty("composer_hint")
    public final String mComposerHint;

    /**
     * Jackson builds instances only through this constructor, matching the keys composer_title and
     * composer_hint. A missing key leaves its field null.
     */
    @JsonCreator
    public GoodwillCampaignComposerPluginConfig(@JsonProperty("composer_title") String composerTitle,
            @JsonProperty("composer_hint") String composerHint) {
        this.mComposerTitle = composerTitle;
        this.mComposerHint = composerHint;
    }
}
