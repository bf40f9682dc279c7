/*
 * Chooses two ints for a story's text, a measure and a layout type, which createTextResult packs
 * into a TextRange. Both depend first on isPageStory: page stories take a value stored on the
 * story, or a config fallback when that value is 0, and other stories get fixed constants picked
 * by flags. getInstance gives one helper per injector context scope, and createSpannable reuses
 * the layout type for a null story.
 */
package app.livingroom;

import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;

import android.content.Context;
import android.text.Spannable;
import android.text.style.CharacterStyle;

import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape;
import com.facebook.inject.ContextScoped;
import com.google.common.collect.ImmutableList;

@ContextScoped
public final class StoryTextHelper {
  private static ContextScopedInjection sInstance;
  private ScopeSnapshot contextScope;
  /**
   * Resource string whose length measureTextType subtracts for page stories.
   */
  public final String pageLabel;
  
  private StoryTextHelper(InjectorContext paramInjectorContext, Context paramContext)
  {
    this.contextScope = new ScopeSnapshot(2, paramInjectorContext);
    this.pageLabel = paramContext.getResources().getString(2131825233);
  }
  
  public static final int getLayoutType(StoryTextHelper paramStoryTextHelper, GraphQLStory paramGraphQLStory, boolean paramBoolean1, boolean paramBoolean2)
  {
    int i;
    if (paramStoryTextHelper.isPageStory(paramGraphQLStory))
    {
      i = ((BaseModelWithTree)paramGraphQLStory).getInt(852856494, 224);
      // A stored value of 0 counts as unset and falls back to a config long cast to int.
      if (i == 0) {
        i = (int)((GatekeeperStore)ServiceLocator.getService(0, 41425, paramStoryTextHelper.contextScope)).getLong(566381632357944L);
      }
    }
    else
    {
      // paramBoolean1 is checked first, so both flags true give 4; paramBoolean2 alone gives 6,
      // and neither gives 7.
      if (paramBoolean1) {
        return 4;
      }
      i = 7;
      if (paramBoolean2) {
        return 6;
      }
    }
    return i;
  }
  
  public static final int measureTextType(StoryTextHelper paramStoryTextHelper, CharSequence paramCharSequence, GraphQLStory paramGraphQLStory, boolean paramBoolean1, boolean paramBoolean2, boolean paramBoolean3)
  {
    int i;
    if (paramStoryTextHelper.isPageStory(paramGraphQLStory))
    {
      int m = ((BaseModelWithTree)paramGraphQLStory).getInt(852856494, 224);
      if (m == 0) {
        return (int)((GatekeeperStore)ServiceLocator.getService(0, 41425, paramStoryTextHelper.contextScope)).getLong(566381632423481L);
      }
      // Example: a stored value of 3 and a label of 5 chars give 3 * 45 - 5 = 130.
      i = m * 45 - paramStoryTextHelper.pageLabel.length();
    }
    else
    {
      if (paramBoolean2) {
        return 130;
      }
      if (!paramBoolean3)
      {
        String str = paramCharSequence.toString();
        boolean mostlyLatin = false;
        int k = str.length();
        // The count must exceed j, half the length rounded down, so both 5 and 4 chars need 3
        // Latin ones. Each UTF-16 char is checked on its own, so a surrogate pair counts as two
        // non-Latin chars, and empty text is never mostly Latin.
        int j = (int)(k * 0.5D);
        int latinCount = 0;
        // the text counts as Latin once more than half of its characters are in a Latin block
        for (int m = 0; m < k; m++)
        {
          Character.UnicodeBlock block = Character.UnicodeBlock.of(str.charAt(m));
          boolean bool1;
          if ((block != Character.UnicodeBlock.BASIC_LATIN) && (block != Character.UnicodeBlock.LATIN_1_SUPPLEMENT) && (block != Character.UnicodeBlock.LATIN_EXTENDED_A)) {
            bool1 = block == Character.UnicodeBlock.LATIN_EXTENDED_B;
          } else {
            bool1 = true;
          }
          if ((bool1) && (++latinCount > j))
          {
            mostlyLatin = true;
            break;
          }
        }
        if (!mostlyLatin) {
          return 150;
        }
        i = 650;
        if (paramBoolean1)
        {
          ((ScreenMetrics2)ServiceLocator.getService(1, 10249, paramStoryTextHelper.contextScope)).context.getResources().getConfiguration();
          return 350;
        }
        return i;
      }
      // Reached only when paramBoolean3 is true: the result is 300 with paramBoolean1 and 557
      // without it.
      i = 557;
      if (paramBoolean1) {
        return 300;
      }
    }
    return i;
  }
  
