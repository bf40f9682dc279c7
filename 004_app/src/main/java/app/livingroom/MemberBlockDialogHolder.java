package app.livingroom;

import com.facebook.groups.admin.spamcleaner.MemberBlockDialogFragment;

/** The member-block dialog, as the component it shows reaches it to block and to dismiss. */
public final class MemberBlockDialogHolder {
    public final MemberBlockDialogFragment fragment;

    public MemberBlockDialogHolder(MemberBlockDialogFragment fragment) {
        this.fragment = fragment;
    }
}
