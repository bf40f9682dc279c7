/*
 * Exposes a privacy option's fields, which it reads from the backing tree by key and slot, and
 * writes them back out as a buffer table. The typed getters supply the enums, the image, the
 * nested model, the option lists and the strings. flatten calls them all and puts each result in
 * the slot number its getter reads. The static helpers take any PrivacyOptionSource: given an
 * instance of this class they use its getters, and otherwise they read the same key through the
 * GraphQLModel accessors.
 */
package com.facebook.graphql.model;

import app.livingroom.BufferBuilder;
import app.livingroom.OffsetWriter;
import app.livingroom.PrivacyOptionSource;
import app.livingroom.StringConstants3;
import app.livingroom.GraphQLModel;
import app.livingroom.TypedModel;

import com.facebook.graphql.enums.GraphQLPrivacyOptionInfoType;
import com.facebook.graphql.enums.GraphQLPrivacyOptionTagExpansionType;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeCommon;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

public final class GraphQLPrivacyOption extends BaseModelWithTree implements PrivacyOptionSource, TypedModel {
	public GraphQLPrivacyOption(final int i, int[] iArr) {
		super(i, iArr);
	}

	@Override
	public final BaseModelWithTree copyModel2() {
		// The copy is made by seeding a builder with this model's fields and building a new model
		// from it, not by cloning this object.
		GQLTypeModelMBuilderShapeCommon builder = GQLTypeModelMBuilderShapeCommon.fromModel(this);
		return builder.buildModel();
	}

	public final GraphQLPrivacyOptionInfoType getInfoType() {
		// Reads slot 13, the same slot flatten fills with the info type; UNSET is passed as the
		// fallback value.
		return (GraphQLPrivacyOptionInfoType) getEnum(1231659051, GraphQLPrivacyOptionInfoType.class, 13, GraphQLPrivacyOptionInfoType.UNSET);
	}

	public final GraphQLPrivacyOptionTagExpansionType getTagExpansionType() {
		GraphQLPrivacyOptionTagExpansionType graphQLPrivacyOptionTagExpansionType = GraphQLPrivacyOptionTagExpansionType.UNSET;
		// Uses the key -1318824428 and slot 1; tagExpansionTypeOf reads the same key when it is
		// given a non-instance source.
		return (GraphQLPrivacyOptionTagExpansionType) getEnum(-1318824428, GraphQLPrivacyOptionTagExpansionType.class, 1, graphQLPrivacyOptionTagExpansionType);
	}

	public final GraphQLImage getImage() {
		// The image sits in slot 4, which is where flatten writes imageOffset.
		return (GraphQLImage) getTree2(-163755499, GraphQLImage.class, -1101815724, 4);
	}

	public final GQLTypeModelWTreeShape getNestedModel() {
		return (GQLTypeModelWTreeShape) getTree2(1701477678, GQLTypeModelWTreeShape.class, -757940661, 9);
	}

	public final ImmutableList getSubOptions() {
		// Sub-options and excluded options share an element class and tag, so only the key and the
		// slot (2 here, 6 below) tell the two lists apart.
		return getTreeListByClass(-741612636, GQLTypeModelWTreeShape.class, -779669276, 2);
	}

	public final ImmutableList getExcludedOptions() {
		return getTreeListByClass(-679398250, GQLTypeModelWTreeShape.class, -779669276, 6);
	}

	public final ImmutableList getTagExpansionOptions() {
		GraphQLPrivacyOptionTagExpansionType graphQLPrivacyOptionTagExpansionType = GraphQLPrivacyOptionTagExpansionType.UNSET;
		// A list of enum values in slot 10, with UNSET passed as the fallback for its values.
		return getEnumList(-2047114823, GraphQLPrivacyOptionTagExpansionType.class, 10, graphQLPrivacyOptionTagExpansionType);
	}

	public final String getTitle() {
		// The title is in slot 7 and the name in slot 8, and nameOf falls back to the same key
		// 3373707 for other sources.
		return getString2(90276171, 7);
	}

	public final String getName() {
		return getString2(3373707, 8);
	}

