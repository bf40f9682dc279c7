/*
 * Assembles a native MediaAnalyzer from collaborators looked up in the scope snapshot.
 */
package app.livingroom;

import com.facebook.darkroom.jnibindings.MediaAnalyzer;
import com.facebook.models.ModelLoader;
import com.facebook.prefs.shared.FbSharedPreferences;

import java.util.concurrent.ScheduledExecutorService;

public final class MediaAnalyzerFactory {
    public ScopeSnapshot container;

    public MediaAnalyzerFactory(InjectorContext injectorContext) {
        this.container = new ScopeSnapshot(7, injectorContext);
    }

    public final MediaAnalyzer createMediaAnalyzer() {
        String str = "DarkroomOnDemandAnalyzer";
        // The tag is set before the config is passed to the constructor below.
        AnalyzerMarkerConfig analyzerMarkerConfig = (AnalyzerMarkerConfig) ServiceLocator.get(3, 49207, this.container);
        analyzerMarkerConfig.tag = str;
        // Each call builds a new analyzer; nothing here caches it or releases it.
        return new MediaAnalyzer((ModelLoader) ServiceLocator.get(0, 33821, this.container), (MediaIndexer) ServiceLocator.get(1, 49190, this.container), (DarkroomHighlightSuggesterConfigFactory) ServiceLocator.get(2, 49203, this.container), analyzerMarkerConfig, (ScheduledExecutorService) ServiceLocator.get(6, 25471, this.container), (FbSharedPreferences) ServiceLocator.get(5, 25872, this.container));
    }
}
