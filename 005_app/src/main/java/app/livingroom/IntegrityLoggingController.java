package app.livingroom;

import java.util.HashMap;
import java.util.Map;

/**
 * Gathers what the integrity scripts report about the page in the browser: their answers land in
 * the analysis, the resource counts and the image sizes until the result is taken.
 */
public final class IntegrityLoggingController {
    public final BrowserWebView browser;
    public final PageAnalysisBuilder analysis = new PageAnalysisBuilder();
    public final Map<String, Integer> resourceCounts = new HashMap<>();
    public final Map<String, ImageSize> imageSizes = new HashMap<>();

    public IntegrityLoggingController(BrowserWebView browser) {
        this.browser = browser;
        this.analysis.originalUrl = browser.getUrl();
    }

    /** The analysis as gathered so far, with the counts and sizes the scripts have reported. */
    public PageAnalysisResult buildResult() {
        this.analysis.resourceCounts = new HashMap<>(this.resourceCounts);
        this.analysis.imagesSizes = new HashMap<>(this.imageSizes);
        return new PageAnalysisResult(this.analysis);
    }
}
