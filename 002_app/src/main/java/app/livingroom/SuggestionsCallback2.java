/*
 * Handles the single suggestions response started by FriendSuggestionsRunner.fetch. It first
 * removes the runner's timeout, then builds grouped user tokens from the viewer's groups, caches
 * them with a timestamp and passes them to successCallback. It then builds the flat list with the
 * runner's buildSuggestionTokens, caches it with the cursor and passes it to failureCallback. When
 * the viewer or the suggestions node is absent, failureCallback gets a failure instead. Network
 * errors go only to failureCallback.
 */
package app.livingroom;

import com.facebook.user.model.Name;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.user.model.User;
import com.facebook.widget.tokenizedtypeahead.model.SimpleUserToken;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.List;

public final class SuggestionsCallback2 implements ResultCallback {
    /**
     * Receives the flat list on success, the "Empty list retrieved" failure and network errors.
     */
    public final ResultCallback failureCallback;
    public final FriendSuggestionsRunner runner;
    /**
     * Receives only the grouped list, and only when the response contains groups.
     */
    public final ResultCallback successCallback;

    public SuggestionsCallback2(FriendSuggestionsRunner friendSuggestionsRunner, ResultCallback resultCallback, ResultCallback resultCallback2) {
        this.runner = friendSuggestionsRunner;
        this.successCallback = resultCallback;
        this.failureCallback = resultCallback2;
    }

    @Override
    public final void onSuccess(Object obj) {
        GSTModelShape1S0000000 gSTModelShape1S0000000 = (GSTModelShape1S0000000) obj;
        FriendSuggestionsRunner friendSuggestionsRunner = this.runner;
        // Removed first so the timeout cannot fire after a response has arrived.
        friendSuggestionsRunner.handler.removeCallbacks(friendSuggestionsRunner.timeoutRunnable);
        GSTModelShape1S0000000 viewer = gSTModelShape1S0000000.A8R(1723);
        ImmutableList groups = viewer != null ? ((GraphQLModel) viewer).getModelList(-2145892271, GSTModelShape1S0000000.class, 466470293) : null;
        if (groups != null) {
            ImmutableList.Builder builder = ImmutableList.builder();
            Iterator it = groups.iterator();
            while (it.hasNext()) {
                GSTModelShape1S0000000 group = (GSTModelShape1S0000000) it.next();
                List<GSTModelShape1S0000000> modelList = ((GraphQLModel) group).getModelList(111578632, GSTModelShape1S0000000.class, 1400386707);
                group.A8i(468);
                ImmutableList.Builder builder2 = ImmutableList.builder();
                for (GSTModelShape1S0000000 member : modelList) {
                    UserBuilder userBuilder = new UserBuilder();
                    userBuilder.type = Integer.valueOf(0);
                    userBuilder.name = new Name(member.A8i(231));
                    userBuilder.shortName = member.A8i(310);
                    userBuilder.id = member.A8i(187);
                    GSTModelShape1S0000000 profilePicture = member.A8R(1281);
                    // A missing profile picture leaves the URL null here, whereas
                    // buildSuggestionTokens skips such users.
                    userBuilder.profilePicUrl = profilePicture != null ? profilePicture.A8i(538) : null;
                    User user = UserTokenMapper.map(userBuilder.build());
                    builder2.add(new SimpleUserToken(user));
                }
                builder.add(new SuggestionGroup(builder2.build()));
            }
            ImmutableList groupedSuggestions = builder.build();
            FriendSuggestionsCache friendSuggestionsCache = this.runner.cache;
            // The grouped list is cached with the current time even when it is empty.
            friendSuggestionsCache.groupedSuggestions = groupedSuggestions;
            friendSuggestionsCache.groupTimestamp = friendSuggestionsCache.clock.now();
            if (this.successCallback != null) {
                this.successCallback.onSuccess(groupedSuggestions);
            }
        }
        if (viewer != null) {
            GSTModelShape1S0000000 suggestionsNode = viewer.A8R(1514);
            if (suggestionsNode != null) {
                // The viewer and this node are already known to be non-null here, which
                // buildSuggestionTokens needs because it re-walks the same path from the root.
                ImmutableList suggestions = FriendSuggestionsRunner.buildSuggestionTokens(this.runner, gSTModelShape1S0000000);
                String nextCursor = suggestionsNode.A8i(523);
                FriendSuggestionsCache friendSuggestionsCache = this.runner.cache;
                friendSuggestionsCache.suggestions = suggestions;
                friendSuggestionsCache.nextCursor = nextCursor;
                friendSuggestionsCache.suggestionsTimestamp = friendSuggestionsCache.clock.now();
                if (this.failureCallback != null) {
                    this.failureCallback.onSuccess(suggestions);
                }
                return;
            }
        }
        // Reached when the viewer or its suggestions node is missing, even if groups were already
        // delivered above.
        if (this.failureCallback != null) {
            this.failureCallback.onFailure(new Throwable("Empty list retrieved"));
        }
    }

    @Override
    public final void onFailure(Throwable th) {
        FriendSuggestionsRunner friendSuggestionsRunner = this.runner;
        // The timeout is cleared here too, and the grouped callback is not told of the error.
        friendSuggestionsRunner.handler.removeCallbacks(friendSuggestionsRunner.timeoutRunnable);
        if (this.failureCallback != null) {
            this.failureCallback.onFailure(th);
        }
    }
}
