/*
 * Models a story header whose getters read an action link, two images, two text fields, a list of
 * attachment trees and a list of style enums from a GraphQL tree. copyModel2 loads these into a
 * shape builder and lets that builder produce the header copy. flatten writes the same values into
 * an 8-slot buffer object. Each slot holds one field, and the slots are filled in order from 0 to
 * 7. The header keeps no extras and no cached state of its own.
 */
package com.facebook.graphql.model;

import app.livingroom.BufferBuilder;
import app.livingroom.OffsetWriter;
import app.livingroom.StringConstants3;
import app.livingroom.PrivacyOptionSource;
import app.livingroom.TypedModel;
import app.livingroom.ModelBuilder;

import com.facebook.graphql.enums.GraphQLStoryHeaderStyle;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.google.common.collect.ImmutableList;

public final class GraphQLStoryHeader extends BaseModelWithTree implements PrivacyOptionSource, TypedModel {
    public GraphQLStoryHeader(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public final BaseModelWithTree copyModel2() {
        // The source model is attached only when isValid() is true. Builder indices such as 6, 15
        // and 35 are positions in the builder, not tree slots.
        GQLTypeModelMBuilderShape0S0000000 builder = new GQLTypeModelMBuilderShape0S0000000(-1078336666, isValid() ? this : null);
        ((ModelBuilder) builder).setModel(1583504483, getActionLink());
        // The image read from tree slot 1 goes to builder index 6, and the one read from slot 3
        // goes to index 35.
        builder.setImageField(getPrimaryImage(), 6);
        builder.setTextEntities((GraphQLTextWithEntities) getTree2(-1724546052, GraphQLTextWithEntities.class, -618821372, 2), 15);
        builder.setImageField(getSecondaryImage(), 35);
        ((ModelBuilder) builder).setModelList(38267255, getAttachments());
        builder.setEnumList(getStyles(), 23);
        builder.setTextEntities(getSubtitle(), 56);
        // The title is the only field stored through setExtraTextEntities, at builder index 3.
        builder.setExtraTextEntities(getTitle(), 3);
        ((ModelBuilder) builder).finishSetup();
        // Building the tree and wrapping the result are left to buildStoryHeader.
        return builder.buildStoryHeader();
    }

    public final GraphQLImage getPrimaryImage() {
        return (GraphQLImage) super.getTree2(2042251018, GraphQLImage.class, -1101815724, 1);
    }

    public final GraphQLImage getSecondaryImage() {
        return (GraphQLImage) super.getTree2(-492708191, GraphQLImage.class, -1101815724, 3);
    }

    public final GraphQLStoryActionLink getActionLink() {
        // The action link sits in slot 0, the first slot that flatten writes.
        return (GraphQLStoryActionLink) super.getTree2(1583504483, GraphQLStoryActionLink.class, 196141461, 0);
    }

    public final GraphQLTextWithEntities getSubtitle() {
        return (GraphQLTextWithEntities) super.getTree2(-2060497896, GraphQLTextWithEntities.class, -618821372, 5);
    }

    public final GraphQLTextWithEntities getTitle() {
        return (GraphQLTextWithEntities) super.getTree2(110371416, GraphQLTextWithEntities.class, -618821372, 6);
    }

    public final ImmutableList getAttachments() {
        // Attachments are read as a list of shape trees from slot 7.
        return super.getTreeListByClass(38267255, GQLTypeModelWTreeShape1S0000000.class, -1432450596, 7);
    }

    public final ImmutableList getStyles() {
        // Styles are read from slot 4. UNRECOGNIZED is passed as the fallback enum constant.
        return super.getEnumList(139866732, GraphQLStoryHeaderStyle.class, 4, GraphQLStoryHeaderStyle.UNRECOGNIZED);
    }

    @Override
    public final String getTypeName() {
        // The type name is fetched from a shared string table by index rather than written inline.
        return StringConstants3.getString(17);
    }

    public final int flatten(BufferBuilder bufferBuilder) {
        int i = 0;
        if (this != null) {
            // All children are flattened before startObject, because their offsets must exist
            // before the object is opened.
            int actionLinkOffset = OffsetWriter.flattenModel(bufferBuilder, getActionLink());
            int primaryImageOffset = OffsetWriter.flattenModel(bufferBuilder, getPrimaryImage());
            int field2Offset = OffsetWriter.flattenModel(bufferBuilder, (GraphQLTextWithEntities) getTree2(-1724546052, GraphQLTextWithEntities.class, -618821372, 2));
            int secondaryImageOffset = OffsetWriter.flattenModel(bufferBuilder, getSecondaryImage());
            // Styles become an enum list in the buffer. Their offset is stored in slot 4.
            int stylesOffset = bufferBuilder.createEnumList(getStyles());
            int subtitleOffset = OffsetWriter.flattenModel(bufferBuilder, getSubtitle());
            int titleOffset = OffsetWriter.flattenModel(bufferBuilder, getTitle());
            // The attachments list is flattened last, and its offset goes in slot 7.
            int attachmentsOffset = OffsetWriter.flattenModelList(bufferBuilder, getAttachments());
            bufferBuilder.startObject(8);
            bufferBuilder.addOffset(0, actionLinkOffset);
            bufferBuilder.addOffset(1, primaryImageOffset);
            bufferBuilder.addOffset(2, field2Offset);
            bufferBuilder.addOffset(3, secondaryImageOffset);
            bufferBuilder.addOffset(4, stylesOffset);
            bufferBuilder.addOffset(5, subtitleOffset);
            bufferBuilder.addOffset(6, titleOffset);
            bufferBuilder.addOffset(7, attachmentsOffset);
            i = bufferBuilder.endObject();
        }
        return i;
    }
}
