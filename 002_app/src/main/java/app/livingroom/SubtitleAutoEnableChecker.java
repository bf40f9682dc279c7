/*
 * Decides whether subtitles start on for a video, using the shared language cache and the current
 * theme id.
 */
package app.livingroom;

public final class SubtitleAutoEnableChecker {
    private ScopeSnapshot provider;

    private SubtitleAutoEnableChecker(InjectorContext injector) {
        this.provider = new ScopeSnapshot(2, injector);
    }

    public static final SubtitleAutoEnableChecker getInstance(InjectorContext injector) {
        return new SubtitleAutoEnableChecker(injector);
    }

    public final boolean shouldAutoEnable(String videoId) {
        // The result is false whenever an empty code is cached for the video. Otherwise it is true
        // if the cache has any entry for the video or the theme id is 2131825983.
        if (!((SubtitleLanguageCache) ServiceLocator.get(0, 25011, this.provider)).isCachedEmpty(videoId) && (((SubtitleLanguageCache) ServiceLocator.get(0, 25011, this.provider)).cache.containsKey(videoId) || ((ThemeResolver) ServiceLocator.get(1, 8635, this.provider)).getThemeResId() == 2131825983)) {
            return true;
        }
        return false;
    }
}
