/*
 * Renders a card footer with two actions, each shown as a text label and wired as an action.
 * canRender requires footer model 1328 with a list 9 of at least two entries, the first two both
 * carrying a non-empty text 1; any further entries are ignored. prepare binds the first entry's
 * text and ActionModel to child view 2131302850 and the second's to 2131302851. Each ActionModel
 * also takes the unit's strings 231 and 535.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.ContextScoped;
import com.facebook.reaction.common.ReactionCardNode;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

@ContextScoped
public final class ReactionMultiActionFooterPartDefinition extends ComponentPartDefinitionBase {
  public static ContextScopedInjection sInjector;
  public static final String originalName = "com.facebook.reaction.feed.rows.ReactionMultiActionFooterPartDefinition";
  public static final LayoutViewFactory componentType = new ReactionMultiActionViewType();
  public final ActionPartDefinition actionPartDefinition;
  public final SimpleTextPartDefinition binder;

  public ReactionMultiActionFooterPartDefinition(ActionPartDefinition actionPartDefinition2, SimpleTextPartDefinition simpleTextPartDefinition) {
    this.actionPartDefinition = actionPartDefinition2;
    this.binder = simpleTextPartDefinition;
  }

  @Override
  public LayoutViewFactory getViewType() {
    return componentType;
  }

  @Override
  public boolean canRender(Object obj) {
    boolean hasTwoActions;
    boolean firstHasText;
    GSTModelShape1S0000000 footerModel;
    ImmutableList<GSTModelShape1S0000000> actions;
    ReactionCardNode reactionCardNode = (ReactionCardNode) obj;
    // A null footer, an empty list or a single entry fails here. A list of three labelled actions
    // passes, and only its first two are used.
    if ((footerModel = reactionCardNode.getUnitModel().getModel(1328)) == null || ListUtils.isEmpty(actions = footerModel.getModelList(9)) || actions.size() <= 1) {
      hasTwoActions = false;
    } else {
      if (((GSTModelShape1S0000000) actions.get(0)).getTextModel(1) == null || Strings.isNullOrEmpty(((GSTModelShape1S0000000) actions.get(0)).getTextAt(1).getText())) {
        firstHasText = false;
      } else {
        firstHasText = true;
      }
      // The second entry is checked only when the first has text, so a false firstHasText makes
      // hasTwoActions false.
      if (!firstHasText || ((GSTModelShape1S0000000) actions.get(1)).getTextModel(1) == null || Strings.isNullOrEmpty(((GSTModelShape1S0000000) actions.get(1)).getTextAt(1).getText())) {
        hasTwoActions = false;
      } else {
        hasTwoActions = true;
      }
    }
    if (!hasTwoActions) {
      return false;
    }
    return true;
  }

  @Override
  public Object prepare(ComponentRegistrar componentRegistrar, Object obj, ComponentContext3 componentContext3) {
    ReactionCardNode reactionCardNode = (ReactionCardNode) obj;
    // The list is read again rather than reused; prepare assumes canRender has already proved that
    // entries 0 and 1 exist and have text.
    GSTModelShape1S0000000 firstAction = (GSTModelShape1S0000000) ((ImmutableList) reactionCardNode.getUnitModel().getModel(1328).getModelList(9)).get(0);
    componentRegistrar.addPartForView(2131302850, this.binder, firstAction.getTextAt(1).getText());
    // Text and action for one entry target the same child view, so the label and its click
    // behaviour share that view.
    componentRegistrar.addPartForView(2131302850, this.actionPartDefinition, new ActionModel(firstAction, reactionCardNode.getUnitModel().getString(231), reactionCardNode.getUnitModel().getString(535)));
    GSTModelShape1S0000000 secondAction = (GSTModelShape1S0000000) ((ImmutableList) reactionCardNode.getUnitModel().getModel(1328).getModelList(9)).get(1);
    componentRegistrar.addPartForView(2131302851, this.binder, secondAction.getTextAt(1).getText());
    componentRegistrar.addPartForView(2131302851, this.actionPartDefinition, new ActionModel(secondAction, reactionCardNode.getUnitModel().getString(231), reactionCardNode.getUnitModel().getString(535)));
    return null;
  }
}
