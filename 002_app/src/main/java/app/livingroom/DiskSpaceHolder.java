package app.livingroom;

/** The app's storage sizes, as the device state signals read them (service 24878). */
public final class DiskSpaceHolder {
    public final DiskSpaceInfo diskSpace;

    public DiskSpaceHolder(InjectorContext injectorContext) {
        this.diskSpace = new DiskSpaceInfo(ContextProvider.getApplicationContext(injectorContext));
    }
}
