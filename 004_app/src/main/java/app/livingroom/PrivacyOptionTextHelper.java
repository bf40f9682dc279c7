/*
 * Turns composer privacy data into display resources: icons, badges, tag expansion labels and a
 * summary text for a privacy option. The two resolve methods reduce selectable or fixed privacy
 * data to TAGGEES, FRIENDS_OF_TAGGEES or NONE. The icon, badge and label lookups then map that
 * result by ordinal. getPrivacySummaryText uses a flag fetched through the ScopeSnapshot to choose
 * between a detailed listing and one generic string.
 */
package app.livingroom;

import android.content.res.Resources;

import com.facebook.composer.privacy.model.ComposerFixedPrivacyData;
import com.facebook.composer.privacy.model.ComposerPrivacyData;
import com.facebook.graphql.enums.GraphQLPrivacyOptionTagExpansionType;
import com.facebook.graphql.enums.GraphQLPrivacyOptionType;
import com.facebook.graphql.model.GraphQLPrivacyOption;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.privacy.model.SelectablePrivacyData;
import com.google.common.base.Preconditions;

import java.util.List;

/**
 *  Helper class for getting a "summary" description of what privacy option got chosen
 */
public final class PrivacyOptionTextHelper {
    /**
     * Passed to ServiceLocator.get to fetch the gatekeeper store that getPrivacySummaryText
     * checks.
     */
    private ScopeSnapshot cache;
    public final Resources resources;

    public PrivacyOptionTextHelper(final InjectorLike dep){
        this.cache = new ScopeSnapshot(3, dep);
        this.resources = ResourcesProvider.getResources(dep);
    }

    /**
     * Ordinals 2 and 3 map to resource ids, and every other expansion type returns 0.
     * getTagExpansionBadge and getTagExpansionLabel switch on the same two ordinals, so all three
     * agree on which types get decoration.
     */
    public static int getTagExpansionIcon(GraphQLPrivacyOptionTagExpansionType expansionType) {
        switch (expansionType.ordinal()) {
            case 2: {
                return 2131230826;
            }
            case 3: {
                return 2131230822;
            }
        }
        return 0;
    }

    /**
     * Private, and called only from getPrivacyBadgeRes.
     */
    private static int getTagExpansionBadge(GraphQLPrivacyOptionTagExpansionType expansionType) {
        switch (expansionType.ordinal()) {
            case 2: {
                return 2131234073;
            }
            case 3: {
                return 2131234090;
            }
        }
        return 0;
    }

    /**
     * Friends is tested before custom, and each forces its own option type; anything else takes
     * the type PrivacyOptionMapper reports, and PrivacyIcons picks the resource for that type and
     * variant.
     */
    public static final int getPrivacyIconForOption(Object privacyOption, Integer iconVariant) {
        GraphQLPrivacyOptionType optionType = PrivacyOptionMapper.isFriends(privacyOption) ? GraphQLPrivacyOptionType.A0A : (PrivacyOptionMapper.isCustom(privacyOption) ? GraphQLPrivacyOptionType.A03 : PrivacyOptionMapper.typeOf(privacyOption));
        return PrivacyIcons.iconResource(optionType, iconVariant);
    }

    /**
     * Returns the stored type only when tags exist and the type is TAGGEES or FRIENDS_OF_TAGGEES;
     * otherwise it returns NONE. With tags, a null stored type throws; without tags, the stored
     * type is never read. For example, hasTags true with FRIENDS_OF_TAGGEES returns
     * FRIENDS_OF_TAGGEES, and hasTags false returns NONE.
     */
    public static GraphQLPrivacyOptionTagExpansionType resolveFixedTagExpansion(ComposerFixedPrivacyData composerFixedPrivacyData, boolean hasTags) {
        GraphQLPrivacyOptionTagExpansionType expansionType;
        if (hasTags) {
            expansionType = composerFixedPrivacyData.tagExpansionType;
            Preconditions.checkNotNull(expansionType);
            if (expansionType == GraphQLPrivacyOptionTagExpansionType.TAGGEES || expansionType == GraphQLPrivacyOptionTagExpansionType.FRIENDS_OF_TAGGEES) {
                return expansionType;
            }
        }
        expansionType = GraphQLPrivacyOptionTagExpansionType.NONE;
        return expansionType;
    }

