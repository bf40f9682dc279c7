/*
 * Maps picker items to rows one for one, in order. An item with a thread summary uses its key,
 * name and image, and one with a user gets a one-to-one key from the user's numeric id. Anything
 * else becomes a blank row without a send button. Each real row asks the sender whether its key
 * was already sent, and each row carries this builder's sourceName and the given callbacks.
 */
package app.livingroom;

import android.content.Context;
import android.net.Uri;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.user.model.User;
import com.google.common.collect.ImmutableList;

/**
 * Builds the thread picker's rows from its items: a thread row for a thread, a one-to-one row
 * for a person; every row reads from the sender whether the story already went there.
 */
public final class ThreadRowBuilder {
    public final APAProviderShape0S0000000 provider;
    public final Context context;
    public final String sourceName;

    public ThreadRowBuilder(APAProviderShape0S0000000 provider, Context context, String sourceName) {
        this.provider = provider;
        this.context = context;
        this.sourceName = sourceName;
    }

    public static ThreadRow buildThreadRow(ThreadRowBuilder builder, ThreadSummary summary, DraftSender sender,
            ThreadPickerCallbacks callbacks, boolean showSendButton, boolean compact) {
        // Highlighted is always false here; buildRows sets it afterwards when asked.
        return new ThreadRow(summary.threadKey, summary.name, summary.imageUri, sender.isSent(summary.threadKey), callbacks,
                builder.sourceName, showSendButton, compact, false);
    }

    public static ThreadRow buildUserRow(ThreadRowBuilder builder, User user, DraftSender sender,
            ThreadPickerCallbacks callbacks, boolean showSendButton, boolean compact) {
        // The id is parsed as a long, so a non-numeric id throws NumberFormatException. For
        // example, id "1234" gives the one-to-one key for 1234, with 0L as the second argument.
        ThreadKey key = ThreadKey.forOneToOne(Long.parseLong(user.id), 0L);
        // A missing picture URL gives a null Uri instead of parsing null.
        Uri picture = user.profilePicUrl != null ? Uri.parse(user.profilePicUrl) : null;
        return new ThreadRow(key, user.getName(), picture, sender.isSent(key), callbacks, builder.sourceName,
                showSendButton, compact, false);
    }

    /** One row an item, in the items' order; an item that is neither thread nor person gets an empty row. */
    public final ImmutableList<ThreadRow> buildRows(ImmutableList<PollOption3> items, DraftSender sender,
            ThreadPickerCallbacks callbacks, boolean highlighted, boolean showSendButton, boolean compact) {
        ImmutableList.Builder<ThreadRow> rows = ImmutableList.builder();
        for (PollOption3 item : items) {
            ThreadRow row;
            // A summary wins over a user when an item holds both.
            if (item.summary != null) {
                row = buildThreadRow(this, item.summary, sender, callbacks, showSendButton, compact);
            } else if (item.user != null) {
                row = buildUserRow(this, item.user, sender, callbacks, showSendButton, compact);
            } else {
                // The fallback row has no key or name and never shows a send button, and sent is
                // false without asking the sender. The picker's layout skips rows whose name is
                // null.
                row = new ThreadRow(null, null, null, false, callbacks, this.sourceName, false, compact, false);
            }
            if (highlighted) {
                // The row is rebuilt because ThreadRow's fields are final. The copy keeps key,
                // name, picture, sent state and send button, takes compact, sourceName and
                // callbacks from here, and turns highlighted on.
                row = new ThreadRow(row.threadKey, row.name, row.pictureUri, row.sent, callbacks, this.sourceName,
                        row.showSendButton, compact, true);
            }
            rows.add(row);
        }
        return rows.build();
    }
}
