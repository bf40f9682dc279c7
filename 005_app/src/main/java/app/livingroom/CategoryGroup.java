package app.livingroom;

import com.facebook.graphql.enums.GraphQLAvatarCategoryGrouping;

import java.util.List;

/** The avatar editor's categories of one grouping, in the order the config gave them. */
public final class CategoryGroup {
    public final GraphQLAvatarCategoryGrouping grouping;
    public List items;

    public CategoryGroup(GraphQLAvatarCategoryGrouping grouping) {
        this.grouping = grouping;
    }
}
