package app.livingroom;

/**
 * Where the tiles of a tiled photo come from: its source fetches a tile and hands it to the view
 * (SphericalPhotoView.queueTileRequest) when it is decoded.
 */
public final class TileProvider {
    public final TileSource tileSource;

    public TileProvider(TileSource tileSource) {
        this.tileSource = tileSource;
    }

    public interface TileSource {
        void fetchTile(TileKey key);
    }
}
