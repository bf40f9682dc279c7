/*
 * Event carrying one TrayItem, held in a public field that stays reassignable.
 */
package app.livingroom;

public final class ItemEvent implements Event {
    public TrayItem item;

    public ItemEvent(TrayItem trayItem) {
        this.item = trayItem;
    }
}
