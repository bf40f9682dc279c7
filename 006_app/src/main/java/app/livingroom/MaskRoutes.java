package app.livingroom;

/**
 * Names the camera routes: "masks" and "masks/..." show a mask, "effects" and "effects/..." an
 * effect.
 */
public final class MaskRoutes {
    private MaskRoutes() {
    }

    public static boolean isMaskRoute(String route) {
        return route.startsWith("masks/");
    }

    public static boolean isEffectRoute(String route) {
        return route.equals("effects") || route.startsWith("effects/");
    }
}
