/*
 * Reads contact rows from an Android cursor one at a time and turns each row into a Contact. Both
 * hasNext and next go by the cursor's own position, so moving the cursor elsewhere changes which
 * row comes next.
 */
package app.livingroom;

import android.database.Cursor;

import com.facebook.contacts.graphql.Contact;
import com.facebook.user.model.Name;

import java.util.NoSuchElementException;

public final class ContactCursor extends DelegatingCursor implements QueryCursor, CloseableIterator {
    public final Cursor cursor;

    public ContactCursor(Cursor cursor) {
        super(cursor);
        this.cursor = cursor;
    }

    /**
     * Android cursors start at position -1: with 3 rows, -1 + 1 < 3 is true, and at position 2, 3
     * < 3 is false.
     */
    @Override
    public boolean hasNext() {
        return getPosition() + 1 < getCount();
    }

    /** Moves to the next row and reads it as a contact; columns the query left out stay unset. */
    @Override
    public Contact next() {
        if (!moveToNext()) {
            throw new NoSuchElementException();
        }
        MutableContact contact = new MutableContact();
        contact.contactId = string("internal_id");
        contact.profileFbid = string("fbid");
        contact.firstName = string("first_name");
        contact.lastName = string("last_name");
        contact.displayName = string("display_name");
        contact.name = new Name(contact.firstName, contact.lastName, contact.displayName);
        contact.smallPictureUrl = string("small_picture_url");
        contact.bigPictureUrl = string("big_picture_url");
        contact.hugePictureUrl = string("huge_picture_url");
        // Numeric columns are read only when present; any nonzero is_messenger_user counts as
        // true.
        int column = getColumnIndex("communication_rank");
        if (column >= 0) {
            contact.communicationRank = getFloat(column);
        }
        column = getColumnIndex("is_messenger_user");
        if (column >= 0) {
            contact.isMessengerUser = getInt(column) != 0;
        }
        return new Contact(contact);
    }

    /**
     * getColumnIndex gives -1 for an absent column, so a missing text column yields null instead
     * of an error.
     */
    private String string(String name) {
        int column = getColumnIndex(name);
        return column >= 0 ? getString(column) : null;
    }
}
