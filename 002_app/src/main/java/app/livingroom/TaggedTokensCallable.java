/*
 * Builds the map from user id to token that seeds the selector. It runs as the background step
 * queued by setUpSuggestions after the contact sync. It queries users ranked by name from the
 * suggestions source, plus the ME source when includeSelf is set. Preselected tagging profiles go
 * in first, then every queried user. Tokens whose ids are in preselectedIds are also added to the
 * fragment's preselectedTokens.
 */
package app.livingroom;

import com.facebook.tagging.model.TaggingProfile;
import com.facebook.user.model.User;
import com.facebook.user.model.UserKey;
import com.facebook.widget.tokenizedtypeahead.model.SimpleUserToken;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.List;
import java.util.concurrent.Callable;

public final class TaggedTokensCallable implements Callable<ImmutableMap<Long, SimpleUserToken>> {
    public final FriendSuggestionsAndSelectorFragment fragment;

    public TaggedTokensCallable(FriendSuggestionsAndSelectorFragment friendSuggestionsAndSelectorFragment) {
        this.fragment = friendSuggestionsAndSelectorFragment;
    }

    @Override
    public final ImmutableMap<Long, SimpleUserToken> call() {
        QueryParams newParams = this.fragment.queryParamsFactory.newQueryParams();
        newParams.enabled = true;
        boolean includeSelf = this.fragment.config.includeSelf;
        TagSuggestionsHelper source = this.fragment.suggestionsSource;
        newParams.dataSources = includeSelf ? ImmutableList.of(source, TagSuggestionsHelper.ME) : ImmutableList.of(source);
        newParams.filter = this.fragment.config.queryFilter;
        newParams.rankingType = RankingType.NAME;
        CloseableIterator load = this.fragment.friendsListLoader.execute(newParams);
        EntryMap entryMap = new EntryMap();
        try {
            List list = this.fragment.taggingProfiles;
            // Only profiles whose ids are preselected enter the map. The rest are skipped.
            if (list != null && !list.isEmpty()) {
                for (TaggingProfile taggingProfile : (List<TaggingProfile>) this.fragment.taggingProfiles) {
                    long id = taggingProfile.id;
                    // A UserKey is built from the numeric profile id so the token matches the ones
                    // made from queried users.
                    UserKey userKey = new UserKey(3, Long.toString(id));
                    SimpleUserToken simpleUserToken = new SimpleUserToken(taggingProfile.name, taggingProfile.imageUrl, userKey);
                    if (this.fragment.config.preselectedIds.contains(id)) {
                        Long boxedId = taggingProfile.id;
                        entryMap.entries.put(boxedId, simpleUserToken);
                        this.fragment.preselectedTokens.add(simpleUserToken);
                    }
                }
            }
            while (load.hasNext()) {
                User user = UserTokenMapper.map((User) load.next());
                SimpleUserToken simpleUserToken = new SimpleUserToken(user);
                // The user id must parse as a long, or Long.parseLong throws
                // NumberFormatException. A queried user with the same id replaces a profile entry
                // put earlier.
                Long id = Long.parseLong(user.userId);
                entryMap.entries.put(id, simpleUserToken);
                if (this.fragment.config.preselectedIds.contains(Long.parseLong(user.userId))) {
                    this.fragment.preselectedTokens.add(simpleUserToken);
                }
            }
        } finally {
            // Closes the query iterator even when mapping a user throws.
            load.close();
        }
        // Returns an immutable copy of the collected entries.
        return ImmutableMap.copyOf(entryMap.entries);
    }
}
