package app.livingroom;

/** The builders of edit events, reused. */
public final class BuilderPool {
    public static final InstancePool pool = new InstancePool(2, EditPostEventBuilder::new);
}
