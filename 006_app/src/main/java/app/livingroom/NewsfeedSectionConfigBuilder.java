package app.livingroom;

import com.facebook.audience.sharesheet.config.newsfeed.NewsfeedSectionConfig;
import com.facebook.privacy.model.SelectablePrivacyData;

/**
 * Collects the feed section settings of the sharesheet; the feed is off and no privacy is chosen
 * until set.
 */
public final class NewsfeedSectionConfigBuilder {
    public boolean isFeedEnabled;
    public SelectablePrivacyData privacyData;

    public NewsfeedSectionConfig build() {
        return new NewsfeedSectionConfig(this);
    }
}
