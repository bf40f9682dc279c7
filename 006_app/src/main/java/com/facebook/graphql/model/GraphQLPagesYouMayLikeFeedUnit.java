/*
 * A tree-backed model for a feed unit. It holds a list of page items plus header, description,
 * subtitle and title fields, a metadata model, a timestamp and a node id. Getters read each field
 * from the backing tree by key and slot index. copyModel2 puts all the fields into a builder and
 * writes a new tree. flatten writes the same fields into a BufferBuilder object whose slots match
 * those indexes. getCurrentItemName combines the item list with an index from CountHelper. The
 * extras state is created lazily and cloned into copies.
 */
package com.facebook.graphql.model;

import app.livingroom.BufferBuilder;
import app.livingroom.CountHelper;
import app.livingroom.FeedUnitHelper;
import app.livingroom.FeedUnitMarker;
import app.livingroom.GraphQLServiceHolder;
import app.livingroom.ModelExtras;
import app.livingroom.ModelUtils;
import app.livingroom.OffsetWriter;
import app.livingroom.PrivacyOptionSource;
import app.livingroom.RankHelper;
import app.livingroom.RankableUnit;
import app.livingroom.StoryUnit;
import app.livingroom.TreeBuilder;
import app.livingroom.TypedModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeCommon;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class GraphQLPagesYouMayLikeFeedUnit extends BaseModelWithTree implements ScrollableItemListFeedUnit, HideableUnit, FeedUnitMarker, Sponsorable, FeedUnit, StoryUnit, RankableUnit, PrivacyOptionSource, TypedModel {
	/**
	 * Mutable state for this unit. It is null until getExtras creates it, or until copyModel2 sets
	 * a cloned state on a copy.
	 */
	public ModelExtras mMutableState = null;

	public GraphQLPagesYouMayLikeFeedUnit(int fromTreeOffset, int[] fields) {
		super(fromTreeOffset, fields);
	}

	// Copies the fields into a builder and builds a new tree-backed model from it.
	@Override
	public final BaseModelWithTree copyModel2() {
		GQLTypeModelMBuilderShapeCommon builder = new GQLTypeModelMBuilderShapeCommon(-1328880735, this.isValid() ? this : null);
		builder.setTextField(getHeaderText(), 1);
		builder.setTextField(getDescription(), 3);
		builder.setLongField(getFetchTimeMsAlias(), 1);
		builder.setTextField(((BaseModelWithTree)this).getString2(33847702, 3), 4);
		builder.setTextField(((BaseModelWithTree)this).getString2(1949247774, 4), 7);
		builder.setTextField(getSubtitle(), 8);
		builder.setModelList(971791160, getItems());
		builder.setModel(1652468527, getMetadata());
		builder.setModel(981636560, getTitleEntities());
		builder.setTextField(((BaseModelWithTree)this).getString2(457799218, 10), 9);
		// This body text has no getter. It is read inline here, and again in flatten, with key
		// 110371416 and slot 11.
		builder.setBodyText((GraphQLTextWithEntities) ((BaseModelWithTree)this).getTree2(110371416, GraphQLTextWithEntities.class, -618821372, 11), 9);
		builder.setTextField(getNodeId(), 12);
		// Cloning through getExtras means the copy gets a state object even if this unit never
		// made one.
		builder.extras = (ModelExtras) getExtras().clone();
		builder.finishSetup();
		GraphQLServiceFactory gqlsf = GraphQLServiceHolder.getFactory();
		TreeBuilder treebuilder;
		TreeJNI fromTree = builder.mFromTree;
		// A valid source tree seeds the new tree builder. Otherwise the builder is prepared and a
		// blank tree builder is made for the same type name.
		if (fromTree != null) {
			treebuilder = (TreeBuilder) gqlsf.newTreeBuilder("PagesYouMayLikeFeedUnit", TreeBuilderJNI.class, 0, fromTree);
		} else {
			builder.prepareForBuild();
			treebuilder = (TreeBuilder) gqlsf.newTreeBuilder("PagesYouMayLikeFeedUnit");
		}
		// The keys written match the getters. For example, -433489160 is the header, -1840544998
		// the description, 571038893 the long timestamp, 494463728 the subtitle, 971791160 the
		// item list and 981636560 the title entities.
		builder.writeString(treebuilder, -433489160);
		builder.writeString(treebuilder, -1840544998);
		builder.writeLong(treebuilder, 571038893);
		builder.writeString(treebuilder, 33847702);
		builder.writeString(treebuilder, 1949247774);
		builder.writeString(treebuilder, 494463728);
		builder.writeModelList(treebuilder, 971791160);
		builder.writeModel(treebuilder, 1652468527);
		builder.writeModel(treebuilder, 981636560);
		builder.writeString(treebuilder, 457799218);
		builder.writeModel(treebuilder, 110371416);
		builder.writeString(treebuilder, 1270488759);
		GraphQLPagesYouMayLikeFeedUnit res = (GraphQLPagesYouMayLikeFeedUnit)treebuilder.getResult(GraphQLPagesYouMayLikeFeedUnit.class, -1328880735);
		res.mMutableState=(ModelExtras)builder.extras;
		return res;
	}

	public final GQLTypeModelWTreeShape1S0000000 getMetadata() {  
		return (GQLTypeModelWTreeShape1S0000000) ((BaseModelWithTree)this).getTree2(1652468527, GQLTypeModelWTreeShape1S0000000.class, 1942328754, 8);
	}
	public final ImmutableList getItems()
	{
		// Each list entry is built as a GraphQLPagesYouMayLikeFeedUnitItem, which is the element
		// type getCurrentItemName reads from.
		return ((BaseModelWithTree)this).getTreeListByClass(971791160, GraphQLPagesYouMayLikeFeedUnitItem.class, 936094025, 7);
	}
	/**
	 * Private. Other classes reach this model through getTitleText, which returns it unchanged.
	 */
	private final GraphQLTextWithEntities getTitleEntities() { 
		return (GraphQLTextWithEntities) ((BaseModelWithTree)this).getTree2(981636560, GraphQLTextWithEntities.class, -618821372, 9);
	}

	public final int flatten(BufferBuilder edits) {
		if (this == null)
		{
			return 0;
		}
		// All strings and child models are written before startObject, and their offsets are kept.
		// They then go into the 13-slot object by the slot index each getter reads, for example 7
		// for the item list and 12 for the node id.
		int headerText = edits.createString(getHeaderText());
		int description = edits.createString(getDescription());
		int strEdge = edits.createString(((BaseModelWithTree)this).getString2(33847702, 3));
		int titleText = edits.createString(((BaseModelWithTree)this).getString2(1949247774, 4));
		int subtitle = edits.createString(getSubtitle());
		int items = OffsetWriter.writeModelList(edits, getItems());
		int metadata = OffsetWriter.writeModel(edits, getMetadata());
		int titleEnts = OffsetWriter.writeModel(edits, getTitleEntities());
		int strEdgeint = edits.createString(((BaseModelWithTree)this).getString2(457799218, 10));
		int bodyText = OffsetWriter.writeModel(edits, (GraphQLTextWithEntities) ((BaseModelWithTree)this).getTree2(110371416, GraphQLTextWithEntities.class, -618821372, 11));
		int nodeId = edits.createString(getNodeId());
		edits.startObject(13);
		edits.addOffset(0, headerText);
		edits.addOffset(1, description);
		// The timestamp is stored inline in slot 2 rather than as an offset, with 0L passed as the
		// default.
		edits.addLong(2, getFetchTimeMsAlias(), 0L);
		edits.addOffset(3, strEdge);
		edits.addOffset(4, titleText);
		edits.addOffset(5, subtitle);
		edits.addOffset(7, items);
		edits.addOffset(8, metadata);
		edits.addOffset(9, titleEnts);
		edits.addOffset(10, strEdgeint);
		edits.addOffset(11, bodyText);
		edits.addOffset(12, nodeId);
		return edits.endObject();
	}

	public final String getHeaderText() {
		return ((BaseModelWithTree)this).getString2(-433489160, 0);
	}

	public final String getDescription() {
		return ((BaseModelWithTree)this).getString2(-1840544998, 1);
	}

	public final String getCurrentItemName() { 
		ImmutableList<GraphQLPagesYouMayLikeFeedUnitItem> items = getItems();
		// Returns null when the list is null or the index is at or past its end. With three items,
		// index 2 gives the last item's name and index 3 gives null. The name is the item's string
		// at key 33847702, slot 1.
		if (items!=null && getCurrentIndex() < items.size()) {
			return items.get(getCurrentIndex()).getString2(33847702, 1);
		} else {
			return null;
		}
	}

	public final GraphQLTextWithEntities getTitleText() { 
		return getTitleEntities();
	}

	@Override
	public final long getFetchTimeMsAlias() {
		// Slot 2 here is the same slot flatten uses for addLong, and copyModel2 copies this value
		// as a long field.
		return ((BaseModelWithTree)this).getLong(571038893, 2);
	}

	public final List getItemList() {
		// Delegates to FeedUnitHelper with this whole unit. Unlike getItems, it returns a plain
		// List.
		return FeedUnitHelper.getItemList(this);
	}

	public final String getSubtitle() {
		return ((BaseModelWithTree)this).getString2(494463728, 5);
	}

	@Override
	public final ModelExtras getExtras() {
		if (mMutableState == null) {
			mMutableState = new ModelExtras();
		}
		return mMutableState;
	}

	@Override
	public final SponsoredImpression getSponsoredImpression() {
		return CountHelper.getSponsoredImpression(this);
	}

	public final Integer getPositionIndex() {
		return RankHelper.getPositionIndex(this);
	}

	public final String getNodeId() {
		return ((BaseModelWithTree)this).getString2(1270488759, 12);
	}

	public final int getCurrentIndex() {
		// The index comes from CountHelper, not from the tree. getCurrentItemName checks it
		// against the item list size before using it.
		return CountHelper.getCurrentIndex(this);
	}

	public final boolean isSponsored() {
		return ModelUtils.isSponsored(this);
	}

	/**
	 * Writes under the same key that getFetchTimeMsAlias reads and copyModel2 copies.
	 */
	public final void setRank(long v) {
		((BaseModelWithTree)this).setCachedValue(571038893, v);
	}

	@Override
	public final String getTypeName() {
		return "PagesYouMayLikeFeedUnit";
	}
}
