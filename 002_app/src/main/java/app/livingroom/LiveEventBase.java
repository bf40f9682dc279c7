/*
 * Base for events that share a CommenterInfo fixed at construction.
 */
package app.livingroom;

public abstract class LiveEventBase implements LiveEvent {
    public final CommenterInfo data;

    public LiveEventBase(CommenterInfo data) {
        this.data = data;
    }
}
