/*
 * Plain holder for one category's parsed details, namely its filters, name and size hint.
 * CategoryModelParser fills its filters, name, hint type and scale.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLAvatarCategorySizeHintType;
import com.google.common.collect.ImmutableList;

public final class CategoryDetails {
    public ImmutableList filters;
    public String name;
    public double sizeHintScale;
    public GraphQLAvatarCategorySizeHintType sizeHintType;
    public boolean hasSizeHint;
    public boolean isDefault;
}
