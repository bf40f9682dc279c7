package app.livingroom;

import java.util.Collection;

/** The jobs queued under each key. */
public interface JobStore extends JobLookup {
    Collection getJobs(Object key);

    void removeJobs(Object key);
}
