package app.livingroom;

/** Drawer section of the map itself; it hears the map's data and, where enabled, its camera. */
public class MapSection extends DrawerAdapter {
    public MapViewProvider mapViewProvider;
    public final MapDataSource mapDataSource = new MapDataSource();
    public Runnable mapDataListener;
    public Object gatekeepers;
    public CameraListener cameraListener;
}
