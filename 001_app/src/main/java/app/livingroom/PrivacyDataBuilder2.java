package app.livingroom;

import com.facebook.audience.model.DirectShareAudience;

import com.facebook.composer.privacy.model.ComposerFixedPrivacyData;
import com.facebook.composer.privacy.model.ComposerPrivacyData;
import com.facebook.graphql.enums.GraphQLPrivacyBaseState;
import com.facebook.privacy.model.SelectablePrivacyData;

/** Builds a ComposerPrivacyData, fresh or as a copy of one to change. */
public final class PrivacyDataBuilder2 {
    public boolean isEditable;
    public boolean isShared;
    public DirectShareAudience directShareAudience;
    public SelectablePrivacyData selectablePrivacyData;
    public ComposerFixedPrivacyData fixedPrivacyData;
    public boolean excludeGroup;
    /** Whether the audience follows the one the composer inherits by default. */
    public boolean inherit;
    /** The audience the post starts with. */
    public PrivacyOption option;
    /** Whether the post goes to the feed and to the viewer's story. */
    public boolean shareToFeed;
    public boolean shareToStory;
    /** The base of the chosen audience; null when none is known. */
    public GraphQLPrivacyBaseState privacyOptionKind;

    public PrivacyDataBuilder2() {
    }

    public PrivacyDataBuilder2(ComposerPrivacyData data) {
        ArgumentChecks.checkNotNull(data);
        this.isEditable = data.isEditable;
        this.isShared = data.isShared;
        this.directShareAudience = data.directShareAudience;
        this.selectablePrivacyData = data.selectablePrivacyData;
        this.fixedPrivacyData = data.fixedPrivacyData;
        this.excludeGroup = data.excludeGroup;
        this.inherit = data.inherit;
        this.shareToFeed = data.shareToFeed;
        this.shareToStory = data.shareToStory;
        this.privacyOptionKind = data.privacyOptionKind;
    }

    /** Who the post is also sent to directly. */
    public final PrivacyDataBuilder2 setAudience(DirectShareAudience audience) {
        this.directShareAudience = audience;
        return this;
    }

    public final PrivacyDataBuilder2 setSelectable(SelectablePrivacyData selectable) {
        this.selectablePrivacyData = selectable;
        return this;
    }

    public final ComposerPrivacyData build() {
        return new ComposerPrivacyData(this);
    }

    /** Whether the privacy data is still loading. */
    public PrivacyStatus status;
}
