/*
 * Draws one tappable text line and handles its own tap. The layout registers a click handler that
 * points back at this component with a fixed id. dispatchOnEvent matches that id and starts an
 * intent carrying the group id. groupId is read only when the tap arrives, so it must be set
 * before then.
 */
package app.livingroom;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;

/**
 * The entry under a group's page lists that starts making a new page: a tap opens the page
 * creation flow for the group, whose page can then be linked.
 */
public final class CreatePageSection extends Component {
    /**
     * The same id is used when the handler is created in onCreateLayout and when it is checked in
     * dispatchOnEvent. Both must match, or taps are ignored.
     */
    private static final int CREATE_PAGE_CLICK = -1569734815;
    private static final int PAGE_CREATION_WELCOME_FRAGMENT = 738;

    public final Context context;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String groupId;

    public CreatePageSection(Context context) {
        super("GroupCreatePageComponent");
        this.context = context;
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        Text text = new Text();
        text.text = c.androidContext.getString(R.string.group_create_page);
        // 16sp is turned into pixels for this context's resources; the padding below does the same
        // with 16dp.
        text.textSizePx = c.resources.spToPixels(16.0f);
        text.textColor = ColorResolver2.get(c.androidContext).getColor(ColorToken.ACCENT);
        Component.getCommonProps(text).clickHandler(new EventHandler(this, CREATE_PAGE_CLICK, new Object[]{c}));
        Component.getCommonProps(text).paddingPx(YogaEdge.ALL, c.resources.dipsToPixels(16.0f));
        return text;
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        if (eventHandler.id == CREATE_PAGE_CLICK) {
            // The target comes from the chrome activity resolver. The extras choose the fragment
            // to open and pass the group along.
            Intent intent = new Intent()
                    .setComponent((ComponentName) ActivityResolver.provideChromeActivity(ServiceLocator.get(this.context)).get())
                    .putExtra("target_fragment", PAGE_CREATION_WELCOME_FRAGMENT)
                    .putExtra("group_feed_id", this.groupId);
            // When the context wraps an Activity, that Activity starts the intent. Otherwise the
            // launcher helper starts it from the bare context.
            Activity activity = ContextUtils.findContextOfType(this.context, Activity.class);
            if (activity != null) {
                activity.startActivity(intent);
            } else {
                ActivityLauncher.startActivity(this.context, intent, null);
            }
        }
        // Null is returned for every event, whether or not it was the create click.
        return null;
    }
}
