package app.livingroom;

import com.facebook.composer.privacy.model.ComposerFixedPrivacyData;
import com.facebook.composer.privacy.model.ComposerPrivacyData;
import com.facebook.graphql.enums.GraphQLPrivacyOptionType;
import com.facebook.ipc.composer.config.ComposerConfiguration;
import com.facebook.ipc.composer.model.ComposerTargetData;

import java.util.Set;

/** Reads from the composer's publish states which story destinations are checked. */
public final class ComposerAudienceUtils {
    private ComposerAudienceUtils() {
    }

    /** Whether the post goes to the viewer's story. */
    public static boolean getAudienceLabel(Set<Integer> visibilityStates) {
        return visibilityStates.contains(VisibilityState2.STORY);
    }

    /** Whether the birthday post goes to the story, which is the viewer's story too. */
    public static boolean getBirthdayLabel(Set<Integer> visibilityStates) {
        return getAudienceLabel(visibilityStates);
    }

    /** Whether the post's audience is held to the viewer alone. */
    public static boolean isAudienceRestricted(Set<Integer> visibilityStates) {
        return visibilityStates.contains(VisibilityState2.ONLY_ME);
    }

    /** The audience as the configuration allows it: an edited post's audience is editable only where said so. */
    public static ComposerPrivacyData adjustPrivacy(ComposerConfiguration configuration, ComposerPrivacyData data, boolean editable) {
        if (!configuration.isEdit) {
            return data;
        }
        PrivacyDataBuilder2 builder = new PrivacyDataBuilder2(data);
        builder.isEditable = editable;
        return builder.build();
    }

    /** The audience for posting to the target: a group target fixes it to that group where fixToTarget says so. */
    public static ComposerPrivacyData applyTargetData(ComposerPrivacyData data, ComposerTargetData targetData, boolean fixToTarget) {
        if (!fixToTarget || targetData == null || targetData.targetType != ComposerTargetType.GROUP) {
            return data;
        }
        PrivacyDataBuilder fixed = new PrivacyDataBuilder();
        fixed.optionType = GraphQLPrivacyOptionType.GROUP;
        fixed.name = targetData.targetName;
        fixed.shortName = targetData.targetName;
        PrivacyDataBuilder2 builder = new PrivacyDataBuilder2(data);
        builder.status = PrivacyStatus.FIXED;
        builder.selectablePrivacyData = null;
        builder.fixedPrivacyData = new ComposerFixedPrivacyData(fixed);
        return builder.build();
    }
}
