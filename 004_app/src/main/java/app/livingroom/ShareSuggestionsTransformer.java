package app.livingroom;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.List;
import java.util.concurrent.Executor;

/** Turns fetched share suggestions into the list the sheet ranks. */
public final class ShareSuggestionsTransformer {
    public final Executor executor = MoreExecutors.directExecutor();

    public ShareSuggestionsTransformer(InjectorContext injectorContext) {
    }

    /** Drops suggestions without a name unless keepUnnamed; a null list gives an empty one. */
    public final ImmutableList<ShareSuggestion> transform(List<ShareSuggestion> suggestions, boolean keepUnnamed) {
        ImmutableList.Builder<ShareSuggestion> result = ImmutableList.builder();
        if (suggestions != null) {
            for (ShareSuggestion suggestion : suggestions) {
                if (keepUnnamed || !StringUtil.isNullOrEmpty(suggestion.name)) {
                    result.add(suggestion);
                }
            }
        }
        return result.build();
    }
}
