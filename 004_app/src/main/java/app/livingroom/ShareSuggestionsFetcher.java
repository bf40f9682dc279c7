package app.livingroom;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

/**
 * Fetches the ranked share suggestions of one surface ("MOBILE_FACEBOOK" for recent threads,
 * "GROUPS" for groups). The suggestions come from the messaging server, which is not here: this
 * stand-in answers an empty list.
 */
public final class ShareSuggestionsFetcher {
    public ShareSuggestionsFetcher(InjectorContext injectorContext) {
    }

    public final ListenableFuture<List<ShareSuggestion>> fetch(String surface, int count, int pictureSize, boolean includeGroups) {
        return Futures.immediateFuture(ImmutableList.of());
    }
}
