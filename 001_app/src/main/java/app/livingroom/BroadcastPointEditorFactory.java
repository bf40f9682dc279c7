package app.livingroom;

/**
 * Its streamConfig is passed as the first constructor argument of every PointEditor that
 * createEditor builds.
 */
public final class BroadcastPointEditorFactory extends PointEditorFactory {
    public final StreamingConfig2 streamConfig;

    public BroadcastPointEditorFactory(StreamingConfig2 streamingConfig2) {
        this.streamConfig = streamingConfig2;
    }
}
