/*
 * Has no instance state, only a static lock and a static holder.
 */
package app.livingroom;

public final class ContactPipelineB {
    public static final Object lock = new Object();
    public static UserScopedInjection holder;
}
