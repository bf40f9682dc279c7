/*
 * A tree-backed model for one item: a title, a page, a subtitle, a producer model and a node id
 * string, each read from the backing tree by a key and a slot index. copyModel2 puts these five
 * fields into a builder and writes them into a new tree to make a copy, and it carries over a
 * clone of the extras. flatten writes the same fields into a BufferBuilder object. Its slots 0 to
 * 4 match the indexes the getters pass.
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

public final class GraphQLPagesYouMayFollowFeedUnitItem extends BaseModelWithTree implements ItemMarker, FeedUnitMarker, ItemSponsorInterface, ItemInterface, StoryUnit, PrivacyOptionSource, TypedModel {
	/**
	 * Per-instance mutable state. It stays null until getExtras creates it, or until copyModel2
	 * assigns a cloned state to a new copy.
	 */
	public ModelExtras mMutableState = null;

	public GraphQLPagesYouMayFollowFeedUnitItem(int fromTreeOffset, int[] fields) {
		super(fromTreeOffset, fields);
	}

	// Copies the fields into a builder and builds a new tree-backed model from it.
	@Override
	public final BaseModelWithTree copyModel2() {
		// The builder is given this model only while it is valid; otherwise it gets null. Its
		// mFromTree, read below, decides how the new tree builder starts.
		GQLTypeModelMBuilderShapeCommon builder = new GQLTypeModelMBuilderShapeCommon(-488618419, this.isValid() ? this : null);
		builder.setBodyText(getTitle(), 3);
		builder.setModel(-309425751, getPage());
		builder.setBodyText(getSubtitle(), 7);
		builder.setAuxModel(getProducer(), 8);
		builder.setTextField(getNodeId(), 12);
		// getExtras is called rather than reading the field, so a state is created before
		// cloning even if none was used yet.
		builder.extras = (ModelExtras) getExtras().clone();
		builder.finishSetup();
		GraphQLServiceFactory gqlsf = GraphQLServiceHolder.getFactory();
		TreeBuilder treebuilder;
		TreeJNI fromTree = builder.mFromTree;
		// With a source tree, the tree builder starts from that tree. Without one, the builder is
		// prepared first and a blank tree builder with the same type name is made.
		if (fromTree != null) {
			treebuilder = (TreeBuilder) gqlsf.newTreeBuilder("PagesYouMayFollowFeedUnitItem", TreeBuilderJNI.class, 0, fromTree);
		} else {
			builder.prepareForBuild();
			treebuilder = (TreeBuilder) gqlsf.newTreeBuilder("PagesYouMayFollowFeedUnitItem");
		}
		// Each write uses the key the matching getter reads. For example, -1268977141 is the
		// title, -309425751 the page, -132939024 the producer and 1270488759 the node id string.
		builder.writeModel(treebuilder, -1268977141);
		builder.writeModel(treebuilder, -309425751);
		builder.writeModel(treebuilder, -823445795);
		builder.writeModel(treebuilder, -132939024);
		builder.writeString(treebuilder, 1270488759);
		// The result is requested as this class, with the same type id the builder was created
		// with.
		GraphQLPagesYouMayFollowFeedUnitItem res = (GraphQLPagesYouMayFollowFeedUnitItem)treebuilder.getResult(GraphQLPagesYouMayFollowFeedUnitItem.class, -488618419);
		// getResult gives a new object with no state, so the cloned state is attached here.
		// Otherwise getExtras on the copy would create an empty one.
		res.mMutableState=(ModelExtras)builder.extras;
		return res;
	}

	public final GraphQLPage getPage() {
		return (GraphQLPage) ((BaseModelWithTree)this).getTree2(-309425751, GraphQLPage.class,  423427227, 1);
	}
	public final GraphQLTextWithEntities getTitle() {
		return (GraphQLTextWithEntities) ((BaseModelWithTree)this).getTree2(-1268977141, GraphQLTextWithEntities.class, -618821372, 0);
	}
	public final GraphQLTextWithEntities getSubtitle() {
		return (GraphQLTextWithEntities) ((BaseModelWithTree)this).getTree2(-823445795, GraphQLTextWithEntities.class, -618821372, 2);
	}

	/**
	 * The child models and the node id string are written first and their offsets kept. Then a
	 * five-slot object is opened and filled by the slot index each getter reads, such as 1 for the
	 * page and 4 for the node id.
	 */
	public final int flatten(BufferBuilder edits) {
		int title = 0;
		int page = 0;
		int subtitle = 0;
		int producer = 0;
		int nodeId = 0;
		if (this != null)
		{
			title = OffsetWriter.writeModel(edits, getTitle());
			page = OffsetWriter.writeModel(edits, getPage());
			subtitle = OffsetWriter.writeModel(edits, getSubtitle());
			producer = OffsetWriter.writeModel(edits, getProducer());
			nodeId = edits.createString(getNodeId());
			edits.startObject(5);
			edits.addOffset(0, title);
			edits.addOffset(1, page);
			edits.addOffset(2, subtitle);
			edits.addOffset(3, producer);
			edits.addOffset(4, nodeId);
		}
		return edits.endObject();
	}
	

	@Override
	public final ModelExtras getExtras() {
		// Creating the state lazily means a model that never uses its extras holds no state
		// object. copyModel2 calls this method, so every copy gets one.
		if (mMutableState == null) {
			mMutableState = new ModelExtras();
		}
		return mMutableState;
	}


	public final GQLTypeModelWTreeShape1S0000000 getProducer() {
		return (GQLTypeModelWTreeShape1S0000000) ((BaseModelWithTree)this).getTree2(-132939024, GQLTypeModelWTreeShape1S0000000.class, 341202575, 3);
	}

	public final SponsoredImpression getSponsoredImpression() {
		return ModelUtils.getSponsoredImpression(this);
	}


	public final String getNodeId() {
		return ((BaseModelWithTree)this).getString2(1270488759, 4);
	}

	public final SponsoredImpression getImpression() {
		// Built from the producer model only, whereas getSponsoredImpression hands the whole item
		// to ModelUtils.
		return SponsoredImpression.fromModel(getProducer());
	}

	@Override
	public final String getTypeName() {
		return "PagesYouMayFollowFeedUnitItem";
	}
}
