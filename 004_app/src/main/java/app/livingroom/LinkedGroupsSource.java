package app.livingroom;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Builds the intent of the screen that links related groups to a group (service 8894). */
public final class LinkedGroupsSource {
    public Intent createIntent(Context context, String groupId, String groupName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, new Uri.Builder().scheme("fb").authority("group").appendPath(String.valueOf(groupId)).appendPath("related_groups").build());
        intent.putExtra("group_feed_id", groupId);
        intent.putExtra("group_name", groupName);
        return intent;
    }
}
