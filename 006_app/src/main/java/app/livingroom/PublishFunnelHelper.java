/*
 * Builds the data of a composer's publish step from its ComposerDataHelper. The session id and
 * media count always go in as strings, and an "extra" entry is added when one is set.
 */
package app.livingroom;

import com.facebook.inject.APAProviderShapeMerged;
import com.google.common.collect.ImmutableMap;

/** The data of a composer's publish step in its funnel. */
public final class PublishFunnelHelper {
    public final ComposerModelHolder composerModelHolder;
    public final ComposerDataHelper dataHelper;

    public PublishFunnelHelper(APAProviderShapeMerged provider, ComposerModelHolder composerModelHolder, ComposerDataHelper dataHelper) {
        this.composerModelHolder = composerModelHolder;
        this.dataHelper = dataHelper;
    }

    public final ImmutableMap buildFunnelData() {
        ImmutableMap.Builder data = ImmutableMap.builder();
        data.put("composer_session_id", String.valueOf(this.dataHelper.getSessionId()));
        data.put("media_count", String.valueOf(this.dataHelper.getMediaCount()));
        // ImmutableMap.Builder rejects null values, so "extra" is added only when present rather
        // than as null.
        if (this.dataHelper.extra != null) {
            data.put("extra", String.valueOf(this.dataHelper.extra));
        }
        // The three keys are distinct, so build() cannot fail on a duplicate, and the map keeps
        // this insertion order.
        return data.build();
    }
}
