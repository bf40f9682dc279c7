package app.livingroom;

import java.util.Set;

/**
 * Keeps the app's JS bundle builds that come over the air: the active build, whose files the app
 * reads, and the next build, which refresh activates once its bundle files are in place. The update
 * server is not here, so no next build is ever downloaded and the app keeps the bundle it ships
 * with (active build 0).
 */
public abstract class BundleUpdaterBase {
    public final ResourceSessionFactory sessionFactory;
    public final AppConfigProvider configProvider;
    public final BundleDirectories directories;
    /** The file names every build must hold. */
    public final Set<String> bundleFiles;
    public int activeBuild;
    public int nextBuild;

    protected BundleUpdaterBase(ResourceSessionFactory sessionFactory, AppConfigProvider configProvider, BundleDirectories directories, Set<String> bundleFiles) {
        this.sessionFactory = sessionFactory;
        this.configProvider = configProvider;
        this.directories = directories;
        this.bundleFiles = bundleFiles;
    }

    /** Activates the next build when all its bundle files are in place. */
    public synchronized void refresh() {
        int next = this.nextBuild;
        if (next == 0 || !this.directories.hasMainBundle(next)) {
            return;
        }
        for (String fileName : this.bundleFiles) {
            java.io.File file = new java.io.File(this.directories.getUpdateDir(next), fileName);
            if (!file.isFile() || file.length() == 0) {
                onNextBundleCheckFailed(next, -1L, file.length());
                return;
            }
        }
        int previous = this.activeBuild;
        this.activeBuild = next;
        this.nextBuild = 0;
        resetBundleCache(previous);
    }

    /** Forgets what was loaded from the build; the files stay on disk. */
    public void resetBundleCache(int build) {
    }

    /** The active build's files failed their check: the app goes back to the bundle it ships. */
    public void onActivatedBundleCheckFailed(int build, long expectedSize, long actualSize) {
        if (this.activeBuild == build) {
            this.activeBuild = 0;
            resetBundleCache(build);
        }
    }

    /** The next build's files failed their check: it is dropped. */
    public void onNextBundleCheckFailed(int build, long expectedSize, long actualSize) {
        if (this.nextBuild == build) {
            this.nextBuild = 0;
        }
    }
}
