/*
 * Event carrying an optional ProgressDialogHelper payload and component type; a field the chosen
 * constructor does not set stays null.
 */
package app.livingroom;

public final class AdInterfacesActionEvent extends PaddingModelBase {
    public ProgressDialogHelper payload;
    public BoostComponentType type;

    public AdInterfacesActionEvent() { }

    public AdInterfacesActionEvent(ProgressDialogHelper payload) {
        this.payload = payload;
    }

    public AdInterfacesActionEvent(ProgressDialogHelper payload, BoostComponentType type) {
        this.payload = payload;
        this.type = type;
    }
}
