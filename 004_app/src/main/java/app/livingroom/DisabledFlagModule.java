package app.livingroom;

/** Whether the contact-import legal notice is turned off for this build; no build of this app turns it off. */
public final class DisabledFlagModule {
    private DisabledFlagModule() {
    }

    public static Boolean getDisabledFlag(InjectorLike injector) {
        return Boolean.FALSE;
    }
}
