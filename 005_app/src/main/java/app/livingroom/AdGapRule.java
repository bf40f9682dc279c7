package app.livingroom;

import android.util.Pair;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps ads of the channel feed apart: an ad is placed only once enough organic items stand
 * between it and the ad before it (or the feed's start); an ad that comes too early is held back
 * to be offered again with the next items.
 */
public final class AdGapRule {
    /** Hears of each ad the rule holds back. */
    public interface Listener {
        void onAdHeldBack(ChannelFeedItem item);
    }

    public final AdGapRuleConfig config;
    public final AdGapEvaluator evaluator;
    public final AdGapRuleTable table;
    public final Listener listener;

    public AdGapRule(AdGapRuleConfig config, AdGapEvaluator evaluator, AdGapRuleTable table, Listener listener) {
        this.config = config;
        this.evaluator = evaluator;
        this.table = table;
        this.listener = listener;
    }

    /**
     * The stored items followed by the new items the rule accepts, and the ads it holds back.
     * The stored items are never changed.
     */
    public Pair<ImmutableList, List> apply(List insertingItems, List storedItems) {
        ImmutableList.Builder result = ImmutableList.builder();
        int adCount = 0;
        int gap = 0;
        for (Object element : storedItems) {
            ChannelFeedItem item = (ChannelFeedItem) element;
            result.add(item);
            if (evaluator.isAd(item)) {
                adCount++;
                gap = 0;
            } else if (evaluator.countsTowardGap(item)) {
                gap++;
            }
        }
        List heldBack = new ArrayList();
        for (Object element : insertingItems) {
            ChannelFeedItem item = (ChannelFeedItem) element;
            if (!evaluator.isAd(item)) {
                result.add(item);
                if (evaluator.countsTowardGap(item)) {
                    gap++;
                }
            } else if (gap >= requiredGap(adCount)) {
                result.add(item);
                adCount++;
                gap = 0;
            } else {
                heldBack.add(item);
                if (listener != null) {
                    listener.onAdHeldBack(item);
                }
            }
        }
        return new Pair<ImmutableList, List>(result.build(), heldBack);
    }

    private int requiredGap(int adIndex) {
        if (!config.enabled) {
            return 0;
        }
        if (config.tableEnabled && table != null) {
            return table.getGap(adIndex, adIndex == 0 ? config.tableInitialGap : config.tableMinGap);
        }
        return adIndex == 0 ? config.initialGap : config.minGap;
    }
}
