package app.livingroom;

import com.facebook.audience.model.DirectShareAudience;
import com.facebook.privacy.model.SelectablePrivacyData;

/** Builds the audience picked in the share sheet: the feed privacy, the direct recipients, or both. */
public class SharesheetAudienceBuilder {
    public SelectablePrivacyData privacyData;
    public DirectShareAudience directShareAudience;
}
