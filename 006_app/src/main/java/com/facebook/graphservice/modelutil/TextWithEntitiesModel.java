/*
 * Reads text and entity lists from graph-service tree models that share the TextModel interface,
 * choosing field keys by a per-instance type tag. fromObject turns a native or generic tree into
 * this model. The static helpers take a PrivacyOptionSource and test its tag with hasTypeTag, then
 * cast it to this model to read text or entities. A GraphQLTextWithEntities source is read through
 * its own getters instead.
 */
package com.facebook.graphservice.modelutil;

import app.livingroom.GraphQLModel;
import app.livingroom.PrivacyOptionSource;
import app.livingroom.EntityRangeModel;
import app.livingroom.TextModel;
import app.livingroom.AggregatedRangeModel;

import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.collect.ImmutableList;

public class TextWithEntitiesModel extends GraphQLModel implements TextModel {
    public TextWithEntitiesModel(int i, int[] iArr) {
        super(i, iArr);
    }

    public static TreeModelBuilder newBuilder(GraphQLServiceFactory factory) {
        return (TreeModelBuilder) factory.newTreeBuilder("TextWithEntities", TreeModelBuilder.class, -1449990429);
    }

    /**
     * Returns a builder seeded from obj only when obj is a Tree whose isValid is true. Null,
     * non-Tree or invalid input gives null.
     */
    public static TreeModelBuilder newBuilderFromTree(Object obj, GraphQLServiceFactory graphQLServiceFactory) {
        if (obj != null) {
            if (obj instanceof Tree) {
                if (((Tree) obj).isValid()) {
                    return (TreeModelBuilder) graphQLServiceFactory.newTreeBuilder("TextWithEntities", TreeModelBuilder.class, -1548508359, (Tree) obj);
                }
            }
        }
        return null;
    }

    /**
     * A valid TreeJNI is reinterpreted in place without a builder. Anything else is rebuilt
     * through newBuilderFromTree, so an invalid TreeJNI or a non-Tree object yields null.
     */
    public static TextWithEntitiesModel fromObject(Object obj, GraphQLServiceFactory graphQLServiceFactory) {
        if (obj instanceof TreeJNI) {
            TreeJNI treeJNI = (TreeJNI) obj;
            if (treeJNI.isValid()) {
                return (TextWithEntitiesModel) treeJNI.reinterpret(TextWithEntitiesModel.class, -1548508359);
            }
        }
        TreeModelBuilder newBuilderFromTree = newBuilderFromTree(obj, graphQLServiceFactory);
        if (newBuilderFromTree == null) {
            return null;
        }
        return (TextWithEntitiesModel) newBuilderFromTree.getResult(TextWithEntitiesModel.class, -1548508359);
    }

    @Override
    public final String getText() {
        // Reads the string under one fixed key, whatever mTypeTag is.
        return getStringField(3556653);
    }

    // Each index selects a list field together with its element model class and type tag.
    public final ImmutableList getEntitiesAt(int entityType) {
        Class typeClass;
        int typeTag;
        switch(entityType) {
            case 1:
                typeClass = GSTModel.class;
                typeTag = 410024033;
                // The parameter is reused as the list field key once the case is chosen. For
                // example, getEntitiesAt(3) reads field -938283306 as GSTModel with tag
                // 1943578641. Cases 2, 3 and 4 read that same field with different element classes
                // and tags. Any index outside 1 to 4, including 0 or a negative number, takes
                // default.
                entityType = -288113398;
                break;
            case 2:
                typeClass = EntityRangeModel.class;
                typeTag = 2091306587;
                entityType = -938283306;
                break;
            case 3:
                typeClass = GSTModel.class;
                typeTag = 1943578641;
                entityType = -938283306;
                break;
            case 4:
                typeClass = GSTModel.class;
                typeTag = -1637949036;
                entityType = -938283306;
                break;
            default:
                typeClass = AggregatedRangeModel.class;
                typeTag = -1699100550;
                entityType = -1510456032;
        }
        return getTreeList(entityType, typeClass, typeTag);
    }

    /**
     * A model tagged 971697573 reads list index 3, and any other TextWithEntitiesModel reads index
     * 2. A GraphQLTextWithEntities returns its own getEntities. Callers must pass one of these two
     * types, because every other path casts to TextWithEntitiesModel.
     */
    public static ImmutableList getEntitiesOf(PrivacyOptionSource privacyOptionSource) {
        if (!hasTypeTag(privacyOptionSource, 371367880)) {
            if (!hasTypeTag(privacyOptionSource, 971697573)) {
                if (privacyOptionSource instanceof GraphQLTextWithEntities) {
                    return ((GraphQLTextWithEntities) privacyOptionSource).getEntities();
                }
                if (!hasTypeTag(privacyOptionSource, -1548508359)) {
                    hasTypeTag(privacyOptionSource, 70459736);
                    return ((TextWithEntitiesModel) privacyOptionSource).getEntitiesAt(2);
                }
                return ((TextWithEntitiesModel) privacyOptionSource).getEntitiesAt(2);
            }
            return ((TextWithEntitiesModel) privacyOptionSource).getEntitiesAt(3);
        }
        return ((TextWithEntitiesModel) privacyOptionSource).getEntitiesAt(2);
    }

    /**
     * Tags 971697573 and 1222017230 read getText. Every other source must pass
     * GSTModel.checkType and is read as string slot 508.
     */
    public static String getTextFrom(PrivacyOptionSource privacyOptionSource) {
        if (hasTypeTag(privacyOptionSource, 971697573)) {
            return ((TextWithEntitiesModel) privacyOptionSource).getText();
        }
        if (!hasTypeTag(privacyOptionSource, 1222017230)) {
            GSTModel.checkType(privacyOptionSource, 760989610);
            return ((GSTModel) privacyOptionSource).getStringAt(508);
        }
        return ((TextWithEntitiesModel) privacyOptionSource).getText();
    }

    /**
     * Every tag branch ends in the same getText call, so the tag checks do not change the result.
     * A GraphQLTextWithEntities uses its own getText, and any other source must be a
     * TextWithEntitiesModel.
     */
    public static String getTextOf(PrivacyOptionSource privacyOptionSource) {
        if (!hasTypeTag(privacyOptionSource, 371367880)) {
            if (!hasTypeTag(privacyOptionSource, 971697573)) {
                if (privacyOptionSource instanceof GraphQLTextWithEntities) {
                    return ((GraphQLTextWithEntities) privacyOptionSource).getText();
                }
                if (!hasTypeTag(privacyOptionSource, -1548508359)) {
                    hasTypeTag(privacyOptionSource, 70459736);
                    return ((TextWithEntitiesModel) privacyOptionSource).getText();
                }
                return ((TextWithEntitiesModel) privacyOptionSource).getText();
            }
            return ((TextWithEntitiesModel) privacyOptionSource).getText();
        }
        return ((TextWithEntitiesModel) privacyOptionSource).getText();
    }

    /**
     * Null and objects of any other class give false, so callers can test unknown sources. Only an
     * exact match on the instance's mTypeTag gives true.
     */
    public static boolean hasTypeTag(Object obj, int i) {
        if (obj instanceof TextWithEntitiesModel) {
            if (((TextWithEntitiesModel) obj).mTypeTag == i) {
                return true;
            }
        }
        return false;
    }
}
