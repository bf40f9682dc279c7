/*
 * Wraps a privacy scope held in a tree-backed model: each getter reads one field through the base
 * class's getTree2, getString2 or getBoolean, using a numeric key and a slot index. rebuild copies
 * these fields into a GQLTypeModelMBuilderShapeCommon to produce a new instance. flatten writes
 * them into a BufferBuilder at the same slot numbers, so a field's slot has to agree across its
 * getter, rebuild and flatten. The static extract methods read an image, name or description from
 * any PrivacyOptionSource. They try this class first, then TreeNodeModel (in all but
 * extractImageFallback), then shape ids of GSTModelShape1S0000000.
 */
package com.facebook.graphql.model;

import app.livingroom.BufferBuilder;
import app.livingroom.OffsetWriter;
import app.livingroom.PrivacyOptionSource;
import app.livingroom.StringConstants3;
import app.livingroom.TreeNodeModel;
import app.livingroom.TypedModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeCommon;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.jni.HybridData;

public final class GraphQLPrivacyScope extends BaseModelWithTree implements PrivacyOptionSource, TypedModel {

    @Override
    public final BaseModelWithTree copyModel2() {
        return rebuild();
    }

    public final GraphQLImage getImage() {
        // Reads slot 5 under the image key; extractImage's TreeNodeModel branch looks up the same
        // key, so both paths find the image in the same place.
        return (GraphQLImage) super.getTree2(-163755499, GraphQLImage.class, -1101815724, 5);
    }

    /** The URI of the scope's icon; null without an icon. */
    public final String getIconUri() {
        GraphQLImage image = getImage();
        return image == null ? null : image.getUri();
    }

    public final GraphQLPrivacyScope rebuild() {
        HybridData mOutgoing = this;
        // The builder takes this model as its source only while isValid() holds; otherwise null is
        // passed instead.
        GQLTypeModelMBuilderShapeCommon builder = new GQLTypeModelMBuilderShapeCommon(
                -1006491080, mOutgoing.isValid() ? this : null);
        // Each line copies one stored field, read by its key and slot, into the builder; a new
        // field needs a matching line here and in flatten to be copied and flattened.
        builder.setBooleanField(super.getBoolean(-283503064, 0), 32);
        builder.setStringField(super.getString2(-1724546052, 1), 75);
        builder.setModel(1802976997, getFirstScope());
        builder.setStringValue(1913274870, super.getString2(1913274870, 3));
        builder.setTreeField(getSecondScope(), 100);
        builder.setImageField(getImage(), 33);
        builder.setStringField(super.getString2(102727412, 6), 144);
        builder.setOptionalStringField(super.getString2(90276171, 7), 27);
        // The privacy options are read as a list of GraphQLPrivacyOption from slot 13 and passed
        // on as one list field.
        builder.setTreeListField(super.getTreeListByClass(-1249474914,
                GraphQLPrivacyOption.class, -1672777488, 13), 53);
        builder.setNestedTreeField(getThirdScope(), 19);
        builder.setStringValue(-726622126, super.getString2(-726622126, 14));
        builder.setModel(863071024, getFourthScope());
        builder.setBooleanValue(-1147760137, super.getBoolean(-1147760137, 10));
        builder.setStringField(getLabel(), 286);
        // seal comes after every set call and before build, which returns the new
        // GraphQLPrivacyScope.
        builder.seal();
        return builder.build();
    }

    /**
     * The notices a reshare of a story in this scope comes with (its product, media set, medium and
     * small ones), under a key of its own; null until a builder sets it.
     */
    public final GQLTypeModelWTreeShape getTreeShape() {
        return (GQLTypeModelWTreeShape) super.getTree2("reshare_education_info".hashCode(), GQLTypeModelWTreeShape.class, 0, 15);
    }

    public final GQLTypeModelWTreeShape getFirstScope() {
        // Slot 2 under key 1802976997; rebuild hands it back to the builder under that same key
        // through setModel.
        return (GQLTypeModelWTreeShape) super.getTree2(1802976997, GQLTypeModelWTreeShape.class, 4478602, 2);
    }

    public final GQLTypeModelWTreeShape getSecondScope() {
        return (GQLTypeModelWTreeShape) super.getTree2(3226745, GQLTypeModelWTreeShape.class, -2123090903, 4);
    }

    public final GQLTypeModelWTreeShape getThirdScope() {
        return (GQLTypeModelWTreeShape) super.getTree2(2111785191, GQLTypeModelWTreeShape.class, -549616824, 8);
    }

    public final GQLTypeModelWTreeShape getFourthScope() {
        // Shares its third argument with getThirdScope but reads key 863071024 at slot 12, the key
        // rebuild passes to setModel.
        return (GQLTypeModelWTreeShape) super.getTree2(863071024, GQLTypeModelWTreeShape.class, -549616824, 12);
    }

    public final String getLabel() {
        // The label is the string at slot 11; flatten writes it back to slot 11 and rebuild passes
        // it through setStringField.
        return super.getString2(3575610, 11);
    }

