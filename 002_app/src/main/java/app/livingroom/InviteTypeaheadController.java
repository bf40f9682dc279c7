/*
 * Feeds the invite typeahead. Search text goes to a GroupTokenDataSource, whose results come back
 * through InviteTypeaheadListener and are stored in tokens. Invited user ids are copied from the
 * ShareBlocklistStore at construction and topped up on each search, so suggestions already invited
 * can be flagged. A separate FacecastShareHelper is created only to reach that store's scope.
 */
package app.livingroom;

import com.facebook.inject.MergedAssistedProvider;
import com.facebook.widget.tokenizedtypeahead.model.SimpleUserToken;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class InviteTypeaheadController implements TokenDataSource {

    private final GroupSearchListener searchListener = new InviteTypeaheadListener(this);
    private final FacecastShareHelper shareHelper;
    private final GroupTokenDataSource tokenDataSource;
    /**
     * Starts empty and is replaced as a whole by the listener on each result.
     */
    public List tokens;
    public final Set fetchedUserIds;
    /**
     * Only grows: ids are added and never removed, so a user stays marked as invited for this
     * controller's life.
     */
    public final Set invitedUserIds;

    @Override
    public final GroupTokenFetcherInterface getTokenDataSource() {
        return this.tokenDataSource;
    }

    @Override
    public final boolean isAlreadyInvited(SuggestionItem suggestionItem) {
        // Every suggestion is cast to SimpleUserToken, so any other type throws
        // ClassCastException.
        return this.invitedUserIds.contains(((SimpleUserToken) suggestionItem).getUserId());
    }

    @Override
    public final boolean isSelectable(SuggestionItem suggestionItem) {
        return true;
    }

    public InviteTypeaheadController(InjectorContext injectorContext, String str, MergedAssistedProvider providerFactory) {
        this.shareHelper = new FacecastShareHelper(injectorContext);
        this.tokenDataSource = new GroupTokenDataSource(providerFactory, str, new MergedAssistedProvider(providerFactory, 629), ResourcesProvider.getResources(providerFactory));
        this.tokens = Collections.emptyList();
        this.fetchedUserIds = new HashSet();
        this.invitedUserIds = new HashSet(((ShareBlocklistStore) ServiceLocator.get(8, 16582, this.shareHelper.scope)).invitedUserIds);
    }

    @Override
    public final void setSearchText(String str) {
        // New ids are merged before the fetch so the listener can highlight them in the coming
        // results.
        for (String str2 : (Set<String>) ((ShareBlocklistStore) ServiceLocator.get(8, 16582, this.shareHelper.scope)).invitedUserIds) {
            if (!this.invitedUserIds.contains(str2)) {
                this.invitedUserIds.add(str2);
            }
        }
        this.tokenDataSource.fetch(this.searchListener, str);
    }

    @Override
    public final List getTokens(List list) {
        return this.tokens;
    }
}
