package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;

import com.facebook.inject.ContextScoped;

/**
 * One instance per context, reached through the static instanceHolder. sessionCache starts null.
 */
@ContextScoped
public final class ComposerSessionHolder {
    public CardSession cardSession;
    public Object controller;
    public ComposerInputs composerInputs;
    public ComposerConfig composerConfig;
    public int initialPostAction;
    public CheckinPlace externalCheckinPlace;
    public String externalReviewedUrl;
    public APAProviderShape0S0000000 shapeFactory;
    public ProviderCache cache;
    /** The music mode of the composer, whose host a music picker switches to music mode; null until set. */
    public MusicModeController hostHolder;
    /** The lyrics shown over the composer, hidden while a music search runs; null until set. */
    public LyricsController lyricsController;

    public ComposerSessionHolder(CardSession cardSession, Object controller, ComposerInputs composerInputs, ComposerConfig composerConfig, int initialPostAction, CheckinPlace externalCheckinPlace, String externalReviewedUrl, APAProviderShape0S0000000 shapeFactory, ProviderCache cache) {
        this.cardSession = cardSession;
        this.controller = controller;
        this.composerInputs = composerInputs;
        this.composerConfig = composerConfig;
        this.initialPostAction = initialPostAction;
        this.externalCheckinPlace = externalCheckinPlace;
        this.externalReviewedUrl = externalReviewedUrl;
        this.shapeFactory = shapeFactory;
        this.cache = cache;
    }

	public static ContextScopedInjection instanceHolder;
	public PerformanceMarker sessionCache = null;
	public ScopeSnapshot provider;

	public ComposerSessionHolder(InjectorContext context) {
		provider = new ScopeSnapshot(1, context);
	}

	public static final ComposerSessionHolder getInstance(InjectorLike injectorLike) {
		ComposerSessionHolder holder;
		synchronized (ComposerSessionHolder.class) {
			instanceHolder = ContextScopedInjection.obtain(instanceHolder);
			try {
				if (instanceHolder.enter((InjectorContext) injectorLike)) {
					instanceHolder.value = new ComposerSessionHolder((InjectorContext) instanceHolder.getScopeAwareInjector());
				}
				holder = (ComposerSessionHolder) instanceHolder.value;
			} finally {
				instanceHolder.release();
			}
		}
		return holder;
	}

	/** Ends the running session, if any; the next session starts from an empty cache. */
	public void endSession() {
		if (sessionCache != null) {
			sessionCache.cancel();
			sessionCache = null;
		}
	}
}
