package app.livingroom;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;

import com.facebook.events.privacy.EditEventsResponsePrivacyActivity;
import com.facebook.events.privacy.common.EventsPrivacySelectorInputData;
import com.facebook.graphql.enums.GraphQLConnectionStyle;
import com.facebook.graphql.enums.GraphQLEventGuestStatus;
import com.facebook.graphql.enums.GraphQLEventWatchStatus;

/**
 * Builds an event's status button: its look from the viewer's current status, and a click that
 * opens a menu of the other statuses and tells the listener the one picked, old status first.
 * Interested-style events offer interested, going and not interested; other events going, maybe
 * and can't go. A view-only button gets no click.
 */
public class EventStatusDispatcher {
    public final InjectorLike injector;
    public final EventStatusListener eventStatusListener;
    public final boolean isViewOnly;
    /** When set, the menu has a privacy item that runs this listener. */
    public View.OnClickListener privacyClickListener;
    /** When set without a privacy listener, the menu's privacy item opens the privacy screen with it. */
    public EventsPrivacySelectorInputData privacyInputData;

    public EventStatusDispatcher(InjectorLike injector, EventStatusListener eventStatusListener, boolean isViewOnly) {
        this.injector = injector;
        this.eventStatusListener = eventStatusListener;
        this.isViewOnly = isViewOnly;
    }

    /** canEdit: the viewer may edit the event, so the button stays shown as answered. */
    public final ProfilePicState build(final GraphQLConnectionStyle style, final GraphQLEventGuestStatus guestStatus, final GraphQLEventWatchStatus watchStatus, boolean canEdit) {
        final boolean interestedStyle = style == GraphQLConnectionStyle.INTERESTED;
        int labelResId;
        boolean selected;
        if (interestedStyle) {
            selected = canEdit || watchStatus == GraphQLEventWatchStatus.WATCHED || watchStatus == GraphQLEventWatchStatus.GOING;
            labelResId = watchStatus == GraphQLEventWatchStatus.GOING ? R.string.event_rsvp_going : R.string.event_rsvp_interested;
        } else if (guestStatus == GraphQLEventGuestStatus.GOING) {
            selected = true;
            labelResId = R.string.event_rsvp_going;
        } else if (guestStatus == GraphQLEventGuestStatus.MAYBE) {
            selected = true;
            labelResId = R.string.event_rsvp_maybe;
        } else if (guestStatus == GraphQLEventGuestStatus.NOT_GOING) {
            selected = true;
            labelResId = R.string.event_rsvp_cant_go;
        } else {
            selected = canEdit;
            labelResId = R.string.event_rsvp_respond;
        }
        Resources resources = ResourcesProvider.get(this.injector);
        // The same checked and unchecked icons and backgrounds as the going toggle.
        Drawable drawable = new DrawableResolver(resources).getDrawable(selected ? 2132148972 : 2132148968, -1);
        int backgroundResId = selected ? 2132148610 : 2132148611;
        View.OnClickListener onClickListener = null;
        if (!this.isViewOnly) {
            onClickListener = view -> showMenu(view, interestedStyle, guestStatus, watchStatus);
        }
        return new ProfilePicState(drawable, resources.getString(labelResId), onClickListener, labelResId, backgroundResId, selected);
    }

    private void showMenu(final View anchor, boolean interestedStyle, final GraphQLEventGuestStatus guestStatus, final GraphQLEventWatchStatus watchStatus) {
        PopupMenu popupMenu = new PopupMenu(anchor.getContext(), anchor);
        Menu menu = popupMenu.getMenu();
        if (interestedStyle) {
            addWatchItem(menu, watchStatus, GraphQLEventWatchStatus.WATCHED, R.string.event_rsvp_interested);
            addWatchItem(menu, watchStatus, GraphQLEventWatchStatus.GOING, R.string.event_rsvp_going);
            addWatchItem(menu, watchStatus, GraphQLEventWatchStatus.UNWATCHED, R.string.event_rsvp_cant_go);
        } else {
            addGuestItem(menu, guestStatus, GraphQLEventGuestStatus.GOING, R.string.event_rsvp_going);
            addGuestItem(menu, guestStatus, GraphQLEventGuestStatus.MAYBE, R.string.event_rsvp_maybe);
            addGuestItem(menu, guestStatus, GraphQLEventGuestStatus.NOT_GOING, R.string.event_rsvp_cant_go);
        }
        final boolean hasPrivacyItem = this.privacyClickListener != null || this.privacyInputData != null;
        if (hasPrivacyItem) {
            menu.add(Menu.NONE, Menu.NONE, Menu.NONE, R.string.event_rsvp_privacy_public);
        }
        popupMenu.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == Menu.NONE) {
                if (this.privacyClickListener != null) {
                    this.privacyClickListener.onClick(anchor);
                } else {
                    ActivityLauncher.startActivity(anchor.getContext(), EditEventsResponsePrivacyActivity.createIntent(anchor.getContext(), this.privacyInputData), null);
                }
            } else if (interestedStyle) {
                this.eventStatusListener.onWatchStatusChanged(watchStatus, GraphQLEventWatchStatus.values()[item.getItemId() - 1]);
            } else {
                this.eventStatusListener.onGuestStatusChanged(guestStatus, GraphQLEventGuestStatus.values()[item.getItemId() - 1]);
            }
            return true;
        });
        popupMenu.show();
    }

    /** Item ids are the status's ordinal plus one, so no status item has id 0 (Menu.NONE). */
    private static void addWatchItem(Menu menu, GraphQLEventWatchStatus current, GraphQLEventWatchStatus status, int titleResId) {
        if (current != status) {
            menu.add(Menu.NONE, status.ordinal() + 1, Menu.NONE, titleResId);
        }
    }

    private static void addGuestItem(Menu menu, GraphQLEventGuestStatus current, GraphQLEventGuestStatus status, int titleResId) {
        if (current != status) {
            menu.add(Menu.NONE, status.ordinal() + 1, Menu.NONE, titleResId);
        }
    }
}
