package app.livingroom;

import java.io.File;

/** Where the experiments' values are stored: a directory, written to unless read-only. */
public final class ExperimentStorage {
    public final File dir;
    public final boolean readOnly;

    public ExperimentStorage(File dir, boolean readOnly) {
        this.dir = dir;
        this.readOnly = readOnly;
    }
}
