/*
 * Shows a formatted paragraph for a reaction unit component, with a click action when the
 * component has one. canRender accepts a component only if it has a text model. prepare wraps that
 * text with the node's A01 and A02 values, binds it to the unit text view through the
 * formatted-text presenter, and binds the click handler when an action exists.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape3S0000000;
import com.facebook.inject.ContextScoped;
import com.facebook.reaction.common.ReactionUnitComponentNode;

@ContextScoped
public final class ReactionFormattedParagraphUnitComponentPartDefinition extends ComponentPartDefinitionBase {
  public static ContextScopedInjection scopeCache;

  public static final String __redex_internal_original_name = "com.facebook.reaction.feed.unitcomponents.partdefinition.ReactionFormattedParagraphUnitComponentPartDefinition";
  public static final LayoutViewFactory paragraphLayout = LayoutViewFactory.ofLayout(R.layout.reaction_formatted_paragraph);

  private final ActionPartDefinition clickHandler;
  private final FormattedTextPartDefinition presenter;

  public ReactionFormattedParagraphUnitComponentPartDefinition(ActionPartDefinition clickHandler, FormattedTextPartDefinition presenter)
  {
    this.clickHandler = clickHandler;
    this.presenter = presenter;
  }

  @Override
  public final LayoutViewFactory getType() {
    return paragraphLayout;
  }

  @Override
  public final boolean canRender(Object backpackItem) {
    ReactionUnitComponentNode reactionUnitComponentNode = (ReactionUnitComponentNode) backpackItem;

    // Only the presence of the text model is checked; empty text still passes.
    return UnitComponentModels.getTextModel((TreeModel) reactionUnitComponentNode.A00) != null;
  }

  @Override
  public final Object prepare(ComponentRegistrar componentSpec, Object backpackItem, ComponentContext3 componentContext)
  {
    ReactionUnitComponentNode reactionUnitComponentNode = (ReactionUnitComponentNode) backpackItem;

    // Not null-checked; prepare relies on canRender having returned true.
    GSTModelShape3S0000000 textModel = UnitComponentModels.getTextModel((TreeModel) reactionUnitComponentNode.A00);

    FormattedTextProps presenterProps = new FormattedTextProps(textModel, reactionUnitComponentNode.A01, reactionUnitComponentNode.A02);
    componentSpec.bindValue(R.id.reaction_unit_text, this.presenter, presenterProps);

    GSTModelShape1S0000000 action = UnitComponentModels.getAction((TreeModel) reactionUnitComponentNode.A00);
    // The action model takes the paragraph's plain text from BK3() along with the same A01 and A02
    // values used for the text, so the click and the text carry matching context.
    if (action != null)
      componentSpec.bindPart(this.clickHandler, new ActionModel(action, textModel.BK3(), reactionUnitComponentNode.A01, reactionUnitComponentNode.A02));
    return null;
  }
}
