package app.livingroom;

import com.facebook.graphql.calls.GQLCallInputCInputShape0S0000000;
import com.facebook.graphql.enums.GraphQLPrivacyOptionType;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLPrivacyOption;
import com.facebook.graphql.model.GraphQLPrivacyScope;
import com.google.common.base.Objects;

/**
 * Reads what kind of audience a privacy option or scope stands for. Like the scope check in
 * LivingRoomUtils, the kind is named by the option's icon; an option is the same as another when
 * both carry the same privacy value (their legacy privacy JSON, else their name).
 */
public final class PrivacyOptionMapper {
    private static final int LEGACY_PRIVACY_JSON_KEY = 90276171;

    private PrivacyOptionMapper() {
    }

    public static GraphQLPrivacyOptionType typeOf(Object privacyOption) {
        GraphQLImage icon = null;
        if (privacyOption instanceof GraphQLPrivacyOption) {
            icon = ((GraphQLPrivacyOption) privacyOption).getImage();
        } else if (privacyOption instanceof GraphQLPrivacyScope) {
            icon = ((GraphQLPrivacyScope) privacyOption).getImage();
        }
        return GraphQLPrivacyOptionType.fromString(icon == null ? null : icon.getUri());
    }

    public static GraphQLPrivacyOptionType toPrivacyType(GraphQLPrivacyOption privacyOption) {
        return typeOf(privacyOption);
    }

    public static boolean isFriends(Object privacyOption) {
        return typeOf(privacyOption) == GraphQLPrivacyOptionType.FRIENDS;
    }

    public static boolean isOnlyMe(Object privacyOption) {
        return typeOf(privacyOption) == GraphQLPrivacyOptionType.ONLY_ME;
    }

    /** An option that lists whom it includes or leaves out. */
    public static boolean isCustom(Object privacyOption) {
        PrivacyOptionSource source = (PrivacyOptionSource) privacyOption;
        return !GraphQLPrivacyOption.subOptionsOf(source).isEmpty() || !GraphQLPrivacyOption.excludedOptionsOf(source).isEmpty();
    }

    /** A friends option that groups further options under it. */
    public static boolean isFriendsGroup(GraphQLPrivacyOption privacyOption) {
        return isFriends(privacyOption) && !privacyOption.getSubOptions().isEmpty();
    }

    /** An only-me option that groups further options under it. */
    public static boolean isOnlyMeGroup(GraphQLPrivacyOption privacyOption) {
        return isOnlyMe(privacyOption) && !privacyOption.getSubOptions().isEmpty();
    }

    /** Whether the option offers to widen the audience to the people tagged. */
    public static boolean isTagExpansionEligible(GraphQLPrivacyOption privacyOption) {
        return privacyOption != null && !privacyOption.getTagExpansionOptions().isEmpty();
    }

    /** Whether the option's audience is one a tag can widen: friends, or a custom list. */
    public static boolean isAudienceEligible(GraphQLPrivacyOption privacyOption) {
        return privacyOption != null && (isFriends(privacyOption) || isCustom(privacyOption));
    }

    public static boolean isPublic(GraphQLPrivacyScope privacyScope) {
        return typeOf(privacyScope) == GraphQLPrivacyOptionType.PUBLIC;
    }

    public static boolean isSameOption(GraphQLPrivacyOption a, GraphQLPrivacyOption b) {
        return matches(a, b);
    }

    /** Whether the two options stand for the same privacy value. */
    public static boolean matches(Object privacyOption, GraphQLPrivacyOption other) {
        if (privacyOption == other) {
            return true;
        }
        if (privacyOption == null || other == null) {
            return false;
        }
        PrivacyOptionSource source = (PrivacyOptionSource) privacyOption;
        String json = legacyPrivacyJsonOf(source);
        String otherJson = legacyPrivacyJsonOf(other);
        if (json != null || otherJson != null) {
            return Objects.equal(json, otherJson);
        }
        return Objects.equal(GraphQLPrivacyOption.nameOf(source), other.getName());
    }

    private static String legacyPrivacyJsonOf(PrivacyOptionSource source) {
        if (source instanceof GraphQLPrivacyOption) {
            return ((GraphQLPrivacyOption) source).getTitle();
        }
        return ((GraphQLModel) source).getStringValue(LEGACY_PRIVACY_JSON_KEY);
    }

    /** Whether a story under this audience may be reshared with its text: a public one. */
    public static boolean isResharePrivacy(GraphQLPrivacyScope privacyScope) {
        return privacyScope != null && typeOf(privacyScope) == GraphQLPrivacyOptionType.PUBLIC;
    }

    /** A mutation's privacy input for the audience given as its legacy privacy JSON; null for none. */
    public static GQLCallInputCInputShape0S0000000 toPrivacyInput(String legacyPrivacyJson) {
        if (legacyPrivacyJson == null) {
            return null;
        }
        GQLCallInputCInputShape0S0000000 input = new GQLCallInputCInputShape0S0000000(295);
        input.setStringField("legacy_graph_api_privacy_json", legacyPrivacyJson);
        return input;
    }

    /** A scope narrower than public, which a reshare may not widen. */
    public static boolean isSpecialPrivacy(GraphQLPrivacyScope privacyScope) {
        return privacyScope != null && !isPublic(privacyScope);
    }
}
