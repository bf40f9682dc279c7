/*
 * Holds a text string with lists of entity ranges, inline styles, affinity ranges, entities and
 * style ranges plus a translation type, read from a backing tree by key and slot. flatten writes
 * these into an eight-slot BufferBuilder table. The static helpers accept either this class or a
 * GSTMergedModel, reading text or entities from whichever one they get.
 */
package com.facebook.graphql.model;

import app.livingroom.BufferBuilder;
import app.livingroom.OffsetWriter;
import app.livingroom.PrivacyOptionSource;
import app.livingroom.TextModel;
import app.livingroom.TypedModel;

import com.facebook.graphql.enums.GraphQLTextTranslationType;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.modelutil.GSTMergedModel;
import com.google.common.collect.ImmutableList;

public final class GraphQLTextWithEntities extends BaseModelWithTree implements TextModel, PrivacyOptionSource, TypedModel {
   public GraphQLTextWithEntities(int typeTag, int[] fieldIndexes) {
      super(typeTag, fieldIndexes);
   }

   public static GQLTypeModelMBuilderShape0S0000000 newBuilder() {
      return new GQLTypeModelMBuilderShape0S0000000(-618821372, null);
   }

   /**
    * Returns a new builder with no source model on each call, exactly as newBuilder does.
    */
   public static GQLTypeModelMBuilderShape0S0000000 A00() {
      return newBuilder();
   }

   @Override
   public final BaseModelWithTree copyModel2() {
      // Copies via a builder filled from this model, then buildTextWithEntities, rather than by
      // staging the fields one by one.
      return GQLTypeModelMBuilderShape0S0000000.from(this).buildTextWithEntities();
   }

   public final ImmutableList getEntityRanges() {
      // Entity ranges come from slot 1, a list distinct from getEntities in slot 4.
      return this.getTreeListByClass(-659865136, GQLTypeModelWTreeShape1S0000000.class, -1610614711, 1);
   }

   public final ImmutableList getStyleRanges() {
      return this.getTreeListByClass(-1510456032, GQLTypeModelWTreeShape1S0000000.class, -269321458, 6);
   }

   public final ImmutableList getInlineStyles() {
      return this.getTreeListByClass(703796794, GQLTypeModelWTreeShape1S0000000.class, -26176325, 2);
   }

   /** The ranges its inline styles cover. */
   public final ImmutableList getRanges() {
      // Returns the inline style list from slot 2, not the style ranges from slot 6.
      return this.getInlineStyles();
   }

   public final ImmutableList getAffinityRanges() {
      return this.getTreeListByClass(-288113398, GQLTypeModelWTreeShape1S0000000.class, -1165848237, 3);
   }

   public final ImmutableList getEntities() {
      return this.getTreeListByClass(-938283306, GQLTypeModelWTreeShape1S0000000.class, 1048000913, 4);
   }

   /** The entity ranges, as getEntities reads them. */
   public final ImmutableList AHT() {
      // Returns the entities list from slot 4, the same list as getEntities, not the slot 1 list
      // getEntityRanges reads.
      return this.getEntities();
   }

   public final int flatten(BufferBuilder builder) {
      if(this == null) {
         return 0;
      } else {
         // The five lists, the text and the enum are all written before startObject, so only
         // offsets go into the open table.
         int entityRangesOffset = OffsetWriter.writeModelList(builder, this.getEntityRanges());
         int inlineStylesOffset = OffsetWriter.writeModelList(builder, this.getInlineStyles());
         int affinityRangesOffset = OffsetWriter.writeModelList(builder, this.getAffinityRanges());
         int entitiesOffset = OffsetWriter.writeModelList(builder, this.getEntities());
         int textOffset = builder.createString(this.getText());
         int styleRangesOffset = OffsetWriter.writeModelList(builder, this.getStyleRanges());
         // The translation type is read from slot 7, with UNSET_OR_UNRECOGNIZED_ENUM_VALUE passed
         // as the fallback argument.
         int translationTypeOffset = builder.createEnum((GraphQLTextTranslationType)this.getEnum(-1684513784, GraphQLTextTranslationType.class, 7, GraphQLTextTranslationType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
         // Eight slots hold the fields in slots 1 to 7; slot 0 stays empty.
         builder.startObject(8);
         builder.addOffset(1, entityRangesOffset);
         builder.addOffset(2, inlineStylesOffset);
         builder.addOffset(3, affinityRangesOffset);
         builder.addOffset(4, entitiesOffset);
         builder.addOffset(5, textOffset);
         builder.addOffset(6, styleRangesOffset);
         builder.addOffset(7, translationTypeOffset);
         return builder.endObject();
      }
   }

   @Override
   public final String getText() {
      // The text is the string in slot 5, which flatten also writes to slot 5.
      return this.getString2(3556653, 5);
   }

   public final String BK3() {
      // Returns the same string as getText.
      return this.getText();
   }

   @Override
   public final String getTypeName() {
      return "TextWithEntities";
   }

   public static ImmutableList getEntitiesOf(PrivacyOptionSource model, int index) {
      // Any model that is not this class is cast to GSTMergedModel, so any other type throws
      // ClassCastException; index is used only for the merged model's getEntitiesAt.
      return model instanceof GraphQLTextWithEntities?((GraphQLTextWithEntities)model).getEntities():((GSTMergedModel)model).getEntitiesAt(index);
   }

   public static String getTextOf(PrivacyOptionSource model) {
      return model instanceof GraphQLTextWithEntities?((GraphQLTextWithEntities)model).getText():((GSTMergedModel)model).getText();
   }

   public static String getTextOrFetch(PrivacyOptionSource model, int typeTag) {
      String text;
      if(model instanceof GraphQLTextWithEntities) {
         text = ((GraphQLTextWithEntities)model).getText();
      } else {
         // For a merged model hasTypeTag is called first, then the text is read from it whatever
         // that call returns.
         GSTMergedModel.hasTypeTag(model, typeTag);
         text = ((GSTMergedModel)model).getText();
      }

      return text;
   }

   // Checks the fallback type tag only when the preferred one does not match.
   public static String getTextOrFetchWithFallback(PrivacyOptionSource model, int fallbackTypeTag, int typeTag) {
      if(model instanceof GraphQLTextWithEntities) {
         return ((GraphQLTextWithEntities)model).getText();
      } else {
         // For example, if typeTag matches, fallbackTypeTag is never checked; if it does not,
         // fallbackTypeTag is checked; either way the text is then read from the merged model.
         if(!GSTMergedModel.hasTypeTag(model, typeTag)) {
            GSTMergedModel.hasTypeTag(model, fallbackTypeTag);
         }

         return ((GSTMergedModel)model).getText();
      }
   }

    public final ImmutableList AHQ() {
        // Returns the style ranges from slot 6.
        return getStyleRanges();
    }
}
