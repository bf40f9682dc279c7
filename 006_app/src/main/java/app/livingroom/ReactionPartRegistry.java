package app.livingroom;

import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.List;

import javax.inject.Singleton;

/**
 * Registers every reaction view type with the recycler.
 */
@Singleton
public final class ReactionPartRegistry
  implements ViewTypeRegistry2, RecyclerConfigurator
{
  /**
   * Volatile so that a write to the shared instance is seen by other threads.
   */
  public static volatile ReactionPartRegistry instance = null;
  /**
   * Null until the first registration. After that the same list is reused on every call.
   */
  private List registeredParts = null;

  @Override
  public final void registerViewTypes(RecyclerRegistry recyclerRegistry)
  {
    // The list is built once, and later calls re-register the same entries in the same order.
    if (this.registeredParts == null) {
      // ImmutableList.of throws NullPointerException on a null element. Every static listed here
      // must be initialized before this runs. Registration follows this order. Only the reaction
      // parts that are part of this program are listed.
      this.registeredParts = ImmutableList.of(ReactionArticleUnitComponentPartDefinition.viewType, CollapsableIconMessageUnitComponentPartDefinition.componentType, CollapsableStoryIconHeaderPartDefinition.componentType, CollapsedIconMessageUnitComponentPartDefinition.componentType, ReactionCountsHorizontalUnitComponentPartDefinition.viewType, ReactionDescriptiveHeaderPartDefinition.headerLayout, ReactionEventRowUnitComponentPartDefinition.VIEW_FACTORY, ReactionFormattedParagraphUnitComponentPartDefinition.paragraphLayout, ReactionGroupDescriptionPartDefinition.renderType, ReactionHeaderVerifiedBadgePartDefinition.viewType, ReactionIconHeaderPartDefinition.viewType, ReactionIconHeaderWithActionPartDefinition.viewType, ReactionIconInlineActionHeaderPartDefinition.headerLayout, ReactionIconMenuHeaderPartDefinition.viewType, ReactionIconMessageAutoActionUnitComponentPartDefinition.layout, ReactionIconMessageUnitComponentPartDefinition.viewType, ReactionIconMessageUnitComponentWithMenuPartDefinition.viewType, ReactionIconOverMessageUnitComponentPartDefinition.iconRef, ReactionIconPivotHeaderPartDefinition.viewType, ReactionImageTextBlockAttachmentPartDefinition.layout, ReactionInfoRowUnitComponentPartDefinition.infoRowLayout, ReactionInfoRowWithRightIconUnitComponentPartDefinition.infoRowLayout, ReactionMultiActionFooterPartDefinition.componentType, ReactionMultiFacepileHeaderPartDefinition.headerStyle, ReactionPageLikesAndVisitsAttachmentPartDefinition.layout, ReactionPlaceholderPartDefinition.placeholderStyle, ReactionPostPivotUnitComponentDefinition.partStyle, ReactionReviewComposerUnitComponentPartDefinition.composerLayout, ReactionSimpleLeftRightTextAttachmentPartDefinition.layout, ReactionSimpleTextUnitComponentPartDefinition.viewType, ReactionSingleActionFooterPartDefinition.componentType, ReactionSingleButtonUnitComponentPartDefinition.viewType, ReactionSingleFacepileHeaderPartDefinition.headerStyle, ReactionSinglePhotoAttachmentPartDefinition.layout, ReactionStoryBodyPartDefinition.viewType, ReactionStoryEndPartDefinition.viewType, ReactionStoryStartPartDefinition.viewType, ReactionTextWithInlineFacepileUnitComponentPartDefinition.partStyle, ReactionTopicBlocksAttachmentPartDefinition.layout, ReactionTwoMessageUnitComponentPartDefinition.layout, ReactionUnitBottomGapPartDefinition.viewType);
    }
    // Elements are read as LayoutViewFactory, so an entry of another type fails with
    // ClassCastException.
    Iterator<LayoutViewFactory> iterator = this.registeredParts.iterator();
    while (iterator.hasNext()) {
      recyclerRegistry.registerViewType(iterator.next());
    }
  }

  @Override
  public final void configureRecycling(RecyclerPool recyclerPool) {
    // The scrolling containers that had pool specs of their own (horizontal scroll, pager,
    // carousel) are not part of this program, so there is no spec to register.
  }

}