    // Writes this model into the buffer and returns the offset of the written object.
    public final int flatten(BufferBuilder bufferBuilder) {
        int result = 0;
        if (this != null) {
            // Strings, subtrees and the option list are all written before startObject so their
            // offsets already exist; the object body then only records those offsets by slot.
            int slot1Offset = bufferBuilder.addString(super.getString2(-1724546052, 1));
            int firstScopeOffset = OffsetWriter.writeTree(bufferBuilder, getFirstScope());
            int slot3Offset = bufferBuilder.addString(super.getString2(1913274870, 3));
            int secondScopeOffset = OffsetWriter.writeTree(bufferBuilder, getSecondScope());
            int imageOffset = OffsetWriter.writeTree(bufferBuilder, getImage());
            int slot6Offset = bufferBuilder.addString(super.getString2(102727412, 6));
            int slot7Offset = bufferBuilder.addString(super.getString2(90276171, 7));
            int thirdScopeOffset = OffsetWriter.writeTree(bufferBuilder, getThirdScope());
            int labelOffset = bufferBuilder.addString(getLabel());
            int fourthScopeOffset = OffsetWriter.writeTree(bufferBuilder, getFourthScope());
            int optionsOffset = OffsetWriter.writeTreeList(bufferBuilder,
                    super.getTreeListByClass(-1249474914, GraphQLPrivacyOption.class,
                            -1672777488, 13));
            int slot14Offset = bufferBuilder.addString(super.getString2(-726622126, 14));
            // Reserves slots 0 to 14; slot 9 is left unset, and the two booleans at slots 0 and 10
            // go in directly with no prior offset.
            bufferBuilder.startObject(15);
            bufferBuilder.addBoolean(0, super.getBoolean(-283503064, 0));
            bufferBuilder.addOffset(1, slot1Offset);
            bufferBuilder.addOffset(2, firstScopeOffset);
            bufferBuilder.addOffset(3, slot3Offset);
            bufferBuilder.addOffset(4, secondScopeOffset);
            bufferBuilder.addOffset(5, imageOffset);
            bufferBuilder.addOffset(6, slot6Offset);
            bufferBuilder.addOffset(7, slot7Offset);
            bufferBuilder.addOffset(8, thirdScopeOffset);
            bufferBuilder.addBoolean(10, super.getBoolean(-1147760137, 10));
            bufferBuilder.addOffset(11, labelOffset);
            bufferBuilder.addOffset(12, fourthScopeOffset);
            bufferBuilder.addOffset(13, optionsOffset);
            bufferBuilder.addOffset(14, slot14Offset);
            // The offset returned here is this object's position, for a parent object to
            // reference.
            result = bufferBuilder.endObject();
        }
        return result;
    }

    @Override
    public final String getTypeName() {
        // The type name comes from StringConstants3 at index 15 rather than from a literal.
        return StringConstants3.get(15);
    }

    /**
     * index and offsets go straight to BaseModelWithTree, whose accessors every getter here reads
     * through.
     */
    public GraphQLPrivacyScope(int index, int[] offsets) {
        super(index, offsets);
    }

    /**
     * Checks run most specific first. A GraphQLPrivacyScope uses getImage, and a TreeNodeModel
     * reads the node under the image key. A GSTModelShape1S0000000 matching shape -348072805
     * yields model field 58, while any other source is cast and yields field 57.
     */
    public static Object extractImage(PrivacyOptionSource privacyOptionSource) {
        if (privacyOptionSource instanceof GraphQLPrivacyScope) {
            return ((GraphQLPrivacyScope) privacyOptionSource).getImage();
        } else if (privacyOptionSource instanceof TreeNodeModel) {
            return ((TreeNodeModel) privacyOptionSource).getTreeNode(-163755499,
                    GSTModelShape1S0000000.class, 852759831);
        } else if (GSTModelShape1S0000000.matchesShape(privacyOptionSource, -348072805)) {
            return ((GSTModelShape1S0000000) privacyOptionSource).getModelField(58);
        } else {
            GSTModelShape1S0000000 model;
            if (GSTModelShape1S0000000.matchesShape(privacyOptionSource, 797955422)) {
                model = (GSTModelShape1S0000000) privacyOptionSource;
            } else {
                // The cast below runs whatever this check returns, so a source that is not a
                // GSTModelShape1S0000000 throws ClassCastException.
                GSTModelShape1S0000000.matchesShape(privacyOptionSource, 1501685762);
                model = (GSTModelShape1S0000000) privacyOptionSource;
            }

            return model.getModelField(57);
        }
    }

