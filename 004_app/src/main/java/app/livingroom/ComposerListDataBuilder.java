package app.livingroom;

import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.google.common.collect.ImmutableList;

import java.util.HashSet;
import java.util.Set;

/**
 * Mutable field bag for ComposerListData. bulletType starts as "" and options as an empty list;
 * setListTitle records in setFields that the title was given explicitly.
 */
public final class ComposerListDataBuilder {
    public String bulletType = "";
    public String endColor;
    public String listActionLinkType;
    public int listFocusItem;
    public GraphQLTextWithEntities listTitle;
    public String listTitleEmoji;
    public ImmutableList options = ImmutableList.of();
    public String promptId;
    public String qPToken;
    public String startColor;
    public String trailingText;
    public final Set setFields = new HashSet();

    public final ComposerListDataBuilder setListTitle(GraphQLTextWithEntities listTitle) {
        this.listTitle = listTitle;
        this.setFields.add("listTitle");
        return this;
    }
}
