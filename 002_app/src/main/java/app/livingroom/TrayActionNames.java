package app.livingroom;

/** The name a tray action is logged under, by the UFI surface it came from. */
public final class TrayActionNames {

    private TrayActionNames() {
    }

    public static String getName(Integer action) {
        if (action == UfiSurface.PLUGIN) {
            return "plugin";
        }
        if (action == UfiSurface.CONTROLLER) {
            return "controller";
        }
        return "unknown";
    }
}
