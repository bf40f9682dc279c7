/*
 * Handles a click on the living-room dialog, which either hides the player's overlay or hides it
 * and then launches linked content through ContentLauncher. The launch path is tried only when
 * LivingRoomDialog.isShowable passes for the parent dialog. The model's info must have the
 * LINKED_CONTENT style and a non-empty string in its nested model, and a gatekeeper check must
 * pass. In every other case the click only hides the overlay.
 */
package app.livingroom;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.facebook.graphql.enums.GraphQLLivingRoomStyle;
import com.google.common.base.Objects;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    public final LivingRoomDialog parent;

    public DialogClickListener(LivingRoomDialog livingRoomDialog) {
        parent = livingRoomDialog;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        if (LivingRoomDialog.isShowable(parent)) {
            final LivingRoomDialog parent = this.parent;
            boolean hasTarget = false;
            final LivingRoomModel model = parent.model;
            boolean equal;
            if (model != null) {
                final LivingRoomInfo info = model.info;
                if (info != null) {
                    // Only the LINKED_CONTENT style qualifies, and Objects.equal returns false
                    // rather than throwing when the style is null.
                    equal = Objects.equal(GraphQLLivingRoomStyle.LINKED_CONTENT, info.shape.getLivingRoomStyle());
                    hasTarget = false;
                    if (equal) {
                        if (this.parent.model.info.shape.getModel(1220) != null) {
                            hasTarget = !TextUtils.isEmpty(this.parent.model.info.shape.getModel(1220).getString(231));
                        }
                    }
                    // Both a non-empty target and an enabled gatekeeper are required; if either
                    // fails, control falls through to the plain overlay hide at the end.
                    if (hasTarget && ((GatekeeperStore) ServiceLocator.getService(1, 41425, ((LivingRoomGatekeepers) ServiceLocator.getService(3, 25189, parent.injector)).gatekeepers)).isEnabled(287659729624551L)) {
                        final LivingRoomDialog parent2 = this.parent;
                        final DialogContext dialogContext = parent2.dialogContext;
                        String liveVideoId = parent2.model.info.shape.getModel(1220).getString(231);
                        // The overlay is hidden before the launch, and the early return skips the
                        // final hide so it happens only once.
                        dialogContext.player.setOverlayVisible(false);
                        final StoryPlayerState player = dialogContext.player;
                        ((ContentLauncher) ServiceLocator.getService(15, 8843, player.injector)).launch(player.getContext(), liveVideoId);
                        return;
                    }
                }
            } else {
                hasTarget = false;
            }
        }
        // Reached on every path except a successful launch, including a null model, null info or a
        // dialog that is not showable.
        parent.dialogContext.player.setOverlayVisible(false);
    }
}
