package app.livingroom;

import java.io.File;
import java.util.concurrent.TimeUnit;

/** Files older than the maximum age are removed from the directory; the unit defaults to days. */
public final class MaxAgePolicy {
    public final long maxAge;
    public final TimeUnit unit;

    public MaxAgePolicy(long maxAge, TimeUnit unit) {
        this.maxAge = maxAge;
        this.unit = unit == null ? TimeUnit.DAYS : unit;
    }

    public void apply(File directory, long now) {
        File[] files = directory.listFiles();
        if (files == null) {
            return;
        }
        long limit = unit.toMillis(maxAge);
        for (File file : files) {
            if (now - file.lastModified() > limit) {
                FileDeleter.delete(file);
            }
        }
    }
}
