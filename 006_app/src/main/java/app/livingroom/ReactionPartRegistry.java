/*
 * Registers every reaction part's view type with the recycler and sets up recycling pools for the
 * scrolling containers. registerViewTypes builds the list of static view type objects on its first
 * call, keeps it in registeredParts, and registers each entry with the given RecyclerRegistry.
 * configureRecycling gives the pager, carousel and both horizontal scroll view types the default
 * pool spec.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.List;

import javax.inject.Singleton;

@Singleton
public final class ReactionPartRegistry
  implements ViewTypeRegistry2, RecyclerConfigurator
{
  /**
   * Holds the singleton; nothing in this class sets it.
   */
  public static volatile ReactionPartRegistry instance = null;
  /**
   * Filled on the first registerViewTypes call and reused on later ones.
   */
  private List registeredParts = null;

  @Override
  public final void registerViewTypes(RecyclerRegistry recyclerRegistry)
  {
    // The list is built once; later calls only register the same entries again.
    if (this.registeredParts == null) {
      // Each entry is the static view type field of a part definition, under whatever name that
      // class gives it, so a new part needs its field added here for the recycler to know its
      // layout.
      this.registeredParts = ImmutableList.of(ReactionArticleUnitComponentPartDefinition.viewType, ReactionAttachmentPartDefinition.viewType, ReactionBlankSpacePartDefinition.viewType, ReactionCardContainerPartDefinition.viewType, CollapsableIconMessageUnitComponentPartDefinition.componentType, CollapsableStoryIconHeaderPartDefinition.componentType, CollapsedIconMessageUnitComponentPartDefinition.componentType, ReactionCountsHorizontalUnitComponentPartDefinition.viewType, ReactionDescriptiveHeaderPartDefinition.headerLayout, ReactionDividerPartDefinition.viewType, ReactionEventCardPartDefinition.viewType, ReactionEventRowUnitComponentPartDefinition.reuseCallbacks, ReactionFacepilePartDefinition.viewType, ReactionFeedUnitPartDefinition.viewType, ReactionFigurePartDefinition.viewType, ReactionFormattedParagraphUnitComponentPartDefinition.paragraphLayout, ReactionGroupDescriptionPartDefinition.renderType, ReactionHeaderVerifiedBadgePartDefinition.viewType, ReactionHeaderWithSubtitlePartDefinition.viewType, ReactionIconHeaderPartDefinition.viewType, ReactionIconHeaderWithActionPartDefinition.viewType, ReactionIconInlineActionHeaderPartDefinition.headerLayout, ReactionIconMenuHeaderPartDefinition.viewType, ReactionIconMessageAutoActionUnitComponentPartDefinition.layout, ReactionIconMessageUnitComponentPartDefinition.viewType, ReactionIconMessageUnitComponentWithMenuPartDefinition.viewType, ReactionIconOverMessageUnitComponentPartDefinition.iconRef, ReactionIconPivotHeaderPartDefinition.viewType, ReactionImageBlockPartDefinition.viewType, ReactionImageTextBlockAttachmentPartDefinition.layout, ReactionImagePartDefinition.viewType, ReactionInfoPanelPartDefinition.viewType, ReactionInfoRowUnitComponentPartDefinition.infoRowLayout, ReactionInfoRowWithRightIconUnitComponentPartDefinition.infoRowLayout, ReactionMultiActionFooterPartDefinition.componentType, ReactionMultiFacepileHeaderPartDefinition.headerStyle,
        ReactionPageLikesAndVisitsAttachmentPartDefinition.layout, ReactionPagePartDefinition.viewType, ReactionPagerPartDefinition.viewType, ReactionPageRowPartDefinition.viewType, ReactionPhotoGridPartDefinition.viewType, ReactionPhotoPartDefinition.viewType, ReactionPlaceInfoPartDefinition.viewType, ReactionPlaceholderPartDefinition.placeholderStyle, ReactionPostPivotUnitComponentDefinition.partStyle, ReactionProfilePartDefinition.viewType, ReactionRatingPartDefinition.viewType, ReactionReviewComposerUnitComponentPartDefinition.composerLayout, ReactionScrollPartDefinition.viewType, ReactionSimpleLeftRightTextAttachmentPartDefinition.layout, ReactionSimpleTextUnitComponentPartDefinition.viewType, ReactionSingleActionFooterPartDefinition.componentType, ReactionSingleButtonUnitComponentPartDefinition.viewType, ReactionSingleFacepileHeaderPartDefinition.headerStyle, ReactionSingleImagePartDefinition.viewType, ReactionSinglePhotoAttachmentPartDefinition.layout, ReactionStoryBodyPartDefinition.viewType, ReactionStoryEndPartDefinition.viewType, ReactionStoryStartPartDefinition.viewType, ReactionTextWithInlineFacepileUnitComponentPartDefinition.partStyle, ReactionTopicBlocksAttachmentPartDefinition.layout, ReactionTwoMessageUnitComponentPartDefinition.layout, ReactionUnitBottomGapPartDefinition.viewType, ReactionVideoPartDefinition.viewType);
    }
    // Entries are registered in list order, and each one is taken as a LayoutViewFactory.
    Iterator<LayoutViewFactory> iterator = this.registeredParts.iterator();
    while (iterator.hasNext()) {
      recyclerRegistry.registerLayout(iterator.next());
    }
  }

  @Override
  public final void configureRecycling(RecyclerPool recyclerPool) {
    // Pools are keyed by the view type's runtime class, not by the object itself, and all four use
    // the same default spec.
    recyclerPool.registerPoolSpec(ReactionHorizontalScrollPartDefinition.viewType.getClass(), RecyclePoolSpecs.defaultSpec);
    recyclerPool.registerPoolSpec(ReactionHorizontalScrollPartDefinition.secondaryViewType.getClass(), RecyclePoolSpecs.defaultSpec);
    recyclerPool.registerPoolSpec(ReactionPagerPartDefinition.viewType.getClass(), RecyclePoolSpecs.defaultSpec);
    recyclerPool.registerPoolSpec(ReactionCarouselPartDefinition.viewType.getClass(), RecyclePoolSpecs.defaultSpec);
  }

}