  public static final StoryTextHelper getInstance(InjectorContext paramInjectorContext)
  {
    synchronized (StoryTextHelper.class)
    {
      sInstance = ContextScopedInjection.obtain(sInstance);
      try
      {
        // A new helper is built only when enter returns true; otherwise the stored value is
        // returned. The return value is read before finally calls release, which also runs if
        // construction throws.
        if (sInstance.enter(paramInjectorContext))
        {
          paramInjectorContext = (InjectorContext)sInstance.getScopeAwareInjector();
          sInstance.value = new StoryTextHelper(paramInjectorContext, ContextProvider.getContext(paramInjectorContext));
        }
        return (StoryTextHelper)sInstance.value;
      }
      finally
      {
        sInstance.release();
      }
    }
  }
  
  public static TextRange createTextResult(StoryTextHelper paramStoryTextHelper, CharSequence paramCharSequence, FeedProps paramFeedProps, boolean paramBoolean)
  {
    GraphQLStory localStory = (GraphQLStory)paramFeedProps.node;
    boolean bool1;
    if (localStory != null)
    {
      ImmutableList localList = localStory.getComposedBlocks();
      // bool1 is true only for a non-null story with a non-empty composed block list.
      bool1 = (localList != null) && (!localList.isEmpty());
    }
    else
    {
      bool1 = false;
    }
    // Example, with bool1 passed last to both calls: a non-page story with attachments and
    // composed blocks and a false paramBoolean gives measure 300 and layout type 6.
    GraphQLStory localFeedStory = (GraphQLStory)paramFeedProps.node;
    boolean bool2;
    // bool2 is true when the story has attachments or a shared story; a null node gives false
    // without calling either getter.
    if ((localFeedStory == null) || (localFeedStory.getAttachments().isEmpty()))
    {
      GraphQLStory localSharedStory = localFeedStory == null ? null : localFeedStory.getSharedStory();
      bool2 = false;
      if (localSharedStory != null) {
        bool2 = true;
      }
    }
    else
    {
      bool2 = true;
    }
    // bool2 becomes paramBoolean1 of the measure. paramBoolean becomes paramBoolean2 of the measure
    // and paramBoolean1 of the layout type, as StoryTextFormatter passes them.
    return TextRange.of(measureTextType(paramStoryTextHelper, paramCharSequence, localFeedStory, bool2, paramBoolean, bool1), getLayoutType(paramStoryTextHelper, localStory, paramBoolean, bool1));
  }
  
  private boolean isPageStory(GraphQLStory paramGraphQLStory)
  {
    if (paramGraphQLStory != null)
    {
      ImmutableList localImmutableList = paramGraphQLStory.getActors();
      if ((!localImmutableList.isEmpty()) && (((GraphQLActor)localImmutableList.get(0)).getTypeName() != null) && (((GraphQLActor)localImmutableList.get(0)).getTypeName().equals("Page")) && (!paramGraphQLStory.getAttachments().isEmpty()))
      {
        GQLTypeModelWTreeShape1S0000000 localModel = paramGraphQLStory.getTreeModel();
        // Besides a first actor of type Page and some attachments, the tree model must be absent
        // or have getBooleanValue(312) false, and either the config flag must be on or the story's
        // stored value must be non-zero.
        if (((localModel == null) || ((localModel != null) && (!localModel.getBooleanValue(312)))) && ((((GatekeeperStore)ServiceLocator.getService(0, 41425, this.contextScope)).getBoolean(284906655584806L)) || (((BaseModelWithTree)paramGraphQLStory).getInt(852856494, 224) != 0))) {
          return true;
        }
      }
    }
    return false;
  }
  
  public final Spannable createSpannable(CharSequence paramCharSequence, CharacterStyle paramCharacterStyle, int paramInt, String paramString)
  {
    // A null story is never a page story, so the layout type here is always 7 and paramInt becomes
    // the measure.
    return TextTruncator.truncate(paramCharSequence, false, paramCharacterStyle, paramString, TextRange.of(paramInt, getLayoutType(this, null, false, false)), null);
  }
}
