/*
 * A Litho component that renders a follow toggle button inside a padded column when isFollowing is
 * true, and renders null otherwise. isChecked sets both the selected and checked flags of the
 * toggle. Changes to the checked state arrive in dispatchOnEvent, which calls follow or unfollow
 * on a service looked up from componentDeps. The tracking key and follow source used there are
 * captured when the button is built, while the user id and origin are read from the holder when
 * the event fires.
 */
package app.livingroom;

import com.facebook.litho.HasEventDispatcher;

import android.content.Context;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.yoga.YogaEdge;

import java.util.BitSet;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.ErrorEvent;

/*FollowVideoButtonComponent*/
public final class FollowVideoButton extends Component {
    /**
     * Passed to follow or unfollow as the origin when the toggle changes.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PlayerOrigin storyContext;
    /**
     * Captured as args[2] of the checked-change handler at build time, so later changes to this
     * field do not reach an already built handler.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String followSource;
    /**
     * Snapshot used to look up the follow service when a toggle event arrives.
     */
    public ScopeSnapshot componentDeps;
    /**
     * Read from the holder component at event time and passed to follow or unfollow.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String userId;
    /**
     * Captured as args[1] of the handler at build time, just like followSource.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String trackingKey;
    /**
     * Gates rendering: when it is false, buildComponent returns null and no button exists.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean isFollowing;
    /**
     * Drives both the selected and checked flags, so the toggle's initial visual state matches
     * this value.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean isChecked;
    /**
     * Passed to the toggle builder after a fixed 4098 value, and it defaults to that same number.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int buttonStyle = 4098;

    /**
     * Returns a column holding one toggle button, or null when isFollowing is false.
     */
    public final Component buildComponent(ComponentContext componentContext) {
        Component component;
        FollowVideoButton followVideoButton = this;
        if (followVideoButton.isFollowing) {
            ColumnLayoutBuilder container = ColumnLayout.create(componentContext);
            ((ComponentBuilder) container).paddingDip(YogaEdge.ALL, (float) 12);
            // The toggle receives a checked text and a normal text from two string resources, and
            // bit 1 of its builder bitset is set alongside the checked text.
            ComponentBuilderCBuilderShape0_0S0300000 toggleButton = ToggleButtonComponent.create(componentContext);
            ((ToggleButtonComponent) toggleButton.A02).checkedText = componentContext.androidContext.getResources().getString(2131822370);
            ((BitSet) toggleButton.A00).set(1);
            ((ToggleButtonComponent) toggleButton.A02).text = componentContext.androidContext.getResources().getString(2131822369);
            toggleButton.A29(4098, 69);
            toggleButton.A29(followVideoButton.buttonStyle, 32);
            ToggleButtonComponent buttonComponent = (ToggleButtonComponent) toggleButton.A02;
            buttonComponent.selected = Boolean.valueOf(followVideoButton.isChecked);
            buttonComponent.checked = followVideoButton.isChecked;
            // Handler id -952092468 matches the follow branch in dispatchOnEvent. The args are the
            // context, trackingKey and followSource, in that order.
            toggleButton.A1V("android.widget.ToggleButton");
            ((ToggleButtonComponent) toggleButton.A02).onCheckedChangedHandler = ComponentUtils.newEventHandler(componentContext, -952092468, new Object[]{componentContext, followVideoButton.trackingKey, followVideoButton.followSource});
            container.attachChild(toggleButton);
            component = container.node;
        } else {
            component = null;
        }
        return component;
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object obj) {
        int i = eventHandler.id;
        // Forwards the ErrorEvent to the ComponentContext stored as args[0].
        if (i == -1048037474) {
            ComponentUtils.forwardEvent((ComponentContext) eventHandler.args[0], (ErrorEvent) obj);
            return null;
        } else if (i != -952092468) {
            return null;
        } else {
            // Toggle button checked state changed
            boolean z = ((CheckedChangeEvent) obj).isChecked;
            HasEventDispatcher componentHolder = eventHandler.holder;
            // str is the trackingKey and str2 is the followSource captured when the button was
            // built.
            String str = (String) eventHandler.args[1];
            String str2 = (String) eventHandler.args[2];
            FollowVideoButton followVideoButton = (FollowVideoButton) (Object) componentHolder;
            String str3 = followVideoButton.userId;
            PlayerOrigin playerOrigin = followVideoButton.storyContext;
            // The follow service is looked up through this instance's componentDeps, not through
            // the holder's.
            FollowActionHandler followManager = (FollowActionHandler) ServiceLocator.getScoped(0, 49358, this.componentDeps);
            // A checked toggle follows and an unchecked toggle unfollows. Both calls pass the
            // tracking key, user id, follow source, origin and a trailing null, in that order.
            if (z) {
                followManager.follow(str, str3, str2, playerOrigin, null);
            } else {
                followManager.unfollow(str, str3, str2, playerOrigin, null);
            }
            return null;
        }
    }

    /**
     * Builds the service snapshot from the context's ServiceLocator.
     */
    public FollowVideoButton(Context context) {
        super("FollowVideoButtonComponent");
        this.componentDeps = new ScopeSnapshot(2, ServiceLocator.get(context));
    }
}
