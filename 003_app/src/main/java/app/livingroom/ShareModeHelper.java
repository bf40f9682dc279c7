package app.livingroom;

/**
 * Where help for the boost screens is shown: in the app's help center while the app runs in
 * IN_APP mode and the help center can be reached, on the web otherwise.
 */
public final class ShareModeHelper {
    /** The mode the app runs in. */
    public static AppMode currentMode = AppMode.IN_APP;

    public final HelpCenterChecker helpCenterChecker;

    public ShareModeHelper(HelpCenterChecker helpCenterChecker) {
        this.helpCenterChecker = helpCenterChecker;
    }

    public static ShareModeHelper getInstance(InjectorLike injector) {
        return new ShareModeHelper(new HelpCenterChecker());
    }
}
