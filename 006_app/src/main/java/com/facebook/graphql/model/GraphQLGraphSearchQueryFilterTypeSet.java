/*
 * Wraps a single list of nested trees held in a backing tree under key -854547461 at slot 0.
 * copyModel2 hands off to rebuild, which copies that list into a builder and writes it into a new
 * tree. flatten writes the same list into a one-slot buffer table.
 */
package com.facebook.graphql.model;

import app.livingroom.BufferBuilder;
import app.livingroom.OffsetWriter;
import app.livingroom.GraphQLServiceHolder;
import app.livingroom.PrivacyOptionSource;
import app.livingroom.TypedModel;
import app.livingroom.ModelBuilder;
import app.livingroom.TreeBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeCommon;
import com.facebook.graphql.modelutil.GQLTypeModelWithTree;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.jni.HybridData;

public final class GraphQLGraphSearchQueryFilterTypeSet extends BaseModelWithTree implements PrivacyOptionSource, TypedModel {
    public GraphQLGraphSearchQueryFilterTypeSet(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public final BaseModelWithTree copyModel2() {
        // Returns the typed result of rebuild.
        return rebuild();
    }

    // Copies the filter type list into a builder and writes it into a fresh tree.
    public final GraphQLGraphSearchQueryFilterTypeSet rebuild() {
        // The model passes itself as the source only while its HybridData is valid. The type id
        // 1731315673 must match the one getResult is asked for below.
        ModelBuilder modelBuilder = new GQLTypeModelMBuilderShapeCommon(1731315673, ((HybridData) this).isValid() ? this : null);
        // Each element is read as a GQLTypeModelWithTree with type id 2141483742.
        modelBuilder.setModelList(-854547461, getTreeListByClass(-854547461, GQLTypeModelWithTree.class, 2141483742, 0));
        modelBuilder.finishSetup();
        GraphQLServiceFactory graphQLServiceFactory = GraphQLServiceHolder.getFactory();
        TreeJNI treeJNI = modelBuilder.mFromTree;
        TreeBuilder treeBuilder;
        // With a source tree, the new tree builder is seeded from it; otherwise prepareForBuild
        // runs and an empty builder is made.
        if (treeJNI != null) {
            treeBuilder = (TreeBuilder) graphQLServiceFactory.newTreeBuilder("GraphSearchQueryFilterTypeSet", TreeBuilderJNI.class, 0, treeJNI);
        } else {
            modelBuilder.prepareForBuild();
            treeBuilder = (TreeBuilder) graphQLServiceFactory.newTreeBuilder("GraphSearchQueryFilterTypeSet");
        }
        // Writes under the key the list was set under, so the new tree's list reads back by the
        // same key.
        modelBuilder.writeModelList(treeBuilder, -854547461);
        return (GraphQLGraphSearchQueryFilterTypeSet) treeBuilder.getResult(GraphQLGraphSearchQueryFilterTypeSet.class, 1731315673);
    }

    public final int flatten(BufferBuilder bufferBuilder) {
        if (this == null) {
            return 0;
        }
        // The list is written before startTable, and slot 0 then references it by offset.
        int writeTreeModel = OffsetWriter.writeTreeModel(bufferBuilder, getTreeListByClass(-854547461, GQLTypeModelWithTree.class, 2141483742, 0));
        bufferBuilder.startTable(1);
        bufferBuilder.addReference(0, writeTreeModel);
        return bufferBuilder.endTable();
    }

    @Override
    public final String getTypeName() {
        return "GraphSearchQueryFilterTypeSet";
    }
}
