/*
 * A frame view that shares a story's message text through the system chooser when show is called.
 * Anchoring and binding only store fields, and show reads the bound story and source at the moment
 * it runs.
 */
package app.livingroom;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLTextWithEntities;

/**
 * The share options of a story, opened from the share button it is anchored to; sharing hands the
 * story's text to the system share sheet.
 */
public final class SharePopover extends FrameLayout {
    public View anchor;
    public FeedProps story;
    public String source;

    public SharePopover(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSharePopoverAnchor(View anchor) {
        this.anchor = anchor;
    }

    public void bindStory(FeedProps story, String source) {
        this.story = story;
        this.source = source;
    }

    public void show() {
        // Without a bound story, or when its model is not a GraphQLStory, show does nothing.
        if (story == null || !(story.model instanceof GraphQLStory)) {
            return;
        }
        GraphQLTextWithEntities message = ((GraphQLStory) story.model).getMessage();
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        // A story with no message shares an empty string, not null text.
        send.putExtra(Intent.EXTRA_TEXT, message != null ? message.getText() : "");
        // The source passed to bindStory travels as an extra, under UfiShareLauncher's key.
        send.putExtra(UfiShareLauncher.EXTRA_SHARE_SOURCE, source);
        // A null chooser title leaves the system's default heading.
        getContext().startActivity(Intent.createChooser(send, null));
    }
}
