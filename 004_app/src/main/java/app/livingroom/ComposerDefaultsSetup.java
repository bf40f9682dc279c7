package app.livingroom;

import com.facebook.ipc.composer.model.InlineSproutsRankingInfo;

/**
 * Sets up the composer's defaults between launches: the stored inline sprouts ranking is ranked
 * again against the sprouts this build knows and stored back, so the next composer opens with it.
 */
public class ComposerDefaultsSetup {
    private final InlineSproutsRanker ranker;

    public ComposerDefaultsSetup(InjectorContext injectorContext) {
        this.ranker = new InlineSproutsRanker(injectorContext);
    }

    public void apply() {
        InlineSproutsStore store = this.ranker.sproutsStore;
        String json = store.prefs.getString(SproutsPrefKeys.RANKING_INFO);
        if (json == null) {
            return;
        }
        try {
            store.saveRankingInfo(InlineSproutsRanker.rankSprouts(store.jsonMapper.fromJson(json, InlineSproutsRankingInfo.class)));
        } catch (JsonException e) {
            store.errorReporter.softReport("InlineSproutsRankingInfo_deserialization_failed",
                    "Failed to read InlineSproutsRankingInfo", e);
        }
    }
}
