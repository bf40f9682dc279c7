/*
 * Mount component that builds a vertical layout with the last selected name, one check box per
 * user row and a send button. Rows come from a StoriesFeedbackHandler's own list when it has one;
 * otherwise they come from the activity's list, or an empty list. Toggling a box reports to the
 * activity, while selectedUserTokens, which is only read here, decides which boxes are checked and
 * whether send is enabled. Send puts event_id, story_id and the selected ids in the result and
 * finishes the activity.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.events.messaging.EventMessagingActivity;
import com.facebook.events.messaging.UserRowModel;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.widget.tokenizedtypeahead.model.SimpleUserToken;

import java.util.ArrayList;
import java.util.List;

/**
 * The list of users a message about an event or a story can go to: one check box a user, checked
 * while the user is selected, the name selected last, and a send button that closes the screen
 * with the selected users' ids as its result.
 */
public final class EventMessagingComponent extends Component {
    /**
     * The key under which the selected ids are placed in the result intent.
     */
    public static final String EXTRA_SELECTED_USER_IDS = "extra_events_message_selected_user_ids";

    public String eventId;
    public String storyId;
    /** A UserTokenHandler or a StoriesFeedbackHandler: where the rows come from. */
    public Object handler;
    /**
     * Only read here; toggles go to the activity, so the owner must update this list and remount
     * for the checked state to change.
     */
    public List<SimpleUserToken> selectedUserTokens;
    public String lastSelectedName;

    public EventMessagingComponent() {
        super("EventMessagingComponent");
    }

    /**
     * For any other handler type this is null, and then toggles and send both do nothing.
     */
    private EventMessagingActivity activity() {
        if (handler instanceof StoriesFeedbackHandler) {
            return ((StoriesFeedbackHandler) handler).activity;
        }
        return handler instanceof UserTokenHandler ? ((UserTokenHandler) handler).activity : null;
    }

    private List<UserRowModel> rows() {
        if (handler instanceof StoriesFeedbackHandler && ((StoriesFeedbackHandler) handler).userRowModels != null) {
            return ((StoriesFeedbackHandler) handler).userRowModels;
        }
        EventMessagingActivity activity = activity();
        // An empty list instead of null lets the loop in onMount run zero times.
        return activity != null && activity.userRowModels != null ? activity.userRowModels : new ArrayList<>();
    }

    @Override
    public Object createMountContent(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        return layout;
    }

    @Override
    public void onMount(ComponentContext c, Object content) {
        LinearLayout layout = (LinearLayout) content;
        Context context = layout.getContext();
        // onMount rebuilds everything on each mount, so reused content would otherwise gather
        // duplicate views.
        layout.removeAllViews();
        // Looked up once per mount and captured by every listener built below.
        EventMessagingActivity activity = activity();
        if (lastSelectedName != null) {
            TextView selected = new TextView(context);
            selected.setText(lastSelectedName);
            layout.addView(selected);
        }
        for (UserRowModel row : rows()) {
            SimpleUserToken token = row.userToken;
            CheckBox box = new CheckBox(context);
            box.setText(row.displayName != null ? row.displayName : row.name);
            // A row with a null token is never shown as checked.
            box.setChecked(token != null && selectedUserTokens != null && selectedUserTokens.contains(token));
            box.setOnCheckedChangeListener((button, checked) -> {
                // Rows without a token still flip the box on screen but report nothing.
                if (activity == null || token == null) {
                    return;
                }
                if (checked) {
                    activity.onTokenAdded(token);
                } else {
                    activity.onTokenRemoved(token);
                }
            });
            layout.addView(box);
        }
        Button send = new Button(context);
        send.setText(R.string.events_in_app_messaging_send);
        // Disabled while nothing is selected; for example, zero tokens leaves send disabled.
        send.setEnabled(selectedUserTokens != null && !selectedUserTokens.isEmpty());
        send.setOnClickListener(view -> send(activity));
        layout.addView(send);
    }

    private void send(EventMessagingActivity activity) {
        // Checked again because the list can change between mount and the click.
        if (activity == null || selectedUserTokens == null || selectedUserTokens.isEmpty()) {
            return;
        }
        ArrayList<String> userIds = new ArrayList<>();
        for (SimpleUserToken token : selectedUserTokens) {
            // Ids keep the order of selectedUserTokens.
            userIds.add(token.getUserId());
        }
        activity.setResult(Activity.RESULT_OK, new Intent()
                .putExtra("event_id", eventId)
                .putExtra("story_id", storyId)
                .putStringArrayListExtra(EXTRA_SELECTED_USER_IDS, userIds));
        // Called after setResult so that the result goes back with the closing activity.
        activity.finish();
    }
}