	// Writes every field into a 17-slot table and returns the table's offset.
	@Override
	public final int flatten(BufferBuilder bufferBuilder) {
		if (this == null) {
			return 0;
		}
		// Every string, list, model and enum is turned into an offset before startTable, so once
		// the table is open only addOffset and addBoolean calls write to it; moving any of these
		// calls below startTable would put writes inside the open table.
		int tagExpansionTypeOffset = bufferBuilder.createEnum(getTagExpansionType());
		int subOptionsOffset = OffsetWriter.writeList(bufferBuilder, getSubOptions());
		// Slots 3, 5, 11 and 12 have no typed getter, so they are read here directly by key and
		// slot.
		int field3Offset = bufferBuilder.createString(getString2(-1105867239, 3));
		int imageOffset = OffsetWriter.writeModel(bufferBuilder, getImage());
		int field5Offset = bufferBuilder.createString(getString2(3355, 5));
		int excludedOptionsOffset = OffsetWriter.writeList(bufferBuilder, getExcludedOptions());
		int titleOffset = bufferBuilder.createString(getTitle());
		int nameOffset = bufferBuilder.createString(getName());
		int nestedModelOffset = OffsetWriter.writeModel(bufferBuilder, getNestedModel());
		int tagExpansionOptionsOffset = bufferBuilder.createEnumList(getTagExpansionOptions());
		int field11Offset = bufferBuilder.createString(getString2(3575610, 11));
		int field12Offset = bufferBuilder.createString(getString2(116079, 12));
		int infoTypeOffset = bufferBuilder.createEnum(getInfoType());
		// A size of 17 covers slot indices 0 to 16; slot 0 is never filled, and the highest slot
		// used, 16, needs that size.
		bufferBuilder.startTable(17);
		bufferBuilder.addOffset(1, tagExpansionTypeOffset);
		bufferBuilder.addOffset(2, subOptionsOffset);
		bufferBuilder.addOffset(3, field3Offset);
		bufferBuilder.addOffset(4, imageOffset);
		bufferBuilder.addOffset(5, field5Offset);
		bufferBuilder.addOffset(6, excludedOptionsOffset);
		bufferBuilder.addOffset(7, titleOffset);
		bufferBuilder.addOffset(8, nameOffset);
		bufferBuilder.addOffset(9, nestedModelOffset);
		bufferBuilder.addOffset(10, tagExpansionOptionsOffset);
		bufferBuilder.addOffset(11, field11Offset);
		bufferBuilder.addOffset(12, field12Offset);
		bufferBuilder.addOffset(13, infoTypeOffset);
		// The booleans in slots 14 to 16 are written inline, so no offset has to be built for them
		// beforehand.
		bufferBuilder.addBoolean(14, getBoolean(192191234, 14));
		bufferBuilder.addBoolean(15, getBoolean(1185544173, 15));
		bufferBuilder.addBoolean(16, getBoolean(456541712, 16));
		return bufferBuilder.endTable();
	}

	@Override
	public final String getTypeName() {
		return StringConstants3.constantString(14);
	}

	public static GraphQLPrivacyOptionTagExpansionType tagExpansionTypeOf(PrivacyOptionSource privacyOptionSource) {
		// For an instance of this class the typed getter is used, which reads slot 1 and falls
		// back to UNSET.
		if (privacyOptionSource instanceof GraphQLPrivacyOption) {
			return ((GraphQLPrivacyOption) privacyOptionSource).getTagExpansionType();
		}
		// Any source that is not this class is cast to GraphQLModel. Another implementation
		// throws ClassCastException, and a null source throws NullPointerException.
		return (GraphQLPrivacyOptionTagExpansionType) ((GraphQLModel) privacyOptionSource).getEnumValue(-1318824428, GraphQLPrivacyOptionTagExpansionType.UNSET);
	}

	public static ImmutableList subOptionsOf(PrivacyOptionSource privacyOptionSource) {
		if (privacyOptionSource instanceof GraphQLPrivacyOption) {
			return ((GraphQLPrivacyOption) privacyOptionSource).getSubOptions();
		}
		// On this path the list elements are GSTModelShape1S0000000, while the instance path uses
		// GQLTypeModelWTreeShape, so the element class depends on which branch ran.
		return ((GraphQLModel) privacyOptionSource).getTreeList(-741612636, GSTModelShape1S0000000.class, -779669276);
	}

	public static ImmutableList excludedOptionsOf(PrivacyOptionSource privacyOptionSource) {
		if (privacyOptionSource instanceof GraphQLPrivacyOption) {
			return ((GraphQLPrivacyOption) privacyOptionSource).getExcludedOptions();
		}
		return ((GraphQLModel) privacyOptionSource).getTreeList(-679398250, GSTModelShape1S0000000.class, -779669276);
	}

	public static String nameOf(PrivacyOptionSource privacyOptionSource) {
		// For example, a GraphQLPrivacyOption returns the string in its slot 8, while any other
		// source is asked for key 3373707 through getStringValue.
		if (privacyOptionSource instanceof GraphQLPrivacyOption) {
			return ((GraphQLPrivacyOption) privacyOptionSource).getName();
		}
		return ((GraphQLModel) privacyOptionSource).getStringValue(3373707);
	}

    /** The option's privacy as the JSON the upload endpoints take. */
    public final String getPrivacyJson() {
        return getString(90276171, 7);
    }
}
