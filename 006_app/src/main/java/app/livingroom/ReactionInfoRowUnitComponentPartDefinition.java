/*
 * Renders an info row with a title, an optional subtitle, an image and an optional click action.
 * canRender requires non-empty title text and an info row whose A8h(60) image has a non-empty A3K
 * URI. prepare binds the action when one exists, binds title and subtitle through the place text
 * part, and passes the image URI to ReactionInfoRowScopeProvider.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.ContextScoped;
import com.facebook.reaction.common.ReactionUnitComponentNode;
import com.google.common.base.Strings;

@ContextScoped
public final class ReactionInfoRowUnitComponentPartDefinition extends ComponentPartDefinitionBase {
  public static ContextScopedInjection scopeCache;

  public static final String __redex_internal_original_name = "com.facebook.reaction.feed.unitcomponents.partdefinition.ReactionInfoRowUnitComponentPartDefinition";
  public static final LayoutViewFactory infoRowLayout = LayoutViewFactory.ofLayout(R.layout.reaction_info_row);
  private final ActionPartDefinition clickHandler;
  private final ReactionInfoRowScopeProvider infoRowProvider;

  private final PlaceTextPartDefinition textBinder;

  public ReactionInfoRowUnitComponentPartDefinition(ActionPartDefinition clickHandler, ReactionInfoRowScopeProvider infoRowProvider, PlaceTextPartDefinition textBinder)
  {
    this.clickHandler = clickHandler;
    this.infoRowProvider = infoRowProvider;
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
    // A missing title and an empty one are both rejected.
    if ((title == null) || (Strings.isNullOrEmpty(title.getText())))
      return false;
    GSTModelShape1S0000000 infoRow = UnitComponentModels.getInfoRow((TreeModel) reactionUnitComponentNode.A00);
    if (infoRow == null)
      return false;
    // The image is required here, unlike the right-icon row, where it is optional.
    Object localImage60 = infoRow.A8h(60);
    if (localImage60 == null)
      return false;
    return !Strings.isNullOrEmpty(GSTModelShape1S0000000.A3K((TreeModel) localImage60));
  }

  @Override
  public final Object prepare(ComponentRegistrar componentSpec, Object backpackItem, ComponentContext3 componentContext) {
    ReactionUnitComponentNode reactionUnitComponentNode = (ReactionUnitComponentNode)backpackItem;
    // The action model gets only the node's A01 and A02 values, no display text.
    GSTModelShape1S0000000 action = UnitComponentModels.getAction((TreeModel) reactionUnitComponentNode.A00);
    if (action != null) {
      componentSpec.bindPart(this.clickHandler, new ActionModel(action, reactionUnitComponentNode.A01, reactionUnitComponentNode.A02));
    }
    // The title is not null-checked here; canRender has already required it.
    componentSpec.bindValue(R.id.pyml_reaction_info_row_title_textview, this.textBinder, UnitComponentModels.getTitle((TreeModel) reactionUnitComponentNode.A00).getText());
    TextModel localText = UnitComponentModels.getSubtitle((TreeModel) reactionUnitComponentNode.A00);
    String str2 = null;
    if (localText != null) {
      str2 = localText.getText();
      // An empty subtitle becomes null, so the binder sees one value for both "missing" and
      // "blank".
      if (Strings.isNullOrEmpty(str2))
        str2 = null;
    }
    componentSpec.bindValue(R.id.pyml_reaction_info_row_subtitle_textview, this.textBinder, str2);
    Object infoRowImage = UnitComponentModels.getInfoRow((TreeModel) reactionUnitComponentNode.A00);
    // The cast and chain are unchecked; canRender guarantees the info row and its image exist.
    Object localObject2 = ((GSTModelShape1S0000000)infoRowImage).A8h(60);
    String str1 = GSTModelShape1S0000000.A3K((TreeModel) localObject2);
    // Only the URI string is passed on, not the image model.
    componentSpec.bindPart(this.infoRowProvider, str1);
    return null;
  }
}