    public static GraphQLPrivacyOptionTagExpansionType resolveSelectableTagExpansion(SelectablePrivacyData selectablePrivacyData, boolean hasTags) {
        GraphQLPrivacyOptionTagExpansionType expansionType;
        // All three conditions must hold to keep the stored type: an option is set with TAGGEES or
        // FRIENDS_OF_TAGGEES, the data is not inherited, and tags exist. An inherited TAGGEES
        // setting with tags therefore still yields NONE.
        boolean tagExpansionSet = selectablePrivacyData.privacyOption != null && (selectablePrivacyData.getTagExpansionType() == GraphQLPrivacyOptionTagExpansionType.FRIENDS_OF_TAGGEES || selectablePrivacyData.getTagExpansionType() == GraphQLPrivacyOptionTagExpansionType.TAGGEES);
        if (tagExpansionSet && !selectablePrivacyData.isInherited && hasTags) {
            expansionType = selectablePrivacyData.getTagExpansionType();
            if (expansionType != GraphQLPrivacyOptionTagExpansionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE && expansionType != GraphQLPrivacyOptionTagExpansionType.NONE) {
                if (expansionType == GraphQLPrivacyOptionTagExpansionType.TAGGEES || expansionType == GraphQLPrivacyOptionTagExpansionType.FRIENDS_OF_TAGGEES) {
                    return expansionType;
                }
                throw new IllegalStateException("GraphQLPrivacyOptionTagExpansionType cannot be " + expansionType);
            }
        }
        expansionType = GraphQLPrivacyOptionTagExpansionType.NONE;
        return expansionType;
    }

    /**
     * Returns null for any type outside ordinals 2 and 3, and PagesHeaderController treats that
     * null as no label.
     */
    public static String getTagExpansionLabel(PrivacyOptionTextHelper helper, GraphQLPrivacyOptionTagExpansionType expansionType) {
        switch (expansionType.ordinal()) {
            case 2: {
                return helper.resources.getString(2131829734);
            }
            case 3: {
                return helper.resources.getString(2131829728);
            }
        }
        return null;
    }

    /**
     * Only selectable and fixed data produce a badge, and each needs its matching data object to
     * be non-null; any other privacy type returns 0.
     */
    public final int getPrivacyBadgeRes(ComposerPrivacyData composerPrivacyData, boolean hasTags) {
        if (composerPrivacyData.privacyType == ComposerPrivacyType.SELECTABLE) {
            SelectablePrivacyData selectablePrivacyData = composerPrivacyData.selectablePrivacyData;
            Preconditions.checkNotNull(selectablePrivacyData);
            return PrivacyOptionTextHelper.getTagExpansionBadge(PrivacyOptionTextHelper.resolveSelectableTagExpansion(selectablePrivacyData, hasTags));
        }
        if (composerPrivacyData.privacyType == ComposerPrivacyType.FIXED) {
            ComposerFixedPrivacyData composerFixedPrivacyData = composerPrivacyData.fixedPrivacyData;
            Preconditions.checkNotNull(composerFixedPrivacyData);
            return PrivacyOptionTextHelper.getTagExpansionBadge(PrivacyOptionTextHelper.resolveFixedTagExpansion(composerFixedPrivacyData, hasTags));
        }
        return 0;
    }

