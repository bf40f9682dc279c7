package com.facebook.graphservice.modelutil;

import app.livingroom.TextModel;

import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.interfaces.Tree;

/**
 * A GraphQL model shape over a tree node, its fields read by position like the general shape.
 */
public class GSTModelShape3S0000000 extends GSTModelShape1S0000000 implements TextModel {
    public GSTModelShape3S0000000(int typeTag, int[] fieldIds) {
        super(typeTag, fieldIds);
    }

    /** The text of a text model, under the key of "text". */
    @Override
    public String getText() {
        return getString(3556653);
    }

    /** The text of a text model, or null where there is none. */
    public static String A05(TextModel text) {
        return text == null ? null : text.getText();
    }

    public String BK3() {
        return getText();
    }

    /** A text model builder holding model's fields, for copying a model that is no valid tree. */
    /** A new builder of a text node. */
    public static <T> T newBuilder(GraphQLServiceFactory factory) {
        return (T) A01(null, factory);
    }

    public static Object A01(Object model, GraphQLServiceFactory factory) {
        return factory.newTreeBuilder("GSTModelShape3S0000000", GQLTypeModelMBuilderShape0S0000000.class, -1548508359, model instanceof Tree ? (Tree) model : null);
    }
}
