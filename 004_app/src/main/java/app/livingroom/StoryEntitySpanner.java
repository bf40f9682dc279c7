/*
 * Singleton that adds highlight spans to a story's text. Entity ranges and a background color are
 * read from the story's highlight model through FeedUnitHelper2, and a BackgroundHighlighter
 * resolved from the scope applies them. applyHighlights wraps non-Spannable text in a new
 * SpannableString but spans Spannable input in place, while applyHighlightsToSpannable only works
 * in place. A null story, a missing model or an empty range list leaves the text unchanged.
 */
package app.livingroom;

import android.text.Spannable;
import android.text.SpannableString;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape6S0100000;
import com.google.common.collect.ImmutableList;

import javax.inject.Singleton;

@Singleton
public final class StoryEntitySpanner {
    private static volatile StoryEntitySpanner sInstance;
    /**
     * Built from the application injector; the highlighter is resolved from it on each
     * highlighting call.
     */
    private ScopeSnapshot scope;

    private StoryEntitySpanner(InjectorLike injectorLike) {
        this.scope = new ScopeSnapshot(1, injectorLike);
    }

    /**
     * Uses the same double-checked creation as the other injector singletons: it builds only when
     * ScopeGuard.enter returns a guard and always exits the guard in finally.
     */
    public static final StoryEntitySpanner getInstance(InjectorLike injectorLike) {
        if (sInstance == null) {
            synchronized (StoryEntitySpanner.class) {
                ScopeGuard scopeGuard = ScopeGuard.enter(sInstance, injectorLike);
                if (scopeGuard != null) {
                    try {
                        sInstance = new StoryEntitySpanner(injectorLike.getApplicationInjector());
                    } finally {
                        scopeGuard.exit();
                    }
                }
            }
        }
        return sInstance;
    }

    /**
     * Returns null when the story or its highlight model is missing; callers treat null and an
     * empty list alike.
     */
    private static ImmutableList getEntityRanges(GraphQLStory graphQLStory) {
        GQLTypeModelWTreeShape6S0100000 gQLTypeModelWTreeShape6S0100000 = null;
        if (graphQLStory != null) {
            gQLTypeModelWTreeShape6S0100000 = FeedUnitHelper2.forStory(graphQLStory).highlightModel;
        }
        if (gQLTypeModelWTreeShape6S0100000 != null) {
            return gQLTypeModelWTreeShape6S0100000.getNestedModels(2);
        }
        return null;
    }

    /**
     * Returns null when there is no highlight model; the result is passed to the highlighter as
     * is.
     */
    private static String getHighlightColor(GraphQLStory graphQLStory) {
        String color = null;
        if (graphQLStory != null) {
            GQLTypeModelWTreeShape6S0100000 highlightModel = FeedUnitHelper2.forStory(graphQLStory).highlightModel;
            if (highlightModel != null) {
                color = FeedUnitHelper2.fromModel(highlightModel).backgroundColor;
            }
        }
        return color;
    }

    /**
     * True only when at least one range exists.
     */
    public static final boolean hasEntityRanges(GraphQLStory graphQLStory) {
        ImmutableList ranges = getEntityRanges(graphQLStory);
        if (ranges == null || ranges.isEmpty()) {
            return false;
        }
        return true;
    }

    /**
     * Returns the input unchanged when there is nothing to highlight or the text is null.
     * Otherwise it returns the spanned text, which is the same object when the input was already
     * Spannable.
     */
    public final CharSequence applyHighlights(GraphQLStory graphQLStory, CharSequence charSequence) {
        Spannable valueOf;
        ImmutableList ranges = getEntityRanges(graphQLStory);
        if (ranges == null || charSequence == null || ranges.isEmpty()) {
            return charSequence;
        }
        if (charSequence instanceof Spannable) {
            valueOf = (Spannable) charSequence;
        } else {
            valueOf = new SpannableString(charSequence);
        }
        ((BackgroundHighlighter) ServiceLocator.resolve(0, 9649, this.scope)).highlightMatches(ranges, valueOf, getHighlightColor(graphQLStory));
        return valueOf;
    }

    /**
     * A null spannable, or a story without ranges, leaves the text untouched.
     */
    public final void applyHighlightsToSpannable(GraphQLStory graphQLStory, Spannable spannable) {
        ImmutableList ranges = getEntityRanges(graphQLStory);
        if (ranges != null && spannable != null && !ranges.isEmpty()) {
            ((BackgroundHighlighter) ServiceLocator.resolve(0, 9649, this.scope)).highlightMatches(ranges, spannable, getHighlightColor(graphQLStory));
        }
    }
}
