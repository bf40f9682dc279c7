/*
 * Builds an event's message dialog out of plain Android views in a vertical layout, and hands the
 * typed message back to the activity that hosts it. onMount reads iamParams to prefill the field
 * and add one button per suggestion. The send button passes the field's text to send, which sets
 * the activity result and finishes the activity. eventId and recipientId are read only at send
 * time and go into the result with the message.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Context;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.facebook.events.inappmessaging.InAppMessagingEventParams;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/**
 * The message dialog of an event: the suggested messages, a text field that starts with the
 * drafted message, and a send button. A suggestion fills the field; sending closes the screen
 * with the message as its result.
 */
public final class InAppMessagingComponent extends Component {
    /**
     * The key under which send puts the message text in the result intent.
     */
    public static final String EXTRA_MESSAGE = "extra_events_message_text";

    public String recipientId;
    public String eventId;
    public InAppMessagingEventParams iamParams;

    public InAppMessagingComponent(Context context) {
        super("InAppMessagingComponent");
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
        // The layout is emptied first so that, when it is reused, views from an earlier mount are
        // not added a second time.
        layout.removeAllViews();
        EditText messageField = new EditText(context);
        messageField.setHint(R.string.events_in_app_messaging_hint);
        if (iamParams != null && iamParams.message != null) {
            messageField.setText(iamParams.message);
        }
        if (iamParams != null && iamParams.messages != null) {
            // Each suggestion becomes a button above the field, and clicking it replaces whatever
            // was typed. Because the text comes from String.valueOf, a null entry shows as "null".
            for (Object suggestion : iamParams.messages) {
                Button suggestionButton = new Button(context);
                suggestionButton.setText(String.valueOf(suggestion));
                suggestionButton.setOnClickListener(view -> messageField.setText(String.valueOf(suggestion)));
                layout.addView(suggestionButton);
            }
        }
        layout.addView(messageField);
        Button sendButton = new Button(context);
        sendButton.setText(R.string.events_in_app_messaging_send);
        // The field is read when the button is clicked, so any edits made after mount are sent.
        sendButton.setOnClickListener(view -> send(context, messageField.getText().toString()));
        layout.addView(sendButton);
    }

    private void send(Context context, String message) {
        // Nothing happens for a blank or whitespace-only message, or when the context is not an
        // Activity, since only an activity can carry a result and finish.
        if (message.trim().isEmpty() || !(context instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) context;
        activity.setResult(Activity.RESULT_OK, new android.content.Intent()
                .putExtra("event_id", eventId)
                .putExtra("extra_events_message_recipient_id", recipientId)
                .putExtra(EXTRA_MESSAGE, message));
        activity.finish();
    }
}
