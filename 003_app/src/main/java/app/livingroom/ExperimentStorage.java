package app.livingroom;

import java.io.File;

public final class ExperimentStorage {
    public final File sessionedDir;
    public final boolean readOnly;

    public ExperimentStorage(File sessionedDir, boolean readOnly) {
        this.sessionedDir = sessionedDir;
        this.readOnly = readOnly;
    }
}
