package app.livingroom;

import com.facebook.graphql.enums.GraphQLPrivacyOptionType;
import com.facebook.graphql.model.GraphQLPrivacyScope;

/** The icon of a privacy scope. */
public final class PrivacyIcons {
    /** fbui_globe_m: the audience icon. */
    public static final int AUDIENCE_ICON = 2131230745;

    private PrivacyIcons() {
    }

    /** The icon of a privacy option's type; 0 (no icon) without a type. */
    public static int iconResource(GraphQLPrivacyOptionType type, Integer variant) {
        return type == null ? 0 : AUDIENCE_ICON;
    }

    /** The scope's icon; 0 (no icon) without a scope. */
    public static int resolve(GraphQLPrivacyScope scope, Integer variant) {
        return scope == null ? 0 : AUDIENCE_ICON;
    }
}
