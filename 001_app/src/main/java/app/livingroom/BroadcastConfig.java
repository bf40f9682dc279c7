package app.livingroom;

/**
 * The streaming config BroadcastConfigLoader builds from a GraphQL result: a StreamingConfig copied
 * from the loader's BroadcastConfigBuilder.
 */
public final class BroadcastConfig extends StreamingConfig {
    public BroadcastConfig(BroadcastConfigBuilder builder) {
        super(builder);
    }
}
