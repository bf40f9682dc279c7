/*
 * Holds four lookup tables, each indexed by GraphQLGroupsSubTab ordinal, that turn a sub-tab into
 * a small case number: CATEGORIES 1, CREATE 2, SETTINGS 3, YOUR_GROUPS 4. The static block fills
 * all four tables with the same values when the class is first loaded. Every other constant's slot
 * stays 0, so a lookup on it matches none of the numbered cases.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLGroupsSubTab;

public final class GroupsSubTabSwitchMap {
    /**
     * Sized from values().length so every constant has a slot, including constants outside the
     * four mapped ones; those slots read as 0.
     */
    public static final int[] $SwitchMap$com$facebook$graphql$enums$GraphQLGroupsSubTab = new int[GraphQLGroupsSubTab.values().length];
    /**
     * The three suffixed tables are final but have no initializer here; Java requires the static
     * block below to assign each of them exactly once.
     */
    public static final int[] $SwitchMap$com$facebook$graphql$enums$GraphQLGroupsSubTab$;
    public static final int[] $SwitchMap$com$facebook$graphql$enums$GraphQLGroupsSubTab$$;
    public static final int[] $SwitchMap$com$facebook$graphql$enums$GraphQLGroupsSubTab$$$;

    static {
        // Indexing by ordinal() ties each slot to the enum's runtime order, so the mapping stays
        // correct if constants are reordered.
        $SwitchMap$com$facebook$graphql$enums$GraphQLGroupsSubTab[GraphQLGroupsSubTab.CATEGORIES.ordinal()] = 1;
        $SwitchMap$com$facebook$graphql$enums$GraphQLGroupsSubTab[GraphQLGroupsSubTab.CREATE.ordinal()] = 2;
        $SwitchMap$com$facebook$graphql$enums$GraphQLGroupsSubTab[GraphQLGroupsSubTab.SETTINGS.ordinal()] = 3;
        $SwitchMap$com$facebook$graphql$enums$GraphQLGroupsSubTab[GraphQLGroupsSubTab.YOUR_GROUPS.ordinal()] = 4;
        $SwitchMap$com$facebook$graphql$enums$GraphQLGroupsSubTab$ = new int[GraphQLGroupsSubTab.values().length];
        $SwitchMap$com$facebook$graphql$enums$GraphQLGroupsSubTab$[GraphQLGroupsSubTab.CATEGORIES.ordinal()] = 1;
        $SwitchMap$com$facebook$graphql$enums$GraphQLGroupsSubTab$[GraphQLGroupsSubTab.CREATE.ordinal()] = 2;
        $SwitchMap$com$facebook$graphql$enums$GraphQLGroupsSubTab$[GraphQLGroupsSubTab.SETTINGS.ordinal()] = 3;
        $SwitchMap$com$facebook$graphql$enums$GraphQLGroupsSubTab$[GraphQLGroupsSubTab.YOUR_GROUPS.ordinal()] = 4;
        $SwitchMap$com$facebook$graphql$enums$GraphQLGroupsSubTab$$ = new int[GraphQLGroupsSubTab.values().length];
        $SwitchMap$com$facebook$graphql$enums$GraphQLGroupsSubTab$$[GraphQLGroupsSubTab.CATEGORIES.ordinal()] = 1;
        $SwitchMap$com$facebook$graphql$enums$GraphQLGroupsSubTab$$[GraphQLGroupsSubTab.CREATE.ordinal()] = 2;
        $SwitchMap$com$facebook$graphql$enums$GraphQLGroupsSubTab$$[GraphQLGroupsSubTab.SETTINGS.ordinal()] = 3;
        $SwitchMap$com$facebook$graphql$enums$GraphQLGroupsSubTab$$[GraphQLGroupsSubTab.YOUR_GROUPS.ordinal()] = 4;
        $SwitchMap$com$facebook$graphql$enums$GraphQLGroupsSubTab$$$ = new int[GraphQLGroupsSubTab.values().length];
        $SwitchMap$com$facebook$graphql$enums$GraphQLGroupsSubTab$$$[GraphQLGroupsSubTab.CATEGORIES.ordinal()] = 1;
        $SwitchMap$com$facebook$graphql$enums$GraphQLGroupsSubTab$$$[GraphQLGroupsSubTab.CREATE.ordinal()] = 2;
        $SwitchMap$com$facebook$graphql$enums$GraphQLGroupsSubTab$$$[GraphQLGroupsSubTab.SETTINGS.ordinal()] = 3;
        $SwitchMap$com$facebook$graphql$enums$GraphQLGroupsSubTab$$$[GraphQLGroupsSubTab.YOUR_GROUPS.ordinal()] = 4;
    }
}
