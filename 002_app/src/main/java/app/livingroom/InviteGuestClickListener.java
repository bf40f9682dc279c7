/*
 * On a tap, asks the holder's invite controller to send an invite for the item's commenter, tagged
 * with the guest list state and given the holder view's context.
 */
package app.livingroom;

import android.view.View;

public final class InviteGuestClickListener implements View.OnClickListener {
  public final CommentSectionViewHolder presenter;
  public final AnnouncementCtaItem item;

  public InviteGuestClickListener(CommentSectionViewHolder presenter, AnnouncementCtaItem item) {
    this.presenter = presenter;
    this.item = item;
  }

  @Override
  public final void onClick(View view) {
    CommentSectionViewHolder presenter = this.presenter;
    GuestInviteController controller = presenter.guestInviteController;
    // A holder without an invite controller makes the tap a no-op.
    if (controller != null) {
      AnnouncementCtaItem item = this.item;
      controller.sendInvite(((LiveEventBase) item).data, ((BaseViewHolder) presenter).itemView.getContext(), VisibilityState2.GUEST_LIST);
    }
  }
}
