/*
 * Draws a failure notice and a retry button for a failed photo or video story, or nothing when
 * visibility is set to anything but VISIBLE. A click on the button reaches dispatchEvent, which
 * passes the attachment's story to service 17271's retryStory with the OFFLINE_POSTING_HEADER
 * trigger.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.Row;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;

/**
 * Offers to post again a photo or video story whose upload failed: the failure notice and a retry
 * button, shown while the feed is visible.
 */
public final class MediaUploadRetryComponent extends Component {
    /**
     * This id links the click handler made in onCreateLayout to the check in dispatchEvent; both
     * must use the same value.
     */
    private static final int RETRY_CLICK_ID = 1584531302;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public StoryAttachmentHolder attachment;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Integer visibility;
    public ScopeSnapshot injector;

    public MediaUploadRetryComponent(Context context) {
        super("MediaUploadRetryComponent");
        this.injector = new ScopeSnapshot(2, ServiceLocator.get(context));
    }

    public final Component onCreateLayout(ComponentContext c) {
        // A null visibility counts as visible. Any other value that isn't VISIBLE renders nothing.
        if (this.visibility != null && !VisibilityState2.VISIBLE.equals(this.visibility)) {
            return null;
        }
        Text notice = new Text();
        notice.text = c.androidContext.getString(R.string.upload_dialog_failed_message);
        ButtonComponent retry = new ButtonComponent();
        retry.text = c.androidContext.getString(R.string.upload_dialog_retry);
        // The handler carries RETRY_CLICK_ID, so a tap comes back through dispatchEvent instead of
        // a direct listener.
        Component.getOrCreateCommonProps(retry).clickHandler(ComponentUtils.newEventHandler(c, RETRY_CLICK_ID, new Object[] { c }));
        // The notice grows to fill the row's free width, which pushes the retry button to the end.
        Component.getOrCreateCommonProps(notice).flexGrow(1.0f);
        return Row.create(c).alignItems(YogaAlign.CENTER).paddingDip(YogaEdge.ALL, 12.0f).child(notice).child(retry).build();
    }

    public final Object dispatchEvent(EventHandler eventHandler, Object event) {
        if (eventHandler.id == RETRY_CLICK_ID && event instanceof ClickEvent) {
            // The handler's holder is the component instance that built it, so its attachment and
            // injector are used for the retry.
            MediaUploadRetryComponent component = (MediaUploadRetryComponent) (Object) eventHandler.holder;
            // The attachment's model must be a GraphQLStory; any other model throws a
            // ClassCastException here.
            GraphQLStory story = (GraphQLStory) component.attachment.model;
            ((OfflineRetryHandler) ServiceLocator.getService(1, 17271, component.injector)).retryStory(story, RetryTrigger.OFFLINE_POSTING_HEADER);
        }
        // Every event, matched or not, returns null.
        return null;
    }
}
