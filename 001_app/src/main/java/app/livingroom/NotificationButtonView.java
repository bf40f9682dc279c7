/*
 * The bell's notification button, showing on or off through a label and an icon. It installs its
 * own click listener and writes into the shared controller's bell view. applyState is its drawing
 * path: it redraws only while pendingUpdate is set, and otherwise copies isNotifying back into the
 * bell's isFollowing. notifyManager and uiProvider serve the menu listeners.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.facebook.graphql.model.GraphQLActor;
import com.facebook.inject.APAProviderShapeMenuBuilder;

// what: The bell button that opens a notification-preferences popover.
public class NotificationButtonView extends BaseLinearLayout {
    public GraphQLActor actor;
    public String surfaceName;
    public ExecutorFactory notifyManager;
    public APAProviderShapeMenuBuilder uiProvider;
    public Context context;
    public LiveGamingBellController controller;
    public GlyphButton icon;
    /**
     * The last state drawn by applyState or the controller.
     */
    public boolean isNotifying;
    /**
     * True lets the next applyState redraw, and each redraw clears it; it is set on construction,
     * in bind and on each click.
     */
    public boolean pendingUpdate;
    public TextView label;

    public NotificationButtonView(Context context) {
        this(context, null);
    }

    public NotificationButtonView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public NotificationButtonView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);

        // Get dependencies
        ServiceLocator serviceLocator = ServiceLocator.get(getContext());
        notifyManager = ExecutorFactory.getInstance(serviceLocator);
        uiProvider = FriendRowMenuView.getInstance(serviceLocator);

        // Set up the view objects
        setContentView(R.layout.context_card_notification_button);
        this.context = context;
        icon = (GlyphButton) ViewFinder2.find(this, R.id.context_card_follow_button_icon);
        label = (TextView) ViewFinder2.find(this, R.id.context_card_follow_button_text);
        pendingUpdate = true;
        setOnClickListener(new NotificationButtonClickListener(this));
        AccessibilityUtils.setState(this, VisibilityState2.ALTERNATE_STATE);
    }

    /**
     * Example: with pendingUpdate true and z true, isNotifying and isFollowing become true and the
     * label and icon switch to on. A later call with z false while the flag is clear changes
     * nothing visible and resets isFollowing to true. The controller must be set.
     */
    public static void applyState(NotificationButtonView notificationButtonView, boolean z) {
        if (!notificationButtonView.pendingUpdate) {
            LiveGamingBellController controller = notificationButtonView.controller;
            boolean b = notificationButtonView.isNotifying;
            controller.view.isFollowing = b;
            return;
        }
        notificationButtonView.isNotifying = z;
        notificationButtonView.controller.view.isFollowing = z;
        notificationButtonView.pendingUpdate = false;
        notificationButtonView.label.setText(notificationButtonView.context.getString(z ? R.string.button_text_notification_on : R.string.button_text_notification_off));
        DrawableImageView drawableImageView = (DrawableImageView) notificationButtonView.icon;
        int i = R.drawable.fbui_bell_l;
        if (z) {
            i = R.drawable.graphql_notifications_button_blue;
        }
        drawableImageView.setImageResource(i);
    }

    private String getSurface() {
        return surfaceName == null ? "UNKNOWN" : surfaceName;
    }
}
