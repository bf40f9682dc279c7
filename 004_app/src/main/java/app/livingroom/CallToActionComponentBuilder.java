package app.livingroom;

import android.content.Context;
import android.widget.Button;

import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;

/**
 * The call-to-action button of a story's attachment: the title of the attachment's action link.
 * A tap goes to the feed host as an action on the attachment; while the button shows, the in-app
 * browser preview of the link is fetched.
 */
public final class CallToActionComponentBuilder extends Component {
    @Comparable(type = 13)
    public FeedProps feedProps;
    @Comparable(type = 13)
    public ActionHandler3 actionHandler;
    @Comparable(type = 13)
    public Integer mediaType;
    @Comparable(type = 13)
    public InAppBrowserPreviewImageFetcher previewImageFetcher;

    public CallToActionComponentBuilder(Context context) {
        super("CallToActionComponent");
    }

    @Override
    public Object createMountContent(Context context) {
        return new Button(context);
    }

    @Override
    public void onMount(ComponentContext c, Object content) {
        Button button = (Button) content;
        GraphQLStoryAttachment attachment = this.feedProps == null ? null : (GraphQLStoryAttachment) this.feedProps.payload;
        GraphQLStoryActionLink link = attachment == null ? null : ActionLinkFinder.find(attachment);
        button.setText(link == null ? null : link.getTitle());
        final ActionHandler3 handler = this.actionHandler;
        final FeedProps props = this.feedProps;
        button.setOnClickListener(view -> {
            if (handler instanceof ActionListener) {
                ((ActionListener) handler).onAction(view, props);
            }
        });
        if (this.previewImageFetcher != null) {
            this.previewImageFetcher.fetch();
        }
    }
}
