/*
 * Resolves three color resources once at construction and creates a TextTransformer from the
 * injector; InfoTileBuilder keeps one instance. EMPTY_ARGS is a single shared zero-length array.
 */
package app.livingroom;

import android.content.Context;

public final class TextColors
{
  public final TextTransformer textSizeCache;
  public final int primaryColor;
  public final int linkColor;
  public final int dividerColor;
  public static final Object[] EMPTY_ARGS = new Object[0];
  
  public TextColors(InjectorContext paramInjectorContext, Context paramContext)
  {
    this.textSizeCache = TextTransformer.create(paramInjectorContext);
    this.primaryColor = ColorResolver.resolve(paramContext, 2131100291);
    this.linkColor = ColorResolver.resolve(paramContext, 2131100159);
    this.dividerColor = ColorResolver.resolve(paramContext, 2131100143);
  }
}
