/*
 * Renders a card header with an icon, title and an inline action button. canRender walks from the
 * unit model's A8R(1334) component info to its A8h(87) header and A8R(29) action, and requires
 * each to exist, the header's A3D string and the action's A68(1) text to be non-empty, and the
 * action style to be set and recognized. prepare then binds the icon header part, the click
 * handler, the button text and a primary or secondary style to the inline action container.
 * prepare dereferences these values unchecked, so canRender must have accepted the card first.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLReactionStoryActionStyle;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.inject.ContextScoped;
import com.facebook.reaction.common.ReactionCardNode;
import com.facebook.reaction.common.ReactionUnitComponentNode;
import com.google.common.base.Strings;

@ContextScoped
public final class ReactionIconInlineActionHeaderPartDefinition extends ComponentPartDefinitionBase {
  public static final LayoutViewFactory headerLayout = LayoutViewFactory.ofLayout(2132215674);

  public final static String __redex_internal_original_name = "com.facebook.reaction.feed.rows.ReactionIconInlineActionHeaderPartDefinition";

  public static ContextScopedInjection scopeCache;

  private final ActionPartDefinition clickHandler;
  private final ReactionHeaderPartDefinition iconPresenter;
  private final TextAppearanceBinder styleBinder;
  private final SimpleTextPartDefinition textBinder;

  public ReactionIconInlineActionHeaderPartDefinition(ActionPartDefinition clickHandler, ReactionHeaderPartDefinition iconPresenter, TextAppearanceBinder styleBinder, SimpleTextPartDefinition textBinder)
  {
    this.clickHandler = clickHandler;
    this.iconPresenter = iconPresenter;
    this.styleBinder = styleBinder;
    this.textBinder = textBinder;
  }

  @Override
  public final LayoutViewFactory getType() {
    return headerLayout;
  }

  @Override
  public final boolean canRender(Object componentInfoModel) {
    ReactionCardNode reactionCardNode = (ReactionCardNode)componentInfoModel;
    // Every check below returns false at the first missing or empty value.
    GSTModelShape1S0000000 componentInfo = reactionCardNode.getUnitModel().A8R(1334);
    if (componentInfo == null)
      return false;
    Object header = componentInfo.A8h(87);
    if (header == null)
      return false;
    if (Strings.isNullOrEmpty(GSTModelShape1S0000000.A3D((TreeModel) header)))
      return false;
    GSTModelShape1S0000000 action = componentInfo.A8R(29);
    if (action == null)
      return false;
    GraphQLReactionStoryActionStyle style = action.A5l();
    // An unknown style from the server counts the same as no style.
    if ((style == null) || (style == GraphQLReactionStoryActionStyle.UNSET_OR_UNRECOGNIZED_ENUM_VALUE))
      return false;
    TextModel text = action.A68(1);
    if (text == null)
      return false;
    return !Strings.isNullOrEmpty(text.getText());
  }

  @Override
  public final Object prepare(ComponentRegistrar registrar, Object componentInfoModel, ComponentContext3 context) {
    ReactionCardNode reactionCardNode = (ReactionCardNode)componentInfoModel;
    // A8i(231) and A8i(535) are read once here and reused for both the icon part and the action
    // model.
    GSTModelShape1S0000000 componentInfo = reactionCardNode.getUnitModel().A8R(1334);
    String singularId = reactionCardNode.getUnitModel().A8i(231);
    String headerType = reactionCardNode.getUnitModel().A8i(535);
    // A new ReactionUnitComponentNode is built to hand the icon presenter the component info
    // together with those two strings.
    ReactionUnitComponentNode iconpresenterProps = new ReactionUnitComponentNode(componentInfo, singularId, headerType);
    registrar.bindPart(iconPresenter, iconpresenterProps);
    GSTModelShape1S0000000 action = componentInfo.A8R(29);
    // Safe to dereference only because canRender has already required non-empty A68(1) text.
    String actionTitle = ((TextModel) action.A68(1)).getText();
    ActionModel actionModel = new ActionModel(action, actionTitle, singularId, headerType);
    // Three parts are bound to the same container: the click handler, the label text and the text
    // appearance.
    registrar.bindValue(R.id.reaction_story_header_inline_action_container, clickHandler, actionModel);
    registrar.bindValue(R.id.reaction_story_header_inline_action_container, textBinder, actionTitle);
    registrar.bindValue(R.id.reaction_story_header_inline_action_container, styleBinder,
          ((TreeJNI) action).getBooleanValue(-1588906521) ? R.style.ReactionInlineActionPrimary: R.style.ReactionInlineActionSecondary);
    return null;
  }
}
