package app.livingroom;

/** Opens the member request tools of a group in a sheet with rounded top corners. */
public final class ToolsSheetLauncher {
    // The radius of the sheet's top corners, in pixels.
    public static float sheetCornerRadius = 24.0F;

    public final InjectorLike injector;

    public ToolsSheetLauncher(InjectorLike injector) {
        this.injector = injector;
    }
}
