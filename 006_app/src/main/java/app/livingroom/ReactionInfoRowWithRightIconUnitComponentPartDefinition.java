/*
 * Renders an info row with a title, optional subtitle and footer, an optional right-hand icon and
 * an optional click action. canRender needs only non-empty title text, so prepare checks every
 * other part and skips what is missing. Text goes through the place text part, the icon URI
 * through the URI icon part, and the action through the click handler.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.ContextScoped;
import com.facebook.reaction.common.ReactionUnitComponentNode;
import com.google.common.base.Strings;

@ContextScoped
public final class ReactionInfoRowWithRightIconUnitComponentPartDefinition extends ComponentPartDefinitionBase {
  public static ContextScopedInjection scopeCache;

  public static final String __redex_internal_original_name = "com.facebook.reaction.feed.unitcomponents.partdefinition.ReactionInfoRowWithRightIconUnitComponentPartDefinition";
  public static final LayoutViewFactory infoRowLayout = LayoutViewFactory.ofLayout(R.layout.reaction_info_row_with_right_icon);
  private final ActionPartDefinition clickHandler;
  private final ReactionUriIconPartDefinition iconBinder;

  private final PlaceTextPartDefinition textBinder;

  public ReactionInfoRowWithRightIconUnitComponentPartDefinition(ActionPartDefinition clickHandler, ReactionUriIconPartDefinition iconBinder, PlaceTextPartDefinition textBinder)
  {
    this.clickHandler = clickHandler;
    this.iconBinder = iconBinder;
    this.textBinder = textBinder;
  }

  @Override
  public final LayoutViewFactory getType() {
    return infoRowLayout;
  }

  @Override
  public final boolean canRender(Object backpackItem) {
    ReactionUnitComponentNode reactionUnitComponentNode = (ReactionUnitComponentNode) backpackItem;
    TextModel title = UnitComponentModels.getTitle((TreeModel) reactionUnitComponentNode.A00);
    if (title == null)
      return false;
    // Subtitle, footer, icon and action are all optional, so only the title decides whether the
    // row renders.
    return !Strings.isNullOrEmpty(title.getText());
  }

  @Override
  public final Object prepare(ComponentRegistrar componentSpec, Object backpackItem, ComponentContext3 componentContext) {
    ReactionUnitComponentNode reactionUnitComponentNode = (ReactionUnitComponentNode)backpackItem;
    String actionText = null;
    GSTModelShape1S0000000 action = UnitComponentModels.getAction((TreeModel) reactionUnitComponentNode.A00);
    if (action != null) {
      // The action label is optional; if A68(1) is missing, the action model gets a null label.
      TextModel text = action.A68(1);
      if (text != null)
        actionText = text.getText();
      // Built only when an action exists, so rows with no action get no click handler.
      ActionModel props = new ActionModel(action, actionText, reactionUnitComponentNode.A01, reactionUnitComponentNode.A02);
      componentSpec.bindPart(this.clickHandler, props);
    }
    // Safe to dereference only because canRender checked the title.
    componentSpec.bindValue(R.id.pyml_reaction_info_row_right_icon_title_textview, this.textBinder, UnitComponentModels.getTitle((TreeModel) reactionUnitComponentNode.A00).getText());
    TextModel subtitleText = UnitComponentModels.getSubtitle((TreeModel) reactionUnitComponentNode.A00);
    // Unlike the plain info row, a missing subtitle binds nothing, and an empty subtitle is passed
    // through as it is.
    if (subtitleText != null)
      componentSpec.bindValue(R.id.pyml_reaction_info_row_right_icon_subtitle_textview, this.textBinder, subtitleText.getText());
    TextModel footerText = UnitComponentModels.getFooter((TreeModel) reactionUnitComponentNode.A00);
    if (footerText != null)
      componentSpec.bindValue(R.id.pyml_reaction_info_row_right_icon_footer_textview, this.textBinder, footerText.getText());
    // The icon view is bound only when both the info row and its A8h(60) image exist; an empty URI
    // is still passed through.
    GSTModelShape1S0000000 infoRowImage = UnitComponentModels.getInfoRow((TreeModel) reactionUnitComponentNode.A00);
    if (infoRowImage != null) {
      Object localObject = infoRowImage.A8h(60);
      if (localObject != null)
        componentSpec.bindValue(R.id.pyml_reaction_info_row_right_icon, this.iconBinder, GSTModelShape1S0000000.A3K((TreeModel) localObject));
    }
    return null;
  }
}
