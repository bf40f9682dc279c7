package app.livingroom;

// Moves the first pending, not yet shown gap item to position 1 and marks it shown.
public final class ChannelFeedVideoSpecRunnable
    extends DelayedPlayerTask {

    public static final String __redex_internal_original_name =
        "com.facebook.video.channelfeed.ui.components.ChannelFeedVideoSpec$1";

    public final ExperimentsHolder spec;
    public final StoryListAdapter presenter;

    public ChannelFeedVideoSpecRunnable(
            int delayMs,
            boolean repeat,
            ExperimentsHolder spec,
            StoryListAdapter presenter) {
        super(delayMs, repeat);
        this.spec = spec;
        this.presenter = presenter;
    }

    @Override
    public void run() {
        // Does nothing unless the spec is enabled.
        if (!this.spec.isEnabled()) {
            return;
        }

        ExperimentsHolder experiments = this.spec;
        if (experiments.isEnabled()) {
            ((ExperimentConfig3)
                    experiments.config).getBoolean(281857231880906L);
        }

        // Reordering and invalidation happen only when reorder is enabled.
        if (this.spec.isReorderEnabled()) {
            ChannelFeedAdGapController gapController =
                this.presenter.adGapController;
            int itemIndex = 0;
            // Skips items that are not pending or are already shown, and stops at the first
            // pending, unshown one.
            while (itemIndex < gapController.items.size()) {
                ChannelFeedItem entry =
                    (ChannelFeedItem) gapController.items.get(itemIndex);

                if (!entry.isAdaptive ||
                        entry.isPrefetch) {
                    itemIndex++;
                } else {
                    break;
                }
            }

            // When no item qualifies, the list is unchanged, but the adapter is still invalidated.
            if (itemIndex < gapController.items.size()) {
                ChannelFeedItem gapItem =
                    (ChannelFeedItem) gapController.items.remove(itemIndex);
                // Re-added at index 1 with both flags true. For example, [x, y, g] with g
                // qualifying becomes [x, g, y]. If no item is left after removal, it is re-added at
                // index 0.
                gapController.items.add(Math.min(1, gapController.items.size()),
                    new ChannelFeedItem(gapItem.props, true, true));
            }

            ((Invalidatable) this.presenter).invalidate();
        }
    }
}
