package app.livingroom;

import com.facebook.privacy.model.SelectablePrivacyData;

public final class PrivacyState {
    /** The group whose privacy is edited; the only prop a group privacy fetch needs. */
    public String groupFeedId;
    public SelectablePrivacyData privacyData;
    public boolean isPrivacyEdited;
    /**
     * Defaults to NEWSFEED_POST; privacyData starts null and isPrivacyEdited starts false.
     */
    public PrivacyOption2 privacyOption = PrivacyOption2.NEWSFEED_POST;
}
