package app.livingroom;

import com.facebook.graphql.model.GraphQLPage;
import com.facebook.graphservice.tree.TreeJNI;

/** Reads a page from a model that is one. */
public final class PageHelper {
    private PageHelper() {
    }

    /** The model as a page; null when it is not one. */
    public static GraphQLPage fromModel(Object model) {
        if (model instanceof GraphQLPage) {
            return (GraphQLPage) model;
        }
        if (model instanceof TreeJNI && "Page".equals(((TreeJNI) model).getTypeName())) {
            return ((TreeJNI) model).reinterpret(GraphQLPage.class, GraphQLTypeCodes.typeCodeForGraphQLType("Page"));
        }
        return null;
    }

    public static GraphQLPage getPage(Object model) {
        return fromModel(model);
    }
}
