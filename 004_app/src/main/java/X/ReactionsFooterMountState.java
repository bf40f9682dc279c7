package X;

import app.livingroom.ReactionAction;
import app.livingroom.UfiViewModel;

import com.google.common.collect.ImmutableList;

/**
 * What a reactions footer component worked out when it mounted: the story's footer model, the
 * buttons it shows in order with each one's count, and whether it is compact (buttons without
 * counts).
 */
public final class ReactionsFooterMountState {
    public final UfiViewModel viewModel;
    public final ImmutableList<ReactionAction> buttons;
    public final int[] counts;
    public final boolean compact;

    public ReactionsFooterMountState(UfiViewModel viewModel, ImmutableList<ReactionAction> buttons, int[] counts, boolean compact) {
        this.viewModel = viewModel;
        this.buttons = buttons;
        this.counts = counts;
        this.compact = compact;
    }
}
