package app.livingroom;

import com.facebook.events.messaging.EventMessagingActivity;
import com.facebook.events.messaging.UserRowModel;

import java.util.ArrayList;

/**
 * The rows of the messaging screen for the viewers of a story, with selections reported back to
 * the activity.
 */
public final class StoriesFeedbackHandler {
    public ArrayList<UserRowModel> userRowModels;
    public EventMessagingActivity activity;
}
