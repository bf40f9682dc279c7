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
      // The scope is exited once on either path, in the catch on failure or after the instance is
      // read.
      ContextScopedInjection holder = instanceHolder = ContextScopedInjection.obtain(instanceHolder);
      ContextScopedInjection current;
      SimpleTextPartDefinition definition;
      try {
        if (holder.shouldCreate(injector)) {
          instanceHolder.enterScope();
          instanceHolder.instance = new SimpleTextPartDefinition();
        }
        current = instanceHolder;
        definition = (SimpleTextPartDefinition) current.instance;
      } catch (Throwable e) {
        instanceHolder.exitScope();
        throw e;
      }
      current.exitScope();
      return definition;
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
