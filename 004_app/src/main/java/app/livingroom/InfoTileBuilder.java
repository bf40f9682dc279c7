/*
 * Gathers injected helpers and an Android Context, and resolves a background color once at
 * construction; create takes the context from ContextProvider. appendSpacing adds a blank line of
 * chosen size to a SpannableStringBuilder.
 */
package app.livingroom;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;

import com.facebook.inject.APAProviderShape;

public final class InfoTileBuilder
{
  public ScopeSnapshot componentScope;
  public final Context context;
  public final Boolean isEnabled;
  public final APAProviderShape providerShape;
  public final int backgroundColor;
  public final TextColors colorHolder;
  public final InstanceProvider dataCache;
  
  private InfoTileBuilder(InjectorContext paramInjectorContext, Context paramContext)
  {
    this.componentScope = new ScopeSnapshot(0, paramInjectorContext);
    this.isEnabled = BooleanProvider.getBoolean(paramInjectorContext);
    this.providerShape = new APAProviderShape(paramInjectorContext, 2149);
    this.colorHolder = new TextColors(paramInjectorContext, ContextProvider.getContext(paramInjectorContext));
    this.dataCache = ProviderFactory2.getProvider(9620, paramInjectorContext);
    this.context = paramContext;
    this.backgroundColor = ColorResolver2.resolve(paramContext, ColorToken.INFO_TILE_BACKGROUND_FIX_ME);
  }
  
  public static final InfoTileBuilder create(InjectorContext paramInjectorContext)
  {
    return new InfoTileBuilder(paramInjectorContext, ContextProvider.getContext(paramInjectorContext));
  }
  
  public static void appendSpacing(InfoTileBuilder paramInfoTileBuilder, SpannableStringBuilder paramSpannableStringBuilder, int paramInt)
  {
    // A value of -1 means no spacing: nothing is prepared or appended, and the builder stays as it
    // was.
    if (paramInt != -1)
    {
      SpannableHelper.prepare(paramSpannableStringBuilder);
      // paramInt is a dimension resource id; getDimensionPixelSize gives whole pixels and throws
      // Resources.NotFoundException for an unknown id.
      int i = paramInfoTileBuilder.context.getResources().getDimensionPixelSize(paramInt);
      // The new line char is the only text the span covers, so the blank line's height follows
      // size i, e.g. 12 px, not the size of the surrounding text.
      paramSpannableStringBuilder.append('\n');
      // Text appended later does not take this size.
      paramSpannableStringBuilder.setSpan(new AbsoluteSizeSpan(i), paramSpannableStringBuilder.length() - 1, paramSpannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
  }
}