    public final String getPrivacySummaryText(Object privacyOption) {
        String string;
        List list;
        // Friends and custom options get detailed text only while the looked-up flag is off; with
        // the flag on, both fall through to the single string returned at the end. Any other
        // option returns its own name.
        if (PrivacyOptionMapper.isFriends(privacyOption)) {
            if (!((GatekeeperStore) ServiceLocator.get(1, 41425, this.cache)).getBoolean(284459979116449L)) {
                // Zero excluded options give the plain friends text, and one to three are each
                // named through a string chosen by the count.
                list = GraphQLPrivacyOption.excludedOptionsOf((PrivacyOptionSource) privacyOption);
                if (list.isEmpty()) {
                    // The same string resource that PagesHeaderController shows as the subtitle
                    // for a friends option.
                    return this.resources.getString(2131829721);
                }
                if (list != null && !list.isEmpty()) {
                    int size = list.size();
                    Resources resources = this.resources;
                    switch (size) {
                        case 1: {
                            string = resources.getString(2131829723, new Object[]{GQLTypeModelWTreeShape1S0000000.AH7((PrivacyOptionSource)list.get(0), 6)});
                            break;
                        }
                        case 2: {
                            string = resources.getString(2131829726, new Object[]{GQLTypeModelWTreeShape1S0000000.AH7((PrivacyOptionSource)list.get(0), 6), GQLTypeModelWTreeShape1S0000000.AH7((PrivacyOptionSource)list.get(1), 6)});
                            break;
                        }
                        case 3: {
                            string = resources.getString(2131829725, new Object[]{GQLTypeModelWTreeShape1S0000000.AH7((PrivacyOptionSource)list.get(0), 6), GQLTypeModelWTreeShape1S0000000.AH7((PrivacyOptionSource)list.get(1), 6), GQLTypeModelWTreeShape1S0000000.AH7((PrivacyOptionSource)list.get(2), 6)});
                            break;
                        }
                        // Four or more options use one more string but still pass only the first
                        // three names; for example, five excluded options show items 0 to 2 by
                        // name.
                        default: {
                            string = resources.getString(2131829722, new Object[]{GQLTypeModelWTreeShape1S0000000.AH7((PrivacyOptionSource)list.get(0), 6), GQLTypeModelWTreeShape1S0000000.AH7((PrivacyOptionSource)list.get(1), 6), GQLTypeModelWTreeShape1S0000000.AH7((PrivacyOptionSource)list.get(2), 6)});
                        }
                    }
                    return string;
                }
                return this.resources.getString(2131829720);
            }
        } else {
            if (!PrivacyOptionMapper.isCustom(privacyOption)) {
                return GraphQLPrivacyOption.nameOf((PrivacyOptionSource) privacyOption);
            }
            if (!((GatekeeperStore) ServiceLocator.get(1, 41425, this.cache)).getBoolean(284459979116449L)) {
                // The custom path mirrors the friends path, using the option's sub-options and its
                // own set of strings. An empty list gives the same custom string that
                // PagesHeaderController uses.
                list = GraphQLPrivacyOption.subOptionsOf((PrivacyOptionSource) privacyOption);
                if (list.isEmpty()) {
                    return this.resources.getString(2131829751);
                }
                if (list != null && !list.isEmpty()) {
                    int size = list.size();
                    Resources resources = this.resources;
                    switch (size) {
                        case 1: {
                            string = resources.getString(2131829753, new Object[]{GQLTypeModelWTreeShape1S0000000.AH7((PrivacyOptionSource)list.get(0), 6)});
                            break;
                        }
                        case 2: {
                            string = resources.getString(2131829756, new Object[]{GQLTypeModelWTreeShape1S0000000.AH7((PrivacyOptionSource)list.get(0), 6), GQLTypeModelWTreeShape1S0000000.AH7((PrivacyOptionSource)list.get(1), 6)});
                            break;
                        }
                        case 3: {
                            string = resources.getString(2131829755, new Object[]{GQLTypeModelWTreeShape1S0000000.AH7((PrivacyOptionSource)list.get(0), 6), GQLTypeModelWTreeShape1S0000000.AH7((PrivacyOptionSource)list.get(1), 6), GQLTypeModelWTreeShape1S0000000.AH7((PrivacyOptionSource)list.get(2), 6)});
                            break;
                        }
                        default: {
                            string = resources.getString(2131829752, new Object[]{GQLTypeModelWTreeShape1S0000000.AH7((PrivacyOptionSource)list.get(0), 6), GQLTypeModelWTreeShape1S0000000.AH7((PrivacyOptionSource)list.get(1), 6), GQLTypeModelWTreeShape1S0000000.AH7((PrivacyOptionSource)list.get(2), 6)});
                        }
                    }
                    return string;
                }
                return this.resources.getString(2131829720);
            }
        }
        return this.resources.getString(2131829750);
    }
}
