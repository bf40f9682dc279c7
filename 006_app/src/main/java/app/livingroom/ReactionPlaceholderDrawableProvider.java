/*
 * Supplies a solid drawable in the resolved background colour for any reaction component, using
 * the Context stored at construction.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.facebook.reaction.common.ReactionUnitComponentNode;

public final class ReactionPlaceholderDrawableProvider implements ReactionDrawableProvider {
  private final Context context;

  public ReactionPlaceholderDrawableProvider(Context context) {
    this.context = context;
  }

  @Override
  public final Drawable getDrawable(ReactionUnitComponentNode component) {
    // The component argument is ignored, and each call creates a new ColorDrawable, so callers
    // never share one instance.
    return new ColorDrawable(ColorResolver2.resolve(context, ColorToken.BACKGROUND));
  }
}