    /**
     * Same as extractImage without the TreeNodeModel check, so a TreeNodeModel that is not a
     * GraphQLPrivacyScope falls through to the shape checks and the cast to
     * GSTModelShape1S0000000.
     */
    public static Object extractImageFallback(PrivacyOptionSource privacyOptionSource) {
        if (privacyOptionSource instanceof GraphQLPrivacyScope) {
            return ((GraphQLPrivacyScope) privacyOptionSource).getImage();
        } else if (GSTModelShape1S0000000.matchesShape(privacyOptionSource, -348072805)) {
            return ((GSTModelShape1S0000000) privacyOptionSource).getModelField(58);
        } else {
            GSTModelShape1S0000000 model;
            if (GSTModelShape1S0000000.matchesShape(privacyOptionSource, 797955422)) {
                model = (GSTModelShape1S0000000) privacyOptionSource;
            } else {
                GSTModelShape1S0000000.matchesShape(privacyOptionSource, 1501685762);
                model = (GSTModelShape1S0000000) privacyOptionSource;
            }

            return model.getModelField(57);
        }
    }

    /**
     * The name comes from key 1913274870 at slot 3 on this class, and from that key alone on a
     * TreeNodeModel; every other source is cast to GSTModelShape1S0000000 and read at string field
     * 170.
     */
    public static String extractName(PrivacyOptionSource privacyOptionSource) {
        if (privacyOptionSource instanceof GraphQLPrivacyScope) {
            return ((GraphQLPrivacyScope) privacyOptionSource).getString2(1913274870, 3);
        } else if (privacyOptionSource instanceof TreeNodeModel) {
            return ((TreeNodeModel) privacyOptionSource).getStringNode(1913274870);
        } else {
            GSTModelShape1S0000000 model;
            // Both branches cast the same way; matching -348072805 or 797955422 only skips the
            // third shape check, so the result is field 170 in every case.
            if (!GSTModelShape1S0000000.matchesShape(privacyOptionSource, -348072805)
                    && !GSTModelShape1S0000000.matchesShape(privacyOptionSource, 797955422)) {
                GSTModelShape1S0000000.matchesShape(privacyOptionSource, 1501685762);
                model = (GSTModelShape1S0000000) privacyOptionSource;
            } else {
                model = (GSTModelShape1S0000000) privacyOptionSource;
            }

            return model.getStringField(170);
        }
    }

    /**
     * Generalizes extractName's fallback: the caller supplies the three shape ids and the string
     * field index. This class and TreeNodeModel still read key -1724546052, which is slot 1 on
     * this class. For example, a shape model passed with fieldIndex 170 returns
     * getStringField(170).
     */
    public static String extractNameByKeys(PrivacyOptionSource privacyOptionSource, int firstShapeId,
            int fieldIndex, int secondShapeId, int thirdShapeId) {
        if (privacyOptionSource instanceof GraphQLPrivacyScope) {
            return ((GraphQLPrivacyScope) privacyOptionSource).getString2(-1724546052, 1);
        } else if (privacyOptionSource instanceof TreeNodeModel) {
            return ((TreeNodeModel) privacyOptionSource).getStringNode(-1724546052);
        } else {
            GSTModelShape1S0000000 model;
            if (!GSTModelShape1S0000000.matchesShape(privacyOptionSource, firstShapeId)
                    && !GSTModelShape1S0000000.matchesShape(privacyOptionSource, secondShapeId)) {
                GSTModelShape1S0000000.matchesShape(privacyOptionSource, thirdShapeId);
                model = (GSTModelShape1S0000000) privacyOptionSource;
            } else {
                model = (GSTModelShape1S0000000) privacyOptionSource;
            }

            return model.getStringField(fieldIndex);
        }
    }

    /**
     * Shaped like extractNameByKeys but reads key 102727412, which is slot 6 on this class, the
     * slot flatten fills from slot6Offset.
     */
    public static String extractDescription(PrivacyOptionSource privacyOptionSource, int firstShapeId,
            int fieldIndex, int secondShapeId, int thirdShapeId) {
        if (privacyOptionSource instanceof GraphQLPrivacyScope) {
            return ((GraphQLPrivacyScope) privacyOptionSource).getString2(102727412, 6);
        } else if (privacyOptionSource instanceof TreeNodeModel) {
            return ((TreeNodeModel) privacyOptionSource).getStringNode(102727412);
        } else {
            GSTModelShape1S0000000 model;
            if (!GSTModelShape1S0000000.matchesShape(privacyOptionSource, firstShapeId)
                    && !GSTModelShape1S0000000.matchesShape(privacyOptionSource, secondShapeId)) {
                GSTModelShape1S0000000.matchesShape(privacyOptionSource, thirdShapeId);
                model = (GSTModelShape1S0000000) privacyOptionSource;
            } else {
                model = (GSTModelShape1S0000000) privacyOptionSource;
            }

            return model.getStringField(fieldIndex);
        }
    }

    /** What the scope shares with, such as a group; null for none. */
    public final GQLTypeModelWTreeShape getTarget() {
        // The key is derived from the string's hashCode on each call, the same way getTreeShape
        // builds its key.
        return (GQLTypeModelWTreeShape) super.getTree2("target".hashCode(), GQLTypeModelWTreeShape.class, 0, 0);
    }
}
