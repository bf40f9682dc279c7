/*
 * Builds one padded single-line "See all" text whose click handler carries the component context
 * as its only param. dispatchOnEvent matches that handler's id and launches a view intent for
 * StringResources2.FRIEND_REQUESTS_TAB_URI. Other handler ids fall through and return null.
 */
package app.livingroom;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;

/** The "See all" row under a people-you-may-know list; a tap opens the friends tab. */
public final class PeopleYouMayKnowFooterComponent extends Component {
    private static final int LINK_COLOR = 0xFF1877F2;

    public PeopleYouMayKnowFooterComponent(Context context) {
        super("PeopleYouMayKnowFooterComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        Text seeAll = new Text();
        seeAll.text = c.androidContext.getString(R.string.group_pages_see_all);
        seeAll.textColor = LINK_COLOR;
        seeAll.isSingleLine = true;
        // The id given here must equal the one checked in dispatchOnEvent. The context packed into
        // params[0] is read back there, so the launch has a context to use.
        Component.getCommonProps(seeAll).clickHandler(ComponentUtils.createEventHandler(c, 1407016215, new Object[]{c})).paddingDip(YogaEdge.HORIZONTAL, 12.0f).paddingDip(YogaEdge.VERTICAL, 12.0f);
        return seeAll;
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        if (eventHandler.id == 1407016215) {
            ClickEvent click = (ClickEvent) event;
            ComponentContext c = (ComponentContext) eventHandler.params[0];
            // The tapped view's context is used when the click carries a view; otherwise the
            // stored context's Android context is used.
            IntentLauncher.launch(new Intent(Intent.ACTION_VIEW, Uri.parse(StringResources2.FRIEND_REQUESTS_TAB_URI)), click.view != null ? click.view.getContext() : c.androidContext);
        }
        return null;
    }
}
