package app.livingroom;

import android.view.View;

import com.facebook.inject.ContextScoped;

/**
 * Makes a reaction unit's view run an action when it is clicked. The bound ActionModel carries the
 * action and the unit's type and id; the click hands them to the unit's action handler.
 */
@ContextScoped
public final class ActionPartDefinition extends ReactionPartDefinitionBase {
  public static ContextScopedInjection instanceHolder;

  // Creates the instance once per context scope.
  public static final ActionPartDefinition getInstance(InjectorLike injector) {
    synchronized (ActionPartDefinition.class) {
      instanceHolder = ContextScopedInjection.obtain(instanceHolder);
      try {
        if (instanceHolder.enter(injector)) {
          instanceHolder.value = new ActionPartDefinition();
        }
        return (ActionPartDefinition) instanceHolder.value;
      } finally {
        instanceHolder.release();
      }
    }
  }

  public final Object prepare(ComponentRegistrar registrar, Object model, ComponentContext3 context) {
    final ActionModel actionModel = (ActionModel) model;
    final ActionHandler4 actionHandler = ((ReactionUnitController) context).viewState;
    return new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        actionHandler.handleAction(actionModel.action, actionModel.unitType, actionModel.unitId, view);
      }
    };
  }

  public final void bindView(Object model, Object prepared, ComponentContext3 context, View view) {
    view.setOnClickListener((View.OnClickListener) prepared);
  }

  public final void unbindView(Object model, Object prepared, ComponentContext3 context, View view) {
    // A recycled view must not run the previous model's action.
    view.setOnClickListener(null);
  }
}
