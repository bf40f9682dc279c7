/*
 * Binds optional text to a TextView and hides the view when the bound text is null. getInstance
 * keeps one instance per context scope, using the same obtain, enter and release sequence as the
 * other part definitions, and unbindView resets the view.
 */
package app.livingroom;

import android.view.View;
import android.widget.TextView;

import com.facebook.inject.ContextScoped;

/**
 * Displays a text view or hides it if it is null.
 */
@ContextScoped
public final class PlaceTextPartDefinition extends ReactionPartDefinitionBase {

  public static ContextScopedInjection instanceHolder;

  // Creates the instance once per context scope.
  public static final PlaceTextPartDefinition getInstance(InjectorLike injector) {
    synchronized (PlaceTextPartDefinition.class) {
      ContextScopedInjection holder = instanceHolder = ContextScopedInjection.obtain(instanceHolder);
      ContextScopedInjection current;
      PlaceTextPartDefinition definition;
      try {
        if (holder.enter((InjectorContext) injector)) {
          instanceHolder.getScopeAwareInjector();
          instanceHolder.value = new PlaceTextPartDefinition();
        }
        current = instanceHolder;
        definition = (PlaceTextPartDefinition) current.value;
      } catch (Throwable e) {
        instanceHolder.release();
        throw e;
      }
      current.release();
      return definition;
    }
  }

    public final void bindView(
      Object model,
      Object prepareResult,
      ComponentContext3 context3,
      View view) {
    // The bound model is the text itself. BaseCheckinStoryPartDefinition passes null for rows it
    // has no value for, and those rows are hidden here.
    CharSequence charSequence = (CharSequence) model;

    TextView textView = (TextView) view;

    if (charSequence == null) {
      textView.setVisibility(View.GONE);
      return;
    }

    textView.setVisibility(View.VISIBLE);
    textView.setText(charSequence);
  }

    public final void unbindView(
      Object model,
      Object prepareResult,
      ComponentContext3 context3,
      View view) {
    // Clearing the text as well as hiding the view leaves no earlier value behind for the next
    // bind.
    TextView textView = (TextView) view;
    textView.setVisibility(View.GONE);
    textView.setText(null);
  }
}
