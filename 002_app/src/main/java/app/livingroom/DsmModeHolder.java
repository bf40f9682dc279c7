package app.livingroom;

/** Data saver mode, as the device state signals read it (service 27406). */
public final class DsmModeHolder {
    public final DsmMode dsmMode;

    public DsmModeHolder(InjectorContext injectorContext) {
        this.dsmMode = new DsmMode(injectorContext);
    }
}
