package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * Keys and admission of CRF feed units: a unit's primary key is its edge's dedup key, under which
 * collections store, hide and resubmit it. A loader also keeps the config and experiment settings
 * its story pool reads.
 */
public final class FeedUnitKeys {
    public final MobileConfigHolder configProvider;
    public final ExperimentConfig10 experiments;

    public FeedUnitKeys(MobileConfigHolder configProvider, ExperimentConfig10 experiments) {
        this.configProvider = configProvider;
        this.experiments = experiments;
    }

    public static String primaryKeyOf(GSTModelShape1S0000000 story) {
        return story.A8i(131);
    }

    /**
     * Whether a new story is kept out of a collection when it would take slot position. A story
     * without a dedup key can't be stored, replaced or hidden, so it is filtered.
     */
    public static boolean isFiltered(GSTModelShape1S0000000 story, ExperimentConfig10 experiments, int position) {
        return primaryKeyOf(story) == null;
    }
}
