package app.livingroom;

/**
 * One JavaScript bundle to evaluate: the file it is read from, the URL it is known by in stack
 * traces, and whether it is evaluated before the load returns.
 */
public class JsBundleSpec {
    public final String fileName;
    public final String sourceUrl;
    public final boolean loadSynchronously;

    public JsBundleSpec(String fileName, String sourceUrl, boolean loadSynchronously) {
        this.fileName = fileName;
        this.sourceUrl = sourceUrl;
        this.loadSynchronously = loadSynchronously;
    }
}
