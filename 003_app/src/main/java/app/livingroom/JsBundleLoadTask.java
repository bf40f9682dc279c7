package app.livingroom;

import java.util.List;

/**
 * Evaluates a list of bundle specs, in order, through a script loader.
 */
public final class JsBundleLoadTask {
    private final List<JsBundleSpec> bundles;

    public JsBundleLoadTask(List<JsBundleSpec> bundles) {
        this.bundles = bundles;
    }

    public void run(JsScriptLoader scriptLoader) {
        for (JsBundleSpec bundle : this.bundles) {
            scriptLoader.loadScriptFromFile(bundle.fileName, bundle.sourceUrl, bundle.loadSynchronously);
        }
    }
}
