/*
 * Builds a padded column of the description message and a bold, coloured action line, with the
 * click handler on the column. A tap on either text therefore goes through the same handler.
 * dispatchOnEvent matches that handler's id and launches a view intent for
 * StringResources2.PROFILE_TOOLS_URI. Any other id does nothing and returns null.
 */
package app.livingroom;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;

import com.facebook.litho.ClickEvent;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;

/**
 * Shown under a people-you-may-know list once the viewer has acted on it: asks the viewer to add a
 * profile picture so the people asked can recognize them, and opens the profile tools on a tap.
 */
public final class PersonalProfileCtaComponent extends Component {
    private static final int LINK_COLOR = 0xFF1877F2;

    @Comparable(type = 13)
    public UnitCallbacks callbacks;

    public PersonalProfileCtaComponent(Context context) {
        super("PersonalProfileCtaComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        Text message = new Text();
        message.text = c.androidContext.getString(R.string.nux_profile_photo_new_user_description);
        Text action = new Text();
        action.text = c.androidContext.getString(R.string.user_account_nux_profile_picture_title_alt);
        action.textStyle = Typeface.BOLD;
        action.textColor = LINK_COLOR;
        // Top padding on the action line alone separates it from the message above while leaving
        // the column's own padding to frame both texts.
        Component.getCommonProps(action).paddingDip(YogaEdge.TOP, 8.0f);
        Component cta = Column.create(c).child(message).child(action).build();
        // The handler id must equal the one tested in dispatchOnEvent. The context stored in
        // params[0] gives the launch a context even when the click carries no view.
        Component.getCommonProps(cta).clickHandler(ComponentUtils.createEventHandler(c, -1336719318, new Object[]{c})).paddingDip(YogaEdge.ALL, 12.0f);
        return cta;
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        if (eventHandler.id == -1336719318) {
            ClickEvent click = (ClickEvent) event;
            ComponentContext c = (ComponentContext) eventHandler.params[0];
            // The tapped view's context is preferred; without a view, the launch falls back to the
            // Android context of the stored component context.
            IntentLauncher.launch(new Intent(Intent.ACTION_VIEW, Uri.parse(StringResources2.PROFILE_TOOLS_URI)), click.view != null ? click.view.getContext() : c.androidContext);
        }
        return null;
    }
}
