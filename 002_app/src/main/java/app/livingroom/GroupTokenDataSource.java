package app.livingroom;

import android.content.res.Resources;

import com.facebook.inject.MergedAssistedProvider;
import com.facebook.widget.tokenizedtypeahead.model.SimpleUserToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The users a typeahead may pick from one group: the known tokens whose name holds the text
 * searched for. No search server is reached; the tokens are the ones handed to it.
 */
public final class GroupTokenDataSource implements GroupTokenFetcherInterface {
    public final MergedAssistedProvider injector;
    public final String groupId;
    public final MergedAssistedProvider tokenProvider;
    public final Resources resources;
    public final List<SimpleUserToken> tokens = new ArrayList<>();
    /** The text searched for last; "" matches every token. */
    public String query = "";

    public GroupTokenDataSource(MergedAssistedProvider injector, String groupId, MergedAssistedProvider tokenProvider, Resources resources) {
        this.injector = injector;
        this.groupId = groupId;
        this.tokenProvider = tokenProvider;
        this.resources = resources;
    }

    public final void fetch(GroupSearchListener listener, String query) {
        this.query = query == null ? "" : query;
        fetchGroupTokens(listener);
    }

    @Override
    public final void fetchGroupTokens(GroupSearchListener listener) {
        String text = this.query.toLowerCase(Locale.ROOT);
        List<SimpleUserToken> results = new ArrayList<>();
        for (SimpleUserToken token : this.tokens) {
            String name = token.getDisplayName();
            if (name != null && name.toLowerCase(Locale.ROOT).contains(text)) {
                results.add(token);
            }
        }
        listener.onResults(results);
    }
}
