/*
 * A singleton-scoped holder that keeps the sessioned and sessionless experiment indexes together,
 * both fixed at construction.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class ExperimentIndexPair {
    public final ExperimentIndex sessioned;
    public final ExperimentIndex sessionless;

    public ExperimentIndexPair(ExperimentIndex sessioned, ExperimentIndex sessionless) {
        this.sessioned = sessioned;
        this.sessionless = sessionless;
    }
}
