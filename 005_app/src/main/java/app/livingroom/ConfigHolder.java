/*
 * Holds one GrootPlayer in a final field set at construction.
 */
package app.livingroom;

public final class ConfigHolder {
    public final GrootPlayer config;

    public ConfigHolder(GrootPlayer config) {
        this.config = config;
    }
}
