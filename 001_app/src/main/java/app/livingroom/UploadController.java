package app.livingroom;

/**
 * The app's side of the video uploader: the upload feature settings, where upload errors are
 * logged, where its temp files come from, and the injection scope its feature checks read.
 */
public final class UploadController {
    public final Settings settings;
    public final ErrorReporter2 errorLogger;
    public final TempFileCreator2 fileManager;
    public final Dependencies dependencies;

    public UploadController(Settings settings, ErrorReporter2 errorLogger, TempFileCreator2 fileManager, ScopeSnapshot scope) {
        this.settings = settings;
        this.errorLogger = errorLogger;
        this.fileManager = fileManager;
        this.dependencies = new Dependencies(scope);
    }

    /** Whether the upload feature is on, and how many uploads it allows. */
    public static final class Settings {
        public final boolean featureEnabled;
        public final int limit;

        public Settings(boolean featureEnabled, int limit) {
            this.featureEnabled = featureEnabled;
            this.limit = limit;
        }
    }

    public static final class Dependencies {
        public final ScopeSnapshot scope;

        public Dependencies(ScopeSnapshot scope) {
            this.scope = scope;
        }
    }
}
