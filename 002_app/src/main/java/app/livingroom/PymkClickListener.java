package app.livingroom;

/**
 * A tap on a contact of the friend finder's list selects it for an invite, or drops it when it is
 * selected already; the done button's label follows the selection.
 */
public final class PymkClickListener {
    public final AddFriendsFragment fragment;

    public PymkClickListener(AddFriendsFragment fragment) {
        this.fragment = fragment;
    }

    public final void onRowClicked(Object contact) {
        String key = String.valueOf(contact);
        if (this.fragment.inviteeCredentials.containsKey(key)) {
            this.fragment.inviteeCredentials.remove(key);
        } else {
            this.fragment.inviteeCredentials.put(key, contact);
        }
        AddFriendsFragment.updateDoneButton(this.fragment);
    }
}
