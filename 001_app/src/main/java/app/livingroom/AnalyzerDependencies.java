/*
 * Immutable bundle of what an analyzer needs: a model loader, a media indexer, shared preferences
 * and a marker config, plus the analyzer's name. Every field is set once in the constructor.
 */
package app.livingroom;

import com.facebook.models.ModelLoader;
import com.facebook.prefs.shared.FbSharedPreferences;

public final class AnalyzerDependencies {
    public final AnalyzerMarkerConfig markerLogger;
    public final ModelLoader mModelLoader;
    public final MediaIndexer mediaIndexer;
    public final FbSharedPreferences prefs;
    public final String analyzerName;

    /**
     * The argument order is not the field order: the marker config comes fourth and the name comes
     * last.
     */
    public AnalyzerDependencies(ModelLoader modelLoader, MediaIndexer mediaIndexer, FbSharedPreferences fbSharedPreferences, AnalyzerMarkerConfig analyzerMarkerConfig, String str) {
        this.mModelLoader = modelLoader;
        this.mediaIndexer = mediaIndexer;
        this.prefs = fbSharedPreferences;
        this.markerLogger = analyzerMarkerConfig;
        this.analyzerName = str;
    }
}
