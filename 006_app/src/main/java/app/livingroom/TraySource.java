package app.livingroom;

/** A picker that the composer's bottom tray can show, known by the tray state it opens. */
public abstract class TraySource {
    public abstract BottomTrayState getPickerType();
}
