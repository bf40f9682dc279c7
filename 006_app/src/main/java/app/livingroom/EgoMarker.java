package app.livingroom;

/** Marks a feed unit that suggests people, pages or groups for the viewer to join or follow. */
public interface EgoMarker {
}
