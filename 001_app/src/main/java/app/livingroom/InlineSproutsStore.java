package app.livingroom;

import com.facebook.ipc.composer.model.InlineSproutsRankingInfo;
import com.fasterxml.jackson.core.JsonProcessingException;

/** The composer's inline sprouts data, one for the application, built by the ranker. */
public final class InlineSproutsStore {
    public static volatile InlineSproutsStore sInstance;

    public final InjectorContext injector;
    /** The inline sprouts settings section, keyed by SproutsPrefKeys. */
    public final ConfigValue prefs;
    public final JsonMapper jsonMapper;
    public final ErrorReporter7 errorReporter;
    public final Clock5 clock;

    public InlineSproutsStore(InjectorContext injector) {
        this.injector = injector;
        this.prefs = PrefsProvider.get(injector).get("inline_sprouts");
        this.jsonMapper = (JsonMapper) CodecContext.getInstance();
        this.errorReporter = (ErrorReporter7) ServiceLocator.getInstance(16967, injector);
        this.clock = (Clock5) ServiceLocator.getInstance(17468, injector);
    }

    /** Keeps the ranking as JSON for the next composer launch; one that can't be written is reported. */
    public final void saveRankingInfo(InlineSproutsRankingInfo rankingInfo) {
        try {
            this.prefs.edit().putString(SproutsPrefKeys.RANKING_INFO, this.jsonMapper.writeValueAsString(rankingInfo)).commit();
        } catch (JsonProcessingException e) {
            this.errorReporter.softReport("InlineSproutsRankingInfo_serialization_failed",
                    "Failed to serialize InlineSproutsRankingInfo", e);
        }
    }
}
