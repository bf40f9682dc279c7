/*
 * A tree-backed model for one entry in the item list of GraphQLPagesYouMayLikeFeedUnit. It holds a
 * model at key -388809828, a string at key 33847702, a title, a page, a subtitle, a producer model
 * and a node id. Getters read each field by key and slot index from 0 to 6. copyModel2 puts the
 * fields into a builder and writes them into a new tree. flatten writes them in the same slot
 * order into a BufferBuilder object. The string at slot 1 is what the parent unit's
 * getCurrentItemName returns.
 */
package com.facebook.graphql.model;

import app.livingroom.BufferBuilder;
import app.livingroom.FeedUnitMarker;
import app.livingroom.GraphQLServiceHolder;
import app.livingroom.ItemInterface;
import app.livingroom.ItemMarker;
import app.livingroom.ItemSponsorInterface;
import app.livingroom.ModelExtras;
import app.livingroom.ModelUtils;
import app.livingroom.OffsetWriter;
import app.livingroom.PrivacyOptionSource;
import app.livingroom.StoryUnit;
import app.livingroom.TreeBuilder;
import app.livingroom.TypedModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeCommon;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;

public final class GraphQLPagesYouMayLikeFeedUnitItem extends BaseModelWithTree implements ItemMarker, FeedUnitMarker, ItemSponsorInterface, ItemInterface, StoryUnit, PrivacyOptionSource, TypedModel {
	/**
	 * Mutable state, null until getExtras creates it or copyModel2 sets a cloned state on a new
	 * copy.
	 */
	public ModelExtras mMutableState = null;

	public GraphQLPagesYouMayLikeFeedUnitItem(int fromTreeOffset, int[] fields) {
		super(fromTreeOffset, fields);
	}

	// Copies the fields into a builder and builds a new tree-backed model from it.
	@Override
	public final BaseModelWithTree copyModel2() {
		GQLTypeModelMBuilderShapeCommon builder = new GQLTypeModelMBuilderShapeCommon(936094025, this.isValid() ? this : null);
		// The model at key -388809828 and the string at key 33847702 have no getters. Both are
		// read inline here, and flatten reads them again from slots 0 and 1.
		builder.setAuxModel((GQLTypeModelWTreeShape1S0000000) ((BaseModelWithTree)this).getTree2(-388809828, GQLTypeModelWTreeShape1S0000000.class, 389447681, 0), 1);
		builder.setTextField(((BaseModelWithTree)this).getString2(33847702, 1), 4);
		builder.setBodyText(getTitle(), 3);
		builder.setModel(-309425751, getPage());
		builder.setBodyText(getSubtitle(), 7);
		builder.setAuxModel(getProducer(), 8);
		builder.setTextField(getNodeId(), 12);
		// Going through getExtras guarantees a state to clone even when none was created
		// yet.
		builder.extras = (ModelExtras) getExtras().clone();
		builder.finishSetup();
		GraphQLServiceFactory gqlsf = GraphQLServiceHolder.getFactory();
		TreeBuilder treebuilder;
		TreeJNI fromTree = builder.mFromTree;
		// A valid source model supplies a tree that seeds the new tree builder. Otherwise the
		// builder is prepared and a blank tree builder is made.
		if (fromTree != null) {
			treebuilder = (TreeBuilder) gqlsf.newTreeBuilder("PagesYouMayLikeFeedUnitItem", TreeBuilderJNI.class, 0, fromTree);
		} else {
			builder.prepareForBuild();
			treebuilder = (TreeBuilder) gqlsf.newTreeBuilder("PagesYouMayLikeFeedUnitItem");
		}
		// The write keys follow the getters. For example, -1268977141 is the title, -309425751 the
		// page, -823445795 the subtitle, -132939024 the producer and 1270488759 the node id.
		builder.writeModel(treebuilder, -388809828);
		builder.writeString(treebuilder, 33847702);
		builder.writeModel(treebuilder, -1268977141);
		builder.writeModel(treebuilder, -309425751);
		builder.writeModel(treebuilder, -823445795);
		builder.writeModel(treebuilder, -132939024);
		builder.writeString(treebuilder, 1270488759);
		// The result type id, 936094025, is the same one the parent unit passes when it reads its
		// item list.
		GraphQLPagesYouMayLikeFeedUnitItem res = (GraphQLPagesYouMayLikeFeedUnitItem)treebuilder.getResult(GraphQLPagesYouMayLikeFeedUnitItem.class, 936094025);
		res.mMutableState=(ModelExtras)builder.extras;
		return res;
	}

	public final GraphQLPage getPage() {
		return (GraphQLPage) ((BaseModelWithTree)this).getTree2(-309425751, GraphQLPage.class,  423427227, 3);
	}
	public final GraphQLTextWithEntities getTitle() {
		return (GraphQLTextWithEntities) ((BaseModelWithTree)this).getTree2(-1268977141, GraphQLTextWithEntities.class, -618821372, 2);
	}
	public final GraphQLTextWithEntities getSubtitle() {
		return (GraphQLTextWithEntities) ((BaseModelWithTree)this).getTree2(-823445795, GraphQLTextWithEntities.class, -618821372, 4);
	}

	/**
	 * Child models and strings are written first and their offsets kept. A seven-slot object is
	 * then filled in getter-index order, so the page goes to slot 3 and the node id to slot 6.
	 */
	public final int flatten(BufferBuilder edits) {
		int onClick = 0;
		int strEdge = 0;
		int title = 0;
		int page = 0;
		int subtitle = 0;
		int producer = 0;
		int nodeId = 0;
		if (this != null)
		{

			onClick = OffsetWriter.writeModel(edits, (GQLTypeModelWTreeShape1S0000000) ((BaseModelWithTree)this).getTree2(-388809828, GQLTypeModelWTreeShape1S0000000.class, 389447681, 0));
			strEdge = edits.createString(((BaseModelWithTree)this).getString2(33847702, 1));
			title = OffsetWriter.writeModel(edits, getTitle());
			page = OffsetWriter.writeModel(edits, getPage());
			subtitle = OffsetWriter.writeModel(edits, getSubtitle());
			producer = OffsetWriter.writeModel(edits, getProducer());
			nodeId = edits.createString(getNodeId());
			edits.startObject(7);
			edits.addOffset(0, onClick);
			edits.addOffset(1, strEdge);
			edits.addOffset(2, title);
			edits.addOffset(3, page);
			edits.addOffset(4, subtitle);
			edits.addOffset(5, producer);
			edits.addOffset(6, nodeId);
		}
		return edits.endObject();
	}

	@Override
	public final ModelExtras getExtras() {
		// Lazily created, so copyModel2 can always clone a state object even when none was used
		// before.
		if (mMutableState == null) {
			mMutableState = new ModelExtras();
		}
		return mMutableState;
	}


	public final GQLTypeModelWTreeShape1S0000000 getProducer() {
		return (GQLTypeModelWTreeShape1S0000000) ((BaseModelWithTree)this).getTree2(-132939024, GQLTypeModelWTreeShape1S0000000.class, 341202575, 5);
	}

	public final SponsoredImpression getSponsoredImpression() {
		return ModelUtils.getSponsoredImpression(this);
	}

	public final String getNodeId() {
		return ((BaseModelWithTree)this).getString2(1270488759, 6);
	}

	public final SponsoredImpression getImpression() {
		// Built from the producer model only. getSponsoredImpression instead passes the whole item
		// to ModelUtils.
		return SponsoredImpression.fromModel(getProducer());
	}

	@Override
	public final String getTypeName() {
		return "PagesYouMayLikeFeedUnitItem";
	}
}
