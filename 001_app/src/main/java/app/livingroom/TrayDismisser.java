package app.livingroom;

/** Closes the tray a music picker is shown in. */
public interface TrayDismisser {
    void dismiss();
}
