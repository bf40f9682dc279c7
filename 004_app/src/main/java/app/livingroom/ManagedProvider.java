package app.livingroom;

/**
 * A Provider whose get returns Object, so callers must cast the result.
 */
public interface ManagedProvider extends Provider {
    @Override
    Object get();
}
