package app.livingroom;

import android.view.View;

import com.facebook.inject.ContextScoped;
import com.facebook.reaction.common.ReactionUnitComponentNode;

/**
 * Makes a reaction unit's view run the unit's own action when it is clicked: the action is read
 * from the bound node, with the node's unit type and id.
 */
@ContextScoped
public final class ReactionAutoActionPartDefinition extends ReactionPartDefinitionBase {
  public final Object prepare(ComponentRegistrar registrar, Object model, ComponentContext3 context) {
    final ReactionUnitComponentNode node = (ReactionUnitComponentNode) model;
    final Object action = UnitComponentModels.getAction((PrivacyOptionSource) node.model);
    final ActionHandler4 actionHandler = ((ReactionUnitController) context).viewState;
    return new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        actionHandler.handleAction(action, node.unitType, node.unitId, view);
      }
    };
  }

  public final void bindView(Object model, Object prepared, ComponentContext3 context, View view) {
    view.setOnClickListener((View.OnClickListener) prepared);
  }

  public final void unbindView(Object model, Object prepared, ComponentContext3 context, View view) {
    view.setOnClickListener(null);
  }
}
