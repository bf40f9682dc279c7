/*
 * Serves as one model class for five feed-unit GraphQL types, told apart only by the mTypeTag
 * inherited from TreeJNI; getTypeName shows which tag names which type. Nearly every accessor
 * switches on that tag to choose a field key and a slot index for the BaseModelWithTree getters,
 * because the same field sits at different slots in each type's layout. copyModel2 reads those
 * accessors into a GQLTypeModelMBuilderShapeCommon and writes them into a TreeBuilder named after
 * the type, while flatten writes the same values into a BufferBuilder table. Both depend on the
 * per-tag slot tables below staying in step with each other. A lazily created ModelExtras in
 * cachedExtras is shared by getExtras and copyModel2.
 */
package com.facebook.graphql.modelutil;

import app.livingroom.BufferBuilder;
import app.livingroom.DebugFeedUnit;
import app.livingroom.EmptyLists;
import app.livingroom.FeedTrackingCodes;
import app.livingroom.FeedUnitMarker;
import app.livingroom.GraphQLServiceHolder;
import app.livingroom.GraphStoryTree;
import app.livingroom.HasTrackingCodes;
import app.livingroom.FeedUnitHelper;
import app.livingroom.Labeled;
import app.livingroom.AttachmentMarker;
import app.livingroom.CountHelper;
import app.livingroom.ModelExtras;
import app.livingroom.OffsetWriter;
import app.livingroom.Shareable;
import app.livingroom.StoryUnit;
import app.livingroom.Timestamped;
import app.livingroom.TreeBuilder;
import app.livingroom.TypedModel;

import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.model.GraphQLVideo;
import com.facebook.graphql.model.ScrollableItemListFeedUnit;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.fasterxml.jackson.databind.node.ArrayNode;

import java.util.List;

/**
 * For a tag outside the five handled ones, the accessors return null, 0 or a super result, flatten
 * returns 0, and copyModel2 falls back to the generic builder. Adding a sixth type means a new
 * case in every switch.
 */
