/*
 * Models a screen intent made of five tree fields: a template id string, a sideloaded-templates
 * type string, and three nested models (analytics params, template props, shell params). flatten
 * writes them into a five-slot table, whose slots match the indices the fields are read from.
 * copyModel2 loads all five into a builder by field key, then emits them into a new tree builder
 * to produce a fresh instance.
 */
package com.facebook.graphql.model;

import app.livingroom.BufferBuilder;
import app.livingroom.GraphQLServiceHolder;
import app.livingroom.ModelBuilder;
import app.livingroom.OffsetWriter;
import app.livingroom.PrivacyOptionSource;
import app.livingroom.TreeBuilder;
import app.livingroom.TypedModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;

public final class GraphQLNativeTemplateScreenIntent extends BaseModelWithTree
    implements PrivacyOptionSource, TypedModel {
  /**
   * i stays 0 unless the table is built, and then it holds the offset from endTable. The two
   * strings are created and the three nested models written before startTable, so only offsets are
   * added inside the table.
   */
  public final int flatten(BufferBuilder builder) {
    int i = 0;
    if (this == null) {
      return 0;
    } else {
      int NativeTemplateScreenIntent_analyticsParamsOffset = OffsetWriter.writeOffset(builder, (GQLTypeModelWTreeShape1S0000000) getTree2(-428064561, GQLTypeModelWTreeShape1S0000000.class, -510191519, 0));
      int NativeTemplateScreenIntent_nativeTemplateIdOffset = builder.createString(getString2(-415170268, 1));
      int NativeTemplateScreenIntent_nativeTemplatePropsOffset = OffsetWriter.writeOffset(builder, (GQLTypeModelWTreeShape1S0000000) getTree2(107944136, GQLTypeModelWTreeShape1S0000000.class, -2084158944, 2));
      int NativeTemplateScreenIntent_sideloadedTemplatesTypeOffset = builder.createString(getString2(690441528, 3));
      int NativeTemplateScreenIntent_screenShellParamsOffset = OffsetWriter.writeOffset(builder, (GQLTypeModelWTreeShape1S0000000) getTree2(775705350, GQLTypeModelWTreeShape1S0000000.class, -510191519, 4));
      // Slots 0 to 4 are each filled once, in index order.
      builder.startTable(5);
      builder.addOffset(0, NativeTemplateScreenIntent_analyticsParamsOffset);
      builder.addOffset(1, NativeTemplateScreenIntent_nativeTemplateIdOffset);
      builder.addOffset(2, NativeTemplateScreenIntent_nativeTemplatePropsOffset);
      builder.addOffset(3, NativeTemplateScreenIntent_sideloadedTemplatesTypeOffset);
      builder.addOffset(4, NativeTemplateScreenIntent_screenShellParamsOffset);
      i = builder.endTable();
    }
    return i;
  }

  public GraphQLNativeTemplateScreenIntent(int i, int[] iArr) {
    super(i, iArr);
  }

  @Override
  public final BaseModelWithTree copyModel2() {
    // The type id -1813737181 given here is the same one passed to getResult, so the tree that is
    // built is read back as this class.
    ModelBuilder GQLTypeModelMBuilderShape0S0000000 = new GQLTypeModelMBuilderShape0S0000000(-1813737181, isValid() ? this : null);
    // The setters are keyed by field key, not slot index, so their order need not follow the
    // table. Each key set here has exactly one matching write below.
    GQLTypeModelMBuilderShape0S0000000.setString(690441528, getString2(690441528, 3));
    GQLTypeModelMBuilderShape0S0000000.setModel(-428064561, (GQLTypeModelWTreeShape1S0000000) getTree2(-428064561, GQLTypeModelWTreeShape1S0000000.class, -510191519, 0));
    GQLTypeModelMBuilderShape0S0000000.setString(-415170268, getString2(-415170268, 1));
    GQLTypeModelMBuilderShape0S0000000.setModel(775705350, (GQLTypeModelWTreeShape1S0000000) getTree2(775705350, GQLTypeModelWTreeShape1S0000000.class, -510191519, 4));
    GQLTypeModelMBuilderShape0S0000000.setModel(107944136, (GQLTypeModelWTreeShape1S0000000) getTree2(107944136, GQLTypeModelWTreeShape1S0000000.class, -2084158944, 2));
    GQLTypeModelMBuilderShape0S0000000.finishSetup();
    GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
    TreeJNI mFromTree = GQLTypeModelMBuilderShape0S0000000.mFromTree;
    TreeBuilder newTreeBuilder;
    // Seeds the new tree builder from mFromTree when it is present. Otherwise prepareForBuild runs
    // first and a fresh builder is made from the type name alone.
    if (mFromTree != null) {
      newTreeBuilder = (TreeBuilder) factory.newTreeBuilder("NativeTemplateScreenIntent", TreeBuilderJNI.class, 0, mFromTree);
    } else {
      GQLTypeModelMBuilderShape0S0000000.prepareForBuild();
      newTreeBuilder = (TreeBuilder) factory.newTreeBuilder("NativeTemplateScreenIntent");
    }
    GQLTypeModelMBuilderShape0S0000000.writeString(newTreeBuilder, 690441528);
    GQLTypeModelMBuilderShape0S0000000.writeModel(newTreeBuilder, -428064561);
    GQLTypeModelMBuilderShape0S0000000.writeString(newTreeBuilder, -415170268);
    GQLTypeModelMBuilderShape0S0000000.writeModel(newTreeBuilder, 775705350);
    GQLTypeModelMBuilderShape0S0000000.writeModel(newTreeBuilder, 107944136);
    // Only the five fields are copied; this class holds no extras object to carry over.
    return (GraphQLNativeTemplateScreenIntent) newTreeBuilder.getResult(GraphQLNativeTemplateScreenIntent.class, -1813737181);
  }

  @Override
  public final String getTypeName() {
    return "NativeTemplateScreenIntent";
  }
}
