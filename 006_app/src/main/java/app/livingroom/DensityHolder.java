/*
 * Reads the display density once from the config service when built and keeps it in a public final
 * field.
 */
package app.livingroom;

public final class DensityHolder {
    public final float density;

    private DensityHolder(InjectorContext injectorContext) {
        this.density =
                ((Config2) ServiceLocator.get(0, 18066,
                        new ScopeSnapshot(1, injectorContext))).getDensity();
    }

    public static final DensityHolder create(InjectorContext injectorContext) {
        return new DensityHolder(injectorContext);
    }
}
