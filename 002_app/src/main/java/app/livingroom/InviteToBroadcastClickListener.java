/*
 * On a tap, sends an invite for the wave's commenter, tagged with the invite to broadcast state,
 * then records the CTA tap on the holder.
 */
package app.livingroom;

import android.view.View;

public final class InviteToBroadcastClickListener implements View.OnClickListener {
  public final WaveCtaViewHolder presenter;
  public final LiveWaveEvent item;

  public InviteToBroadcastClickListener(WaveCtaViewHolder presenter, LiveWaveEvent item) {
    this.presenter = presenter;
    this.item = item;
  }

  @Override
  public final void onClick(View view) {
    WaveCtaViewHolder presenter = this.presenter;
    GuestInviteController controller = presenter.guestInviteController;
    // Both the invite and the tap log are skipped when the holder has no invite controller.
    if (controller != null) {
      LiveWaveEvent wave = this.item;
      controller.sendInvite(((LiveEventBase) wave).data, ((BaseViewHolder) presenter).itemView.getContext(), VisibilityState2.INVITE_TO_BROADCAST);
      WaveCtaViewHolder.logCtaTapped(this.presenter, "facecast_prompt_cta_invite_to_broadcast");
    }
  }
}
