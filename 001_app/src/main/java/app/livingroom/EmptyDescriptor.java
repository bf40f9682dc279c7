package app.livingroom;

/**
 * What DescriptorCache caches for a key it has no sound for: plays nothing.
 */
public final class EmptyDescriptor extends AssetDescriptor {
    public static final EmptyDescriptor instance = new EmptyDescriptor();

    private EmptyDescriptor() {
        super(0.0F);
    }
}
