/*
 * Bundles a ranking engine's key value with the services it ranks with: mobile and experiment
 * config, a clock, settings, the ranking context, weights and signals. All fields are final, so
 * changing any of them means building a new engine.
 */
package app.livingroom;

public class RankingEngine {
    public final String keyValue;
    public final MobileConfig mobileConfig;
    public final Clock clock;
    public final SettingsHolder settingsHolder;
    public final ExperimentConfig2 experimentConfig;
    public final RankingContext rankingContext;
    public final RankingWeights rankingWeights;
    public final RankingSignals rankingSignals;

    /**
     * Each argument is stored exactly as passed, with no null checks.
     */
    public RankingEngine(String keyValue, MobileConfig mobileConfig, Clock clock, SettingsHolder settingsHolder, ExperimentConfig2 experimentConfig, RankingContext rankingContext, RankingWeights rankingWeights, RankingSignals rankingSignals) {
        this.keyValue = keyValue;
        this.mobileConfig = mobileConfig;
        this.clock = clock;
        this.settingsHolder = settingsHolder;
        this.experimentConfig = experimentConfig;
        this.rankingContext = rankingContext;
        this.rankingWeights = rankingWeights;
        this.rankingSignals = rankingSignals;
    }
}
