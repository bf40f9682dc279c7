/*
 * Renders a card footer with exactly one action, shown as a text label and wired as an action.
 * canRender accepts only a footer model 1328 whose list 9 has size one and whose entry carries a
 * non-empty text 1, so it and the multi-action footer never both accept the same card. prepare
 * binds the text to child view 2131302849 and registers the ActionModel, built with the unit's
 * strings 231 and 535, without a child id.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.ContextScoped;
import com.facebook.reaction.common.ReactionCardNode;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

@ContextScoped
public final class ReactionSingleActionFooterPartDefinition extends ComponentPartDefinitionBase {
  public static ContextScopedInjection sInjector;
  public static final String originalName = "com.facebook.reaction.feed.rows.ReactionSingleActionFooterPartDefinition";
  public static final LayoutViewFactory componentType = new ReactionSingleActionViewType();
  private final ActionPartDefinition actionPartDefinition;
  private final SimpleTextPartDefinition binder;

  public ReactionSingleActionFooterPartDefinition(ActionPartDefinition actionPartDefinition2, SimpleTextPartDefinition simpleTextPartDefinition) {
    this.actionPartDefinition = actionPartDefinition2;
    this.binder = simpleTextPartDefinition;
  }

  @Override
  public LayoutViewFactory getViewType() {
    return componentType;
  }

  @Override
  public boolean canRender(Object obj) {
    GSTModelShape1S0000000 footerModel;
    ImmutableList<GSTModelShape1S0000000> actions;
    ReactionCardNode reactionCardNode = (ReactionCardNode) obj;
    // Size must equal one: a list of two goes to the multi-action check instead, and a null or
    // empty list fails both.
    if ((footerModel = reactionCardNode.getUnitModel().getModel(1328)) == null || ListUtils.isEmpty(actions = footerModel.getModelList(9)) || actions.size() != 1 || ((GSTModelShape1S0000000) actions.get(0)).getTextModel(1) == null || Strings.isNullOrEmpty(((GSTModelShape1S0000000) actions.get(0)).getTextAt(1).getText())) {
      return false;
    }
    return true;
  }

  @Override
  public Object prepare(ComponentRegistrar componentRegistrar, Object obj, ComponentContext3 componentContext3) {
    ReactionCardNode reactionCardNode = (ReactionCardNode) obj;
    GSTModelShape1S0000000 action = (GSTModelShape1S0000000) ((ImmutableList) reactionCardNode.getUnitModel().getModel(1328).getModelList(9)).get(0);
    componentRegistrar.addPartForView(2131302849, this.binder, action.getTextAt(1).getText());
    // Unlike the text, the action is added with addPart and is not tied to a child id.
    componentRegistrar.addPart(this.actionPartDefinition, new ActionModel(action, reactionCardNode.getUnitModel().getString(231), reactionCardNode.getUnitModel().getString(535)));
    return null;
  }
}
