/*
 * A group's audience needs no fetch: load just calls start, which builds privacy data of the GROUP
 * option type named after the group and hands it, with status FIXED, to the fixed-privacy listener
 * straight away.
 */
package app.livingroom;

import com.facebook.composer.privacy.model.ComposerFixedPrivacyData;
import com.facebook.graphql.enums.GraphQLPrivacyOptionType;

/**
 * The audience of a post into a group: fixed to the group's members, named by the group.
 */
public final class GroupPrivacyLoader implements FixedPrivacyLoader {
    public final PrivacyChangeListener fixedPrivacyListener;
    public final long groupId;
    public final String groupName;
    public final String groupPicUrl;
    public final PrivacyChangeListener audienceListener;

    public GroupPrivacyLoader(PrivacyChangeListener fixedPrivacyListener, long groupId, String groupName, String groupPicUrl, PrivacyChangeListener audienceListener) {
        this.fixedPrivacyListener = fixedPrivacyListener;
        this.groupId = groupId;
        this.groupName = groupName;
        this.groupPicUrl = groupPicUrl;
        this.audienceListener = audienceListener;
    }

    public final void start() {
        PrivacyDataBuilder fixed = new PrivacyDataBuilder();
        fixed.optionType = GraphQLPrivacyOptionType.GROUP;
        fixed.name = this.groupName;
        // The group name serves as both the full and the short name.
        fixed.shortName = this.groupName;
        PrivacyDataBuilder2 data = new PrivacyDataBuilder2();
        data.status = PrivacyStatus.FIXED;
        data.fixedPrivacyData = new ComposerFixedPrivacyData(fixed);
        // Called directly on the caller's thread, so every load sends the same fixed data again.
        this.fixedPrivacyListener.onPrivacyChanged(data.build());
    }

    @Override
    public final void load() {
        start();
    }
}
