/*
 * Wraps the composer data source that location callbacks use to reach the model and its editor.
 */
package app.livingroom;

public final class LocationHostHolder {
    public final ComposerDataSource host;

    public LocationHostHolder(ComposerDataSource composerDataSource) {
        this.host = composerDataSource;
    }
}
