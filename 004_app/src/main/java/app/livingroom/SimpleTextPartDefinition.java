package app.livingroom;

import android.view.View;
import android.widget.TextView;

import com.facebook.inject.ContextScoped;

/**
 * Literally just a text view.
 */
@ContextScoped
public final class SimpleTextPartDefinition extends ReactionPartDefinitionBase {

  /**
   * This holder is filled only by getInstance, under this class's lock.
   */
  public static ContextScopedInjection instanceHolder;

  // Creates the instance once per context scope.
  public static final SimpleTextPartDefinition getInstance(InjectorLike injector) {
    synchronized (SimpleTextPartDefinition.class) {
      // The scope is released once on every path, in finally.
      instanceHolder = ContextScopedInjection.obtain(instanceHolder);
      try {
        if (instanceHolder.enter((InjectorContext) injector)) {
          instanceHolder.value = new SimpleTextPartDefinition();
        }
        return (SimpleTextPartDefinition) instanceHolder.value;
      } finally {
        instanceHolder.release();
      }
    }
  }

    public final void bindView(
      Object model,
      Object object,
      ComponentContext3 context3,
      View view) {
    // Unlike PlaceTextPartDefinition, a null model leaves the view visible with empty text.
    CharSequence charSequence = (CharSequence) model;
    ((TextView) view).setText(charSequence);
  }
}
