package app.livingroom;

/** Gives a watch unit's items and tells what kind of header its edge has. */
public interface UnitItemProvider {
    String getEdgeHeaderTypeString();
}
