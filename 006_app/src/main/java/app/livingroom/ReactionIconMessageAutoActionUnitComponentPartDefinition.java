/*
 * Renders an icon message row and adds an automatic action when the component has one. canRender
 * requires a text model with non-empty BK3() text. prepare always binds the icon message renderer
 * to the node, and binds the auto-action handler to the same node only when an action is present.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape3S0000000;
import com.facebook.inject.ContextScoped;
import com.facebook.reaction.common.ReactionUnitComponentNode;
import com.google.common.base.Strings;

@ContextScoped
public final class ReactionIconMessageAutoActionUnitComponentPartDefinition extends ComponentPartDefinitionBase {
  public static ContextScopedInjection scopeCache;

  public static final String __redex_internal_original_name = "com.facebook.reaction.feed.unitcomponents.partdefinition.ReactionIconMessageAutoActionUnitComponentPartDefinition";
  public static final LayoutViewFactory layout = LayoutViewFactory.ofLayout(2132280016);
  private final ReactionAutoActionPartDefinition autoActionClickHandler;
  private final ReactionIconMessageUnitComponentPartDefinition2 iconMessageRenderer;

  public ReactionIconMessageAutoActionUnitComponentPartDefinition(ReactionAutoActionPartDefinition autoActionClickHandler, ReactionIconMessageUnitComponentPartDefinition2 iconMessageRenderer)
  {
    this.autoActionClickHandler = autoActionClickHandler;
    this.iconMessageRenderer = iconMessageRenderer;
  }

  @Override
  public final LayoutViewFactory getType() {
    return layout;
  }

  @Override
  public final boolean canRender(Object backpackItem) {
    ReactionUnitComponentNode reactionUnitComponentNode = (ReactionUnitComponentNode) backpackItem;
    GSTModelShape3S0000000 textModel = UnitComponentModels.getTextModel((TreeModel) reactionUnitComponentNode.A00);
    if (textModel == null)
      return false;
    // Unlike the formatted paragraph part, empty text is rejected here as well as a missing text
    // model.
    return !Strings.isNullOrEmpty(textModel.BK3());
  }

  @Override
  public final Object prepare(ComponentRegistrar componentSpec, Object backpackItem, ComponentContext3 componentContext) {
    ReactionUnitComponentNode reactionUnitComponentNode = (ReactionUnitComponentNode)backpackItem;
    // The whole node is passed on, so the sub-part reads its text, icon and chevron from it.
    componentSpec.bindPart(this.iconMessageRenderer, reactionUnitComponentNode);
    // With no action the row is display-only; its chevron can still offer actions through
    // ReactionChevronPartDefinition.
    if (UnitComponentModels.getAction((TreeModel) reactionUnitComponentNode.A00) != null)
      componentSpec.bindPart(this.autoActionClickHandler, reactionUnitComponentNode);
    return null;
  }
}
