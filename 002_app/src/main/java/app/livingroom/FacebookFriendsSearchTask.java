/*
 * Searches local contacts for the fragment's searchTerm and returns an ImmutableMap from each
 * contact's mProfileFbid to an EventInviteeToken. When selectedOnly is set, the query is limited
 * to the user keys built from the fragment's selectedUsers; otherwise it covers all contacts.
 * While reading rows, it also adds a token to the fragment's selected tokens for any contact in
 * the initial selections that lacks one. Ranking by name, cursor wrapping and closing in finally
 * match the plain contact search.
 */
package app.livingroom;

import android.database.Cursor;
import android.util.Pair;

import com.facebook.contacts.graphql.Contact;
import com.facebook.events.invite.CaspianFriendSelectorFragment;
import com.facebook.events.invite.EventInviteeToken;
import com.facebook.user.model.UserKey;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class FacebookFriendsSearchTask implements Callable {
    public final CaspianFriendSelectorFragment fragment;
    /**
     * Fixed at construction; true limits the query to the profile ids in the fragment's
     * selectedUsers list.
     */
    public final boolean selectedOnly;

    public FacebookFriendsSearchTask(CaspianFriendSelectorFragment fragment, boolean searchSelected) {
        this.fragment = fragment;
        this.selectedOnly = searchSelected;
    }

    @Override
    public final Object call() {
        QueryParams queryParams;
        if (!this.selectedOnly) {
            queryParams = this.fragment.loggerProvider.newQueryParams();
        } else {
            LoggerProvider loggerProvider = this.fragment.loggerProvider;
            ArrayList selectedFriends = this.fragment.selectedUsers;
            QueryParams selectedParams = loggerProvider.newQueryParams();
            // Example: selectedUsers holding two ids gives userKeys with those two keys, which are
            // then combined with the search term below.
            selectedParams.userKeys = UserKey.fromProfileIds(selectedFriends);

            queryParams = selectedParams;
        }

        // Both branches share this step, so the search term and name ranking apply whether or not
        // the query is limited to selected users.
        queryParams.searchTerms = ImmutableList.of(this.fragment.searchTerm);
        queryParams.rankingType = RankingType.NAME;

        ContactsQueryRunner queryRunner = this.fragment.contactsQueryRunner;
        Cursor rawCursor = queryRunner.runQuery(queryParams, "search", queryRunner.queryConfig.columns);

        ContactCursor contactCursor = this.fragment.contactCursorFactory.wrap(rawCursor);
        ImmutableMap.Builder resultBuilder = new ImmutableMap.Builder();

        try {
            while (contactCursor.hasNext()) {
                Contact contact = (Contact) contactCursor.next();
                Pair result = new Pair(contactCursor.cursor.getString(1), contact);
                Contact mappedContact = (Contact) result.second;
                // The token is built from the contact plus the string read from cursor column 1.
                EventInviteeToken token = new EventInviteeToken(mappedContact, (String) result.first);

                // Contacts whose id is already selected get their token added if it is missing
                if (((ImmutableList) ((MemberPickerBaseFragment) this.fragment).initialSelections).contains(mappedContact.mProfileFbid) && !((MemberPickerBaseFragment) this.fragment).selectedTokens.contains(token)) {
                    MemberPickerBaseFragment baseFragment = this.fragment;
                    baseFragment.addSelectedToken(token, baseFragment.searchEditText);
                }
                // Every row goes into the result, selected or not; a duplicate mProfileFbid makes
                // build throw.
                resultBuilder.put(mappedContact.mProfileFbid, token);
            }
        } finally {
            // Released in finally so an exception from addSelectedToken or a row read does not
            // leave the cursor open.
            contactCursor.close();
        }

        return resultBuilder.build();
    }
}