public class GQLTypeModelWTreeShape5S0100000 extends BaseModelWithTree implements Shareable, GraphStoryTree,
ScrollableItemListFeedUnit, DebugFeedUnit, FeedUnitMarker, FeedUnit, StoryUnit, HasTrackingCodes, AttachmentMarker, Labeled, TypedModel, Timestamped {
  /**
   * Created on first use by getExtras and replaced directly by copyModel on the copy it
   * returns.
   */
  public Object cachedExtras = null;

  /**
   * Maps a selector to a field key and slot, then reads a GraphQLTextWithEntities subtree; the
   * third argument is the same in every case. Several selectors share one key with different slots
   * because types place that field differently. For example, key 110371416 is slot 8 for selector
   * 2 (video and article chaining), slot 6 for selector 3 (event collection and live video), and
   * slot 7 for selector 4 (suggested shows). Selector 0, used only by the article chaining type,
   * falls to the default: key -1410047999 at slot 1. Callers must pass the selector that matches
   * the current tag.
   */
  private final GraphQLTextWithEntities getTextWithEntities(int i) {
    int i2;
    int i3;
    switch (i) {
      case 1:
        i2 = -1733294883;
        i3 = 2;
        break;
      case 2:
        i2 = 110371416;
        i3 = 8;
        break;
      case 3:
        i2 = 110371416;
        i3 = 6;
        break;
      case 4:
        i2 = 110371416;
        i3 = 7;
        break;
      case 5:
        i2 = -1200267499;
        i3 = 9;
        break;
      case 6:
        i2 = -1200267499;
        i3 = 7;
        break;
      case 7:
        i2 = -1200267499;
        i3 = 8;
        break;
      case 8:
        i2 = 438450332;
        i3 = 12;
        break;
      default:
        i2 = -1410047999;
        i3 = 1;
        break;
    }
    return (GraphQLTextWithEntities) ((BaseModelWithTree) this).getTreeField(i2, GraphQLTextWithEntities.class, -618821372, i3);
  }

  /**
   * Uses the same selector-to-slot scheme as getTextWithEntities, but for string fields. Key 3355
   * is slot 4 for selector 2 (video chaining), slot 3 for selector 1 (live video and suggested
   * shows), and slot 5 for the default selector 0 (article chaining). Key 457799218 is slot 6, 4
   * or 5 for selectors 3, 4 and 5. Key 116079 is slot 11, 9 or 10 for selectors 6, 7 and 8.
   */
  private final String getStringAt(int i) {
    int i2;
    int i3;
    switch (i) {
      case 1:
        i2 = 3355;
        i3 = 3;
        break;
      case 2:
        i2 = 3355;
        i3 = 4;
        break;
      case 3:
        i2 = 457799218;
        i3 = 6;
        break;
      case 4:
        i2 = 457799218;
        i3 = 4;
        break;
      case 5:
        i2 = 457799218;
        i3 = 5;
        break;
      case 6:
        i2 = 116079;
        i3 = 11;
        break;
      case 7:
        i2 = 116079;
        i3 = 9;
        break;
      case 8:
        i2 = 116079;
        i3 = 10;
        break;
      default:
        i2 = 3355;
        i3 = 5;
        break;
    }
    return ((BaseModelWithTree) this).getStringField(i2, i3);
  }

  /**
   * Has a fixed key and slot 5, and only the branches for tag -1863276104 call it, which matches
   * flatten storing the video at table slot 5 for that type.
   */
  public final GraphQLVideo getVideo() {
    return (GraphQLVideo) ((BaseModelWithTree) this).getTreeField(1932173453, GraphQLVideo.class, 887280024, 5);
  }

  /**
   * Selects a nested GQLTypeModelWTreeShape1S0000000 subtree by key and slot, with the class the
   * same in every case. Selector 0 hits the default (key -1138217715, slot 4) and is used only for
   * the suggested shows type. Selectors 2, 3 and 4 are also the ones getItems uses for the types
   * whose item list lives in a nested model.
   */
  public final GQLTypeModelWTreeShape1S0000000 getNestedModel(int i) {
    int i2;
    Class<GQLTypeModelWTreeShape1S0000000> cls;
    int i3;
    int i4;
    switch (i) {
      case 1:
        i2 = 1922610013;
        cls = GQLTypeModelWTreeShape1S0000000.class;
        i3 = -713697733;
        i4 = 7;
        break;
      case 2:
        i2 = 1938575900;
        cls = GQLTypeModelWTreeShape1S0000000.class;
        i3 = -1699160662;
        i4 = 5;
        break;
      case 3:
        i2 = 608080623;
        cls = GQLTypeModelWTreeShape1S0000000.class;
        i3 = 515580482;
        i4 = 5;
        break;
      case 4:
        i2 = -1614713606;
        cls = GQLTypeModelWTreeShape1S0000000.class;
        i3 = 1023156191;
        i4 = 6;
        break;
      case 5:
        i2 = 1569951732;
        cls = GQLTypeModelWTreeShape1S0000000.class;
        i3 = 1669144161;
        i4 = 7;
        break;
      default:
        i2 = -1138217715;
        cls = GQLTypeModelWTreeShape1S0000000.class;
        i3 = -104850569;
        i4 = 4;
        break;
    }
    return (GQLTypeModelWTreeShape1S0000000) ((BaseModelWithTree) this).getTreeField(i2, cls, i3, i4);
  }

  /**
   * The typeTag given here is what every switch in this class branches on. Together with
   * indexMapping, it goes to BaseModelWithTree unchanged.
   */
  public GQLTypeModelWTreeShape5S0100000(int typeTag, int[] indexMapping) {
    super(typeTag, indexMapping);
  }

  /**
   * Returns false for null or any other class, since instanceof fails first, and true only when
   * the tag also matches exactly.
   */
  public static boolean isOfTypeTag(Object obj, int typeTag) {
    return obj instanceof GQLTypeModelWTreeShape5S0100000 && ((GQLTypeModelWTreeShape5S0100000) obj).mTypeTag == typeTag;
  }

  // Rebuilds this model through a mutable builder for the concrete feed unit type.
  @Override
  public final BaseModelWithTree copyModel2() {
    GQLTypeModelMBuilderShapeCommon mBuilderShape0S0100000;
    GQLTypeModelWTreeShape5S0100000 s0100000;
    TreeBuilder treeBuilder;
    int i;
    ModelExtras modelExtras;
    // Each case rebuilds one of the five types with only the fields that type carries. Any other
    // tag goes to the generic fromModel path at the end.
    switch (((TreeJNI) this).mTypeTag) {
      case -1863276104:
        // This model is passed as the source only when isValid() is true; otherwise the builder
        // gets null.
        mBuilderShape0S0100000 = new GQLTypeModelMBuilderShapeCommon(-1863276104, this.isValid() ? this : null);
        // The builder-side slot arguments are the same in all five cases: id goes to text slot 1,
        // title to 3, label to 12, and the timestamp to long slot 1, whatever tree slot the getter
        // read from.
        mBuilderShape0S0100000.setTextField(getId(), 1);
        mBuilderShape0S0100000.setTextField(getTitle(), 3);
        mBuilderShape0S0100000.setLongField(getTimestamp(), 1);
        mBuilderShape0S0100000.setTextField(getStringAt(2), 5);
        mBuilderShape0S0100000.setModel(1932173453, getVideo());
        mBuilderShape0S0100000.setTextField(getStringAt(3), 9);
        mBuilderShape0S0100000.setModel(1569951732, getNestedModel(5));
        mBuilderShape0S0100000.setBodyText(getTextWithEntities(2), 9);
        mBuilderShape0S0100000.setBodyText(getTextWithEntities(5), 10);
        mBuilderShape0S0100000.setTextField(getLabel(), 12);
        mBuilderShape0S0100000.setTextField(getStringAt(6), 14);
        mBuilderShape0S0100000.setModel(438450332, getTextWithEntities(8));
        // getExtras creates the extras when absent, so clone is never called on null. The
        // copy is given the clone rather than this model's own extras object.
        mBuilderShape0S0100000.extras = (ModelExtras) getExtras().clone();
        // finishSetup runs after all setters and the extras clone, and before mFromTree is read to
        // choose how the TreeBuilder is created.
        mBuilderShape0S0100000.finishSetup();
        GraphQLServiceFactory graphQLServiceFactory = GraphQLServiceHolder.getFactory();
        TreeJNI treeX = mBuilderShape0S0100000.mFromTree;
        // With a source tree, the TreeBuilder is created from that tree. Without one,
        // prepareForBuild runs first and an empty builder is made from the type name alone.
        if (treeX != null) {
          treeBuilder = (TreeBuilder) graphQLServiceFactory.newTreeBuilder("VideoChainingFeedUnit", TreeBuilderJNI.class, 0, treeX);
        } else {
          mBuilderShape0S0100000.prepareForBuild();
          treeBuilder = (TreeBuilder) graphQLServiceFactory.newTreeBuilder("VideoChainingFeedUnit");
        }
        // Each value set above is written exactly once, named by the same key its getter reads,
        // for example -433489160 for the id and 571038893 for the timestamp. A field added to a
        // case needs both a setter call and a write with a matching key.
        mBuilderShape0S0100000.writeString(treeBuilder, -433489160);
        mBuilderShape0S0100000.writeString(treeBuilder, -1840544998);
        mBuilderShape0S0100000.writeLong(treeBuilder, 571038893);
        mBuilderShape0S0100000.writeString(treeBuilder, 3355);
        mBuilderShape0S0100000.writeModel(treeBuilder, 1932173453);
        mBuilderShape0S0100000.writeString(treeBuilder, 457799218);
        mBuilderShape0S0100000.writeModel(treeBuilder, 1569951732);
        mBuilderShape0S0100000.writeModel(treeBuilder, 110371416);
        mBuilderShape0S0100000.writeModel(treeBuilder, -1200267499);
        mBuilderShape0S0100000.writeString(treeBuilder, 1270488759);
        mBuilderShape0S0100000.writeString(treeBuilder, 116079);
        mBuilderShape0S0100000.writeModel(treeBuilder, 438450332);
        i = -1863276104;
        // Passing the same tag as the case keeps the copy's type identical to this model's.
        s0100000 = (GQLTypeModelWTreeShape5S0100000) treeBuilder.getResult(GQLTypeModelWTreeShape5S0100000.class, i);
        // This is the clone assigned above, so the copy and this model do not share one extras
        // object.
        modelExtras = (ModelExtras) mBuilderShape0S0100000.extras;
        break;
      case -545718701:
        mBuilderShape0S0100000 = new GQLTypeModelMBuilderShapeCommon(-545718701, this.isValid() ? this : null);
        mBuilderShape0S0100000.setTextField(getId(), 1);
        mBuilderShape0S0100000.setTextField(getTitle(), 3);
        // The event collection type has no video, no key 3355 string and no key 116079 string, so
        // it writes only eight fields.
        mBuilderShape0S0100000.setModel(-1733294883, getTextWithEntities(1));
        mBuilderShape0S0100000.setLongField(getTimestamp(), 1);
        mBuilderShape0S0100000.setTextField(getStringAt(4), 9);
        mBuilderShape0S0100000.setModel(1938575900, getNestedModel(2));
        mBuilderShape0S0100000.setBodyText(getTextWithEntities(3), 9);
        mBuilderShape0S0100000.setTextField(getLabel(), 12);
        mBuilderShape0S0100000.extras = (ModelExtras) getExtras().clone();
        mBuilderShape0S0100000.finishSetup();
        GraphQLServiceFactory graphQLServiceFactory2 = GraphQLServiceHolder.getFactory();
        TreeJNI treeX2 = mBuilderShape0S0100000.mFromTree;
        if (treeX2 != null) {
          treeBuilder = (TreeBuilder) graphQLServiceFactory2.newTreeBuilder("EventCollectionFeedUnit", TreeBuilderJNI.class, 0, treeX2);
        } else {
          mBuilderShape0S0100000.prepareForBuild();
          treeBuilder = (TreeBuilder) graphQLServiceFactory2.newTreeBuilder("EventCollectionFeedUnit");
        }
        mBuilderShape0S0100000.writeString(treeBuilder, -433489160);
        mBuilderShape0S0100000.writeString(treeBuilder, -1840544998);
        mBuilderShape0S0100000.writeModel(treeBuilder, -1733294883);
        mBuilderShape0S0100000.writeLong(treeBuilder, 571038893);
        mBuilderShape0S0100000.writeString(treeBuilder, 457799218);
        mBuilderShape0S0100000.writeModel(treeBuilder, 1938575900);
        mBuilderShape0S0100000.writeModel(treeBuilder, 110371416);
        mBuilderShape0S0100000.writeString(treeBuilder, 1270488759);
        s0100000 = (GQLTypeModelWTreeShape5S0100000) treeBuilder.getResult(GQLTypeModelWTreeShape5S0100000.class, -545718701);
        modelExtras = (ModelExtras) mBuilderShape0S0100000.extras;
        break;
      case -282073885:
        mBuilderShape0S0100000 = new GQLTypeModelMBuilderShapeCommon(-282073885, this.isValid() ? this : null);
        // The article chaining layout begins with the text field read through selector 0, so key
        // -1410047999 is both set and written first.
        mBuilderShape0S0100000.setModel(-1410047999, getTextWithEntities(0));
        mBuilderShape0S0100000.setTextField(getId(), 1);
        mBuilderShape0S0100000.setTextField(getTitle(), 3);
        mBuilderShape0S0100000.setLongField(getTimestamp(), 1);
        mBuilderShape0S0100000.setTextField(getStringAt(0), 5);
        mBuilderShape0S0100000.setTextField(getStringAt(3), 9);
        mBuilderShape0S0100000.setModel(1922610013, getNestedModel(1));
        mBuilderShape0S0100000.setBodyText(getTextWithEntities(2), 9);
        mBuilderShape0S0100000.setBodyText(getTextWithEntities(5), 10);
        mBuilderShape0S0100000.setTextField(getLabel(), 12);
        mBuilderShape0S0100000.setTextField(getStringAt(6), 14);
        mBuilderShape0S0100000.extras = (ModelExtras) getExtras().clone();
        mBuilderShape0S0100000.finishSetup();
        GraphQLServiceFactory graphQLServiceFactory3 = GraphQLServiceHolder.getFactory();
        TreeJNI treeX3 = mBuilderShape0S0100000.mFromTree;
        if (treeX3 != null) {
          treeBuilder = (TreeBuilder) graphQLServiceFactory3.newTreeBuilder("ArticleChainingFeedUnit", TreeBuilderJNI.class, 0, treeX3);
        } else {
          mBuilderShape0S0100000.prepareForBuild();
          treeBuilder = (TreeBuilder) graphQLServiceFactory3.newTreeBuilder("ArticleChainingFeedUnit");
        }
        mBuilderShape0S0100000.writeModel(treeBuilder, -1410047999);
        mBuilderShape0S0100000.writeString(treeBuilder, -433489160);
        mBuilderShape0S0100000.writeString(treeBuilder, -1840544998);
        mBuilderShape0S0100000.writeLong(treeBuilder, 571038893);
        mBuilderShape0S0100000.writeString(treeBuilder, 3355);
        mBuilderShape0S0100000.writeString(treeBuilder, 457799218);
        mBuilderShape0S0100000.writeModel(treeBuilder, 1922610013);
        mBuilderShape0S0100000.writeModel(treeBuilder, 110371416);
        mBuilderShape0S0100000.writeModel(treeBuilder, -1200267499);
        mBuilderShape0S0100000.writeString(treeBuilder, 1270488759);
        mBuilderShape0S0100000.writeString(treeBuilder, 116079);
        i = -282073885;
        s0100000 = (GQLTypeModelWTreeShape5S0100000) treeBuilder.getResult(GQLTypeModelWTreeShape5S0100000.class, i);
        modelExtras = (ModelExtras) mBuilderShape0S0100000.extras;
        break;
      case 968010205:
        mBuilderShape0S0100000 = new GQLTypeModelMBuilderShapeCommon(968010205, this.isValid() ? this : null);
        mBuilderShape0S0100000.setTextField(getId(), 1);
        mBuilderShape0S0100000.setTextField(getTitle(), 3);
        mBuilderShape0S0100000.setLongField(getTimestamp(), 1);
        mBuilderShape0S0100000.setTextField(getStringAt(1), 5);
        mBuilderShape0S0100000.setTextField(getStringAt(4), 9);
        // The action link has no helper and is read inline at key -225776615, slot 10. Only this
        // type carries it, and flatten reads it the same way.
        mBuilderShape0S0100000.setModel(-225776615, (GraphQLStoryActionLink) ((BaseModelWithTree) this).getTreeField(-225776615, GraphQLStoryActionLink.class, 196141461, 10));
        mBuilderShape0S0100000.setModel(608080623, getNestedModel(3));
        mBuilderShape0S0100000.setBodyText(getTextWithEntities(3), 9);
        mBuilderShape0S0100000.setBodyText(getTextWithEntities(6), 10);
        mBuilderShape0S0100000.setTextField(getLabel(), 12);
        mBuilderShape0S0100000.setTextField(getStringAt(7), 14);
        mBuilderShape0S0100000.extras = (ModelExtras) getExtras().clone();
        mBuilderShape0S0100000.finishSetup();
        GraphQLServiceFactory graphQLServiceFactory4 = GraphQLServiceHolder.getFactory();
        TreeJNI treeX4 = mBuilderShape0S0100000.mFromTree;
        if (treeX4 != null) {
          treeBuilder = (TreeBuilder) graphQLServiceFactory4.newTreeBuilder("LiveVideoChainingFeedUnit", TreeBuilderJNI.class, 0, treeX4);
        } else {
          mBuilderShape0S0100000.prepareForBuild();
          treeBuilder = (TreeBuilder) graphQLServiceFactory4.newTreeBuilder("LiveVideoChainingFeedUnit");
        }
        mBuilderShape0S0100000.writeString(treeBuilder, -433489160);
        mBuilderShape0S0100000.writeString(treeBuilder, -1840544998);
        mBuilderShape0S0100000.writeLong(treeBuilder, 571038893);
        mBuilderShape0S0100000.writeString(treeBuilder, 3355);
        mBuilderShape0S0100000.writeString(treeBuilder, 457799218);
        mBuilderShape0S0100000.writeModel(treeBuilder, -225776615);
        mBuilderShape0S0100000.writeModel(treeBuilder, 608080623);
        mBuilderShape0S0100000.writeModel(treeBuilder, 110371416);
        mBuilderShape0S0100000.writeModel(treeBuilder, -1200267499);
        mBuilderShape0S0100000.writeString(treeBuilder, 1270488759);
        mBuilderShape0S0100000.writeString(treeBuilder, 116079);
        i = 968010205;
        s0100000 = (GQLTypeModelWTreeShape5S0100000) treeBuilder.getResult(GQLTypeModelWTreeShape5S0100000.class, i);
        modelExtras = (ModelExtras) mBuilderShape0S0100000.extras;
        break;
      case 1968326786:
        mBuilderShape0S0100000 = new GQLTypeModelMBuilderShapeCommon(1968326786, this.isValid() ? this : null);
        mBuilderShape0S0100000.setTextField(getId(), 1);
        mBuilderShape0S0100000.setTextField(getTitle(), 3);
        mBuilderShape0S0100000.setLongField(getTimestamp(), 1);
        mBuilderShape0S0100000.setTextField(getStringAt(1), 5);
        // This nested model is set through setAuxModel at index 4 rather than setModel by key, but
        // it is still written below with writeModel under key -1138217715.
        mBuilderShape0S0100000.setAuxModel(getNestedModel(0), 4);
        mBuilderShape0S0100000.setTextField(getStringAt(5), 9);
        mBuilderShape0S0100000.setModel(-1614713606, getNestedModel(4));
        mBuilderShape0S0100000.setBodyText(getTextWithEntities(4), 9);
        mBuilderShape0S0100000.setBodyText(getTextWithEntities(7), 10);
        mBuilderShape0S0100000.setTextField(getLabel(), 12);
        mBuilderShape0S0100000.setTextField(getStringAt(8), 14);
        mBuilderShape0S0100000.extras = (ModelExtras) getExtras().clone();
        mBuilderShape0S0100000.finishSetup();
        GraphQLServiceFactory graphQLServiceFactory5 = GraphQLServiceHolder.getFactory();
        TreeJNI treeX5 = mBuilderShape0S0100000.mFromTree;
        if (treeX5 != null) {
          treeBuilder = (TreeBuilder) graphQLServiceFactory5.newTreeBuilder("SuggestedShowsFeedUnit", TreeBuilderJNI.class, 0, treeX5);
        } else {
          mBuilderShape0S0100000.prepareForBuild();
          treeBuilder = (TreeBuilder) graphQLServiceFactory5.newTreeBuilder("SuggestedShowsFeedUnit");
        }
        mBuilderShape0S0100000.writeString(treeBuilder, -433489160);
        mBuilderShape0S0100000.writeString(treeBuilder, -1840544998);
        mBuilderShape0S0100000.writeLong(treeBuilder, 571038893);
        mBuilderShape0S0100000.writeString(treeBuilder, 3355);
        mBuilderShape0S0100000.writeModel(treeBuilder, -1138217715);
        mBuilderShape0S0100000.writeString(treeBuilder, 457799218);
        mBuilderShape0S0100000.writeModel(treeBuilder, -1614713606);
        mBuilderShape0S0100000.writeModel(treeBuilder, 110371416);
        mBuilderShape0S0100000.writeModel(treeBuilder, -1200267499);
        mBuilderShape0S0100000.writeString(treeBuilder, 1270488759);
        mBuilderShape0S0100000.writeString(treeBuilder, 116079);
        i = 1968326786;
        s0100000 = (GQLTypeModelWTreeShape5S0100000) treeBuilder.getResult(GQLTypeModelWTreeShape5S0100000.class, i);
        modelExtras = (ModelExtras) mBuilderShape0S0100000.extras;
        break;
      default:
        // Returning here skips the cachedExtras assignment after the switch, so this path does not
        // attach the extras the way the five typed branches do.
        return GQLTypeModelMBuilderShapeCommon.fromModel(this).build();
    }
    // Assigns the field directly instead of calling getExtras, so the copy holds the cloned extras
    // rather than a fresh empty ModelExtras.
    s0100000.cachedExtras = modelExtras;
    return s0100000;
  }

  // Writes this model's fields into a flat buffer table laid out per feed unit type.
  public final int flatten(BufferBuilder bufferBuilder) {
    // Every string and nested object is written first and its offset kept; only after that does
    // startTable open the table, which then stores those offsets. The table slot numbers equal the
    // tree slot indices the getters read. For tag -1863276104, for example, getId reads slot 1 and
    // is stored at slot 1, and getStringAt(2) reads slot 4 and is stored at slot 4.
    switch (((TreeJNI) this).mTypeTag) {
      case -1863276104:
        if (this == null) {
          return 0;
        }
        int offset = bufferBuilder.addString(getId());
        int offset2 = bufferBuilder.addString(getTitle());
        int offset3 = bufferBuilder.addString(getStringAt(2));
        int offset4 = OffsetWriter.write(bufferBuilder, getVideo());
        int offset5 = bufferBuilder.addString(getStringAt(3));
        int offset6 = OffsetWriter.write(bufferBuilder, getNestedModel(5));
        int offset7 = OffsetWriter.write(bufferBuilder, getTextWithEntities(2));
        int offset8 = OffsetWriter.write(bufferBuilder, getTextWithEntities(5));
        int offset9 = bufferBuilder.addString(getLabel());
        int offset10 = bufferBuilder.addString(getStringAt(6));
        int offset11 = OffsetWriter.write(bufferBuilder, getTextWithEntities(8));
        // The table size is 13 because this layout uses slots 1 to 12 and leaves slot 0 unset. The
        // article chaining table below works the same way, with 12 slots and slot 0 unset.
        bufferBuilder.startTable(13);
        bufferBuilder.addOffset(1, offset);
        bufferBuilder.addOffset(2, offset2);
        // The timestamp is stored inline instead of by offset, at slot 3, the same slot
        // getTimestamp reads for this tag, with 0L passed as the default.
        bufferBuilder.addLong(3, getTimestamp(), 0L);
        bufferBuilder.addOffset(4, offset3);
        bufferBuilder.addOffset(5, offset4);
        bufferBuilder.addOffset(6, offset5);
        bufferBuilder.addOffset(7, offset6);
        bufferBuilder.addOffset(8, offset7);
        bufferBuilder.addOffset(9, offset8);
        bufferBuilder.addOffset(10, offset9);
        bufferBuilder.addOffset(11, offset10);
        bufferBuilder.addOffset(12, offset11);
        // Returns the offset of the finished table, which the caller uses to refer to this model
        // in the buffer.
        return bufferBuilder.endTable();
      case -545718701:
        if (this == null) {
          return 0;
        }
        int offset12 = bufferBuilder.addString(getId());
        int offset13 = bufferBuilder.addString(getTitle());
        int offset14 = OffsetWriter.write(bufferBuilder, getTextWithEntities(1));
        int offset15 = bufferBuilder.addString(getStringAt(4));
        int offset16 = OffsetWriter.write(bufferBuilder, getNestedModel(2));
        int offset17 = OffsetWriter.write(bufferBuilder, getTextWithEntities(3));
        int offset18 = bufferBuilder.addString(getLabel());
        // The event collection layout has no gap, so slots 0 to 7 give a size of 8.
        bufferBuilder.startTable(8);
        bufferBuilder.addOffset(0, offset12);
        bufferBuilder.addOffset(1, offset13);
        bufferBuilder.addOffset(2, offset14);
        bufferBuilder.addLong(3, getTimestamp(), 0L);
        bufferBuilder.addOffset(4, offset15);
        bufferBuilder.addOffset(5, offset16);
        bufferBuilder.addOffset(6, offset17);
        bufferBuilder.addOffset(7, offset18);
        return bufferBuilder.endTable();
      case -282073885:
        if (this == null) {
          return 0;
        }
        int offset19 = OffsetWriter.write(bufferBuilder, getTextWithEntities(0));
        int offset20 = bufferBuilder.addString(getId());
        int offset21 = bufferBuilder.addString(getTitle());
        int offset22 = bufferBuilder.addString(getStringAt(0));
        int offset23 = bufferBuilder.addString(getStringAt(3));
        int offset24 = OffsetWriter.write(bufferBuilder, getNestedModel(1));
        int offset25 = OffsetWriter.write(bufferBuilder, getTextWithEntities(2));
        int offset26 = OffsetWriter.write(bufferBuilder, getTextWithEntities(5));
        int offset27 = bufferBuilder.addString(getLabel());
        int offset28 = bufferBuilder.addString(getStringAt(6));
        bufferBuilder.startTable(12);
        bufferBuilder.addOffset(1, offset19);
        bufferBuilder.addOffset(2, offset20);
        bufferBuilder.addOffset(3, offset21);
        bufferBuilder.addLong(4, getTimestamp(), 0L);
        bufferBuilder.addOffset(5, offset22);
        bufferBuilder.addOffset(6, offset23);
        bufferBuilder.addOffset(7, offset24);
        bufferBuilder.addOffset(8, offset25);
        bufferBuilder.addOffset(9, offset26);
        bufferBuilder.addOffset(10, offset27);
        bufferBuilder.addOffset(11, offset28);
        return bufferBuilder.endTable();
      case 968010205:
        if (this == null) {
          return 0;
        }
        int offset29 = bufferBuilder.addString(getId());
        int offset30 = bufferBuilder.addString(getTitle());
        int offset31 = bufferBuilder.addString(getStringAt(1));
        int offset32 = bufferBuilder.addString(getStringAt(4));
        int offset33 = OffsetWriter.write(bufferBuilder, getNestedModel(3));
        int offset34 = OffsetWriter.write(bufferBuilder, getTextWithEntities(3));
        int offset35 = OffsetWriter.write(bufferBuilder, getTextWithEntities(6));
        int offset36 = bufferBuilder.addString(getLabel());
        int offset37 = bufferBuilder.addString(getStringAt(7));
        // This is written last, after all other children, and stored in slot 10, the last slot of
        // the 11-slot table.
        int offset38 = OffsetWriter.write(bufferBuilder, (GraphQLStoryActionLink) ((BaseModelWithTree) this).getTreeField(-225776615, GraphQLStoryActionLink.class, 196141461, 10));
        bufferBuilder.startTable(11);
        bufferBuilder.addOffset(0, offset29);
        bufferBuilder.addOffset(1, offset30);
        bufferBuilder.addLong(2, getTimestamp(), 0L);
        bufferBuilder.addOffset(3, offset31);
        bufferBuilder.addOffset(4, offset32);
        bufferBuilder.addOffset(5, offset33);
        bufferBuilder.addOffset(6, offset34);
        bufferBuilder.addOffset(7, offset35);
        bufferBuilder.addOffset(8, offset36);
        bufferBuilder.addOffset(9, offset37);
        bufferBuilder.addOffset(10, offset38);
        return bufferBuilder.endTable();
      case 1968326786:
        if (this == null) {
          return 0;
        }
        int offset39 = bufferBuilder.addString(getId());
        int offset40 = bufferBuilder.addString(getTitle());
        int offset41 = bufferBuilder.addString(getStringAt(1));
        int offset42 = OffsetWriter.write(bufferBuilder, getNestedModel(0));
        int offset43 = bufferBuilder.addString(getStringAt(5));
        int offset44 = OffsetWriter.write(bufferBuilder, getNestedModel(4));
        int offset45 = OffsetWriter.write(bufferBuilder, getTextWithEntities(4));
        int offset46 = OffsetWriter.write(bufferBuilder, getTextWithEntities(7));
        int offset47 = bufferBuilder.addString(getLabel());
        int offset48 = bufferBuilder.addString(getStringAt(8));
        // The suggested shows table also has 11 slots, but slot 4 holds the nested model read
        // through selector 0 instead of an action link.
        bufferBuilder.startTable(11);
        bufferBuilder.addOffset(0, offset39);
        bufferBuilder.addOffset(1, offset40);
        bufferBuilder.addLong(2, getTimestamp(), 0L);
        bufferBuilder.addOffset(3, offset41);
        bufferBuilder.addOffset(4, offset42);
        bufferBuilder.addOffset(5, offset43);
        bufferBuilder.addOffset(6, offset44);
        bufferBuilder.addOffset(7, offset45);
        bufferBuilder.addOffset(8, offset46);
        bufferBuilder.addOffset(9, offset47);
        bufferBuilder.addOffset(10, offset48);
        return bufferBuilder.endTable();
      default:
        // For an unknown tag, nothing is written to the buffer and 0 is returned.
        return 0;
    }
  }

  @Override
  public final String getId() {
    // The id is at slot 0 in most layouts. It is at slot 1 for video chaining, where slot 0 is
    // unused, and at slot 2 for article chaining, whose first slot holds a text field.
    switch (((TreeJNI) this).mTypeTag) {
      case -1863276104:
        return ((BaseModelWithTree) this).getStringField(-433489160, 1);
      case -545718701:
      case 968010205:
      case 1968326786:
        return ((BaseModelWithTree) this).getStringField(-433489160, 0);
      case -282073885:
        return ((BaseModelWithTree) this).getStringField(-433489160, 2);
      default:
        return null;
    }
  }

  @Override
  public final String getTitle() {
    // Title is always at the slot right after the id in each layout.
    switch (((TreeJNI) this).mTypeTag) {
      case -1863276104:
        return ((BaseModelWithTree) this).getStringField(-1840544998, 2);
      case -545718701:
      case 968010205:
      case 1968326786:
        return ((BaseModelWithTree) this).getStringField(-1840544998, 1);
      case -282073885:
        return ((BaseModelWithTree) this).getStringField(-1840544998, 3);
      default:
        return null;
    }
  }

  @Override
  public final GraphQLTextWithEntities getTextContent() {
    // Each type exposes a different rich-text field as its content. For example, video chaining
    // uses key 438450332 at slot 12, while live video uses key 110371416 at slot 6.
    switch (((TreeJNI) this).mTypeTag) {
      case -1863276104:
        return getTextWithEntities(8);
      case -545718701:
        return getTextWithEntities(1);
      case -282073885:
        return getTextWithEntities(0);
      case 968010205:
        return getTextWithEntities(3);
      case 1968326786:
        return getTextWithEntities(4);
      default:
        return null;
    }
  }

  @Override
  public final long getCreatedTime() {
    return getTimestamp();
  }

  @Override
  public final long getTimestamp() {
    // The slots here (3, 4 or 2 by tag) are the same ones flatten passes to addLong. An unknown
    // tag gives 0 instead of reading any field.
    switch (((TreeJNI) this).mTypeTag) {
      case -1863276104:
      case -545718701:
        return ((BaseModelWithTree) this).getLong(571038893, 3);
      case -282073885:
        return ((BaseModelWithTree) this).getLong(571038893, 4);
      case 968010205:
      case 1968326786:
        return ((BaseModelWithTree) this).getLong(571038893, 2);
      default:
        return 0;
    }
  }

  @Override
  public final List getItems() {
    int i;
    switch (((TreeJNI) this).mTypeTag) {
      case -1863276104:
        return FeedUnitHelper.getItems(this);
      case -545718701:
        i = 2;
        break;
      case -282073885:
        return FeedUnitHelper.getItemList(this);
      case 968010205:
        i = 3;
        break;
      case 1968326786:
        i = 4;
        break;
      default:
        return null;
    }
    GQLTypeModelWTreeShape1S0000000 nestedModel = getNestedModel(i);
    if (nestedModel != null) {
      return nestedModel.getListValue(226);
    }
    // A missing nested model gives the shared empty list, not null. Only an unknown tag returns
    // null.
    return EmptyLists.EMPTY;
  }

  @Override
  public final ModelExtras getExtras() {
    // Creates the extras on first call, so this method never returns null and copyModel2 can clone
    // its result without a check.
    if (this.cachedExtras == null) {
      this.cachedExtras = new ModelExtras();
    }
    return (ModelExtras) this.cachedExtras;
  }

  @Override
  public final String getLabel() {
    // The label slots 10, 7, 8 and 9 match the table slots flatten uses for the label of each
    // type.
    switch (((TreeJNI) this).mTypeTag) {
      case -1863276104:
      case -282073885:
        return ((BaseModelWithTree) this).getStringField(1270488759, 10);
      case -545718701:
        return ((BaseModelWithTree) this).getStringField(1270488759, 7);
      case 968010205:
        return ((BaseModelWithTree) this).getStringField(1270488759, 8);
      case 1968326786:
        return ((BaseModelWithTree) this).getStringField(1270488759, 9);
      default:
        return null;
    }
  }

  @Override
  public final int getSponsoredLevel() {
    // Delegates to CountHelper.getCurrentIndex with this model as its argument.
    return CountHelper.getCurrentIndex(this);
  }

  @Override
  public final ArrayNode createTrackingCodes() {
    // Builds the tracking codes through FeedTrackingCodes.getStoryTrackingCodes, passing this
    // model.
    return FeedTrackingCodes.getStoryTrackingCodes(this);
  }

  /**
   * Stores the value through setCachedValue under key 571038893, the key getTimestamp reads,
   * without passing any slot index.
   */
  @Override
  public final void setTimestamp(long j) {
    ((BaseModelWithTree) this).setCachedValue(571038893, j);
  }

  @Override
  public final String getTypeName() {
    // These names are the same strings copyModel2 passes to newTreeBuilder for each tag, and an
    // unknown tag defers to the superclass.
    switch (((TreeJNI) this).mTypeTag) {
      case -1863276104:
        return "VideoChainingFeedUnit";
      case -545718701:
        return "EventCollectionFeedUnit";
      case -282073885:
        return "ArticleChainingFeedUnit";
      case 968010205:
        return "LiveVideoChainingFeedUnit";
      case 1968326786:
        return "SuggestedShowsFeedUnit";
      default:
        return super.getTypeName();
    }
  }
}
