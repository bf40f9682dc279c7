/*
 * Runs a local contact search for the owner fragment's current searchTerm and returns an
 * ImmutableMap from each contact's mProfileFbid to a SimpleUserToken. The query params come from
 * the fragment's loggerProvider and are ranked by name. The query runs through the fragment's
 * ContactsQueryRunner, and the fragment's cursor factory wraps the raw Cursor. Every collaborator
 * it uses is read from the owner fragment at call time, so the result reflects the searchTerm in
 * place when call runs.
 */
package app.livingroom;

import android.database.Cursor;
import android.util.Pair;

import com.facebook.contacts.graphql.Contact;
import com.facebook.events.invite.CaspianFriendSelectorFragment;
import com.facebook.user.model.Name;
import com.facebook.user.model.UserKey;
import com.facebook.widget.tokenizedtypeahead.model.SimpleUserToken;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.concurrent.Callable;

public final class ContactSearchTask implements Callable {
    public final CaspianFriendSelectorFragment owner;

    public ContactSearchTask(CaspianFriendSelectorFragment owner) {
        this.owner = owner;
    }

    @Override
    public final Object call() {
        QueryParams queryParams = this.owner.loggerProvider.newQueryParams();
        queryParams.searchTerms = ImmutableList.of(this.owner.searchTerm);
        queryParams.rankingType = RankingType.NAME;

        ContactsQueryRunner queryRunner = this.owner.contactsQueryRunner;
        // The "search" label and the runner's configured columns are passed along with the params;
        // the columns come from the same runner that executes the query.
        Cursor rawCursor = queryRunner.runQuery(queryParams, "search", queryRunner.queryConfig.columns);

        ContactCursor contactCursor = this.owner.contactCursorFactory.wrap(rawCursor);
        ImmutableMap.Builder resultBuilder = new ImmutableMap.Builder();

        try {
            while (contactCursor.hasNext()) {
                Contact contact = (Contact) contactCursor.next();
                // Column 1 of the underlying cursor is paired with the contact, but the map key
                // and the token both come from the contact's own fields.
                String profileId = contactCursor.cursor.getString(1);
                Pair mappedPair = new Pair(profileId, contact);
                Contact mappedContact = (Contact) mappedPair.second;

                Name name = mappedContact.mName;
                String photoUrl = mappedContact.mSmallPictureUrl;
                String profileFbid = mappedContact.mProfileFbid;
                UserKey userKey = UserKey.fromProfileId(profileFbid);
                // Each token carries the contact's name, small picture URL and a UserKey built
                // from its mProfileFbid.
                SimpleUserToken token = new SimpleUserToken(name, photoUrl, userKey);

                // ImmutableMap.Builder.build throws on duplicate keys, so two rows with the same
                // mProfileFbid make the whole call fail rather than keep one.
                resultBuilder.put(profileFbid, token);
            }
        } finally {
            // Closing in finally releases the cursor even when reading or converting a row throws.
            contactCursor.close();
        }

        return resultBuilder.build();
    }
}
