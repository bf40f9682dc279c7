package app.livingroom;

/** Hands out the story surface's data source, which opens the units tapped on the surface. */
public interface VisibilityHost {
    UnitLoader getDataSource();
}
