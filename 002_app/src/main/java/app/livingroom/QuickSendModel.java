/*
 * Bus event that carries the payload the attach binding builds its component from.
 */
package app.livingroom;

public final class QuickSendModel extends QueueEvent implements BusEvent {
    public Object payload;

    public QuickSendModel(Object obj) {
        this.payload = obj;
    }
}
