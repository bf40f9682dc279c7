/*
 * Backs a list view with viewer items. Count and item come straight from items, each position
 * doubles as its id, and getView turns the item's id into a default avatar.
 */
package app.livingroom;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.facebook.user.model.User;

import java.util.ArrayList;
import java.util.List;

/** The faces of a facepile: one avatar per viewer, in list order. */
public final class FacepileAdapter extends BaseAdapter {
    /**
     * Must hold ViewerItem objects, because getView casts each one.
     */
    public final List items = new ArrayList();

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // A recycled ParticipantAvatarView is reused; any other convert view, or none, gets a new
        // avatar made from the parent's context.
        ParticipantAvatarView avatar = convertView instanceof ParticipantAvatarView ? (ParticipantAvatarView) convertView : new ParticipantAvatarView(parent.getContext());
        UserBuilder builder = new UserBuilder();
        // Only the viewer's id is carried into the user, with type fixed at 0, so the avatar is
        // keyed by id alone.
        builder.type = 0;
        builder.id = ((ViewerItem) this.items.get(position)).id;
        User user = builder.build();
        avatar.setParams(AvatarParamsFactory.createDefault(user.userKey));
        return avatar;
    }
}
