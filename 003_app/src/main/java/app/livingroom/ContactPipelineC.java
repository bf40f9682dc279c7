/*
 * Declares a static lock object and a static UserScopedInjection holder.
 */
package app.livingroom;

public final class ContactPipelineC {
    public static final Object lock = new Object();
    public static UserScopedInjection holder;
}
