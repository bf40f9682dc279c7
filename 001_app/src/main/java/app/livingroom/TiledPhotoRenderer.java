/*
 * Each draw call computes the scale from the projection, rebuilds the visible tile list and its
 * fade states, then draws every visible tile that has a texture. Textures come from two places:
 * renderBitmap fills the cache's permanent base entries from a preview, and tiles missing from the
 * cache are handed to tileLoader, which asks the tile source once per key. All GL calls, including
 * those in release, need the GL context to be current on the calling thread.
 */
package app.livingroom;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.opengl.Matrix;

import com.facebook.spherical.photo.model.SphericalPhotoParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Draws a cube-map photo from tiles: the six base tiles (one a face) always, and over them the
 * tiles of the level the current zoom needs, each fading in once it has arrived. Missing tiles
 * are asked for from the tile provider's source.
 */
public final class TiledPhotoRenderer implements BitmapTarget {
    /**
     * Static, so the clock given to the most recently constructed renderer is the one every
     * instance reads.
     */
    public static Clock CLOCK = Clock.SYSTEM;
    private static final int TILE_SIZE = 512;
    private static final float FADE_MS = 300.0f;
    /**
     * One row per face, in TileKey's order: the face centre, then the direction columns run (u),
     * then the direction rows run (v), each as x, y, z.
     */
    private static final float[][] FACE_AXES = {
        {1, 0, 0, 0, 0, -1, 0, -1, 0},
        {-1, 0, 0, 0, 0, 1, 0, -1, 0},
        {0, 1, 0, 1, 0, 0, 0, 0, 1},
        {0, -1, 0, 1, 0, 0, 0, 0, -1},
        {0, 0, 1, 1, 0, 0, 0, -1, 0},
        {0, 0, -1, -1, 0, 0, 0, -1, 0},
    };
    public final Resources resources;
    public final SphericalPhotoParams photoParams;
    public final int maxLevel;
    public final TextureCache textureCache;
    public final TileLoader tileLoader = new TileLoader();
    public final List visibleTiles = new ArrayList();
    public final Map tileStates = new HashMap();
    private final Map tileMeshes = new HashMap();
    private final PhotoViewport stats = new PhotoViewport();
    private final float[] mvpMatrix = new float[16];
    public TileProvider tileProvider;
    public ProjectionReadyNotifier readyNotifier;
    public boolean readyNotified;
    public float scale = -1.0f;
    public long lastFrameTime;
    public long previousFrameTime;
    public int frameCount;
    private int width;
    private int height;
    private GlProgram program;
    private PhotoRenderCallback callback;

    public TiledPhotoRenderer(Resources resources, SphericalPhotoParams photoParams, Clock clock, int yearClass, int width, int height) {
        this.resources = resources;
        this.photoParams = photoParams;
        CLOCK = clock;
        // Sets how many non-base tiles may stay cached: 96 for year class 2014 and later, 48
        // below.
        this.textureCache = new TextureCache(yearClass >= 2014 ? 96 : 48);
        int levels = 0;
        // Counts the halvings of the face size until it fits in one tile: fullPanoWidth 8192 gives
        // a face of 2048, then 1024, then 512, so maxLevel is 2.
        for (int faceSize = photoParams.fullPanoWidth / 4; faceSize > TILE_SIZE; faceSize /= 2) {
            levels++;
        }
        this.maxLevel = levels;
        this.width = width;
        this.height = height;
    }

    /** Picks the visible tiles for the current scale, fades in the cached ones and asks for the rest. */
    public static void updateTiles(TiledPhotoRenderer renderer) {
        renderer.visibleTiles.clear();
        // The fade step is the frame time over 300 ms: frames 16 ms apart add about 0.053, so a
        // tile needs about 19 frames to be fully shown.
        float step = (renderer.lastFrameTime - renderer.previousFrameTime) / FADE_MS;
        int level = 0;
        // Uses the lowest level whose 2^level tiles per side cover the scale: with maxLevel 2,
        // scale 1.5 gives level 1 (2 × 2 tiles) and scale 3 gives level 2.
        while (level < renderer.maxLevel && renderer.scale > (1 << level)) {
            level++;
        }
        for (int face = 0; face < 6; face++) {
            addTile(renderer, new TileKey(face, 0, 0, 0), step);
            int tiles = 1 << level;
            // The level > 0 test stops the base tile from being added a second time when the level
            // is 0.
            for (int row = 0; level > 0 && row < tiles; row++) {
                for (int column = 0; column < tiles; column++) {
                    addTile(renderer, new TileKey(face, level, row, column), step);
                }
            }
        }
        // Drops pending requests for tiles that are no longer visible, so they will be asked for
        // again if they come back into view.
        renderer.tileLoader.requested.retainAll(new HashSet(renderer.visibleTiles));
    }

    private static void addTile(TiledPhotoRenderer renderer, TileKey key, float step) {
        renderer.visibleTiles.add(key);
        TileState state = (TileState) renderer.tileStates.get(key);
        if (state == null) {
            state = new TileState();
            renderer.tileStates.put(key, state);
        }
        // A cached tile moves toward full opacity, capped at 1, while a missing one restarts at 0
        // and is requested.
        if (TextureCache.isCached(renderer.textureCache, key)) {
            state.progress = Math.min(1.0f, state.progress + step);
        } else {
            state.progress = 0.0f;
            renderer.tileLoader.request(key);
        }
    }

    @Override
    public void setViewport(int width, int height) {
        this.width = width;
        this.height = height;
        GLES20.glViewport(0, 0, width, height);
    }

    @Override
    public void loadShaders() {
        this.program = new GlProgram(PanoramaRenderer.VERTEX_SHADER, PanoramaRenderer.FRAGMENT_SHADER);
    }

    @Override
    public void draw(float[] viewMatrix, float[] projectionMatrix, float[] textureMatrix) {
        // A face spans 2 units at distance 1, so on screen it is projectionMatrix[5] * height
        // pixels tall; the scale is that in tiles.
        this.scale = projectionMatrix[5] * this.height / TILE_SIZE;
        long now = CLOCK.now();
        // On the first frame both times are the same, so the fade step is 0.
        this.previousFrameTime = this.lastFrameTime == 0 ? now : this.lastFrameTime;
        this.lastFrameTime = now;
        updateTiles(this);
        Matrix.multiplyMM(this.mvpMatrix, 0, projectionMatrix, 0, viewMatrix, 0);
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        // Tiles are still chosen and requested before the shaders load, but nothing is drawn until
        // they are.
        if (this.program == null) {
            return;
        }
        GLES20.glDisable(GLES20.GL_CULL_FACE);
        GLES20.glEnable(GLES20.GL_BLEND);
        GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        // Each face's base tile is listed before that face's finer tiles, so blending draws the
        // fading tiles over an opaque base.
        for (int i = 0; i < this.visibleTiles.size(); i++) {
            TileKey key = (TileKey) this.visibleTiles.get(i);
            TileTexture texture = this.textureCache.get(key);
            if (texture == null) {
                continue;
            }
            // Marks when the tile was last drawn, so the cache can evict the tile used least
            // recently.
            texture.lastUsed = now;
            float alpha = key.level == 0 ? 1.0f : ((TileState) this.tileStates.get(key)).progress;
            this.program.createDrawCall()
                    .setTexture("sTexture", 0, GLES20.GL_TEXTURE_2D, texture.textureId)
                    .setMatrix("uMVPMatrix", this.mvpMatrix)
                    .setMatrix("uSTMatrix", textureMatrix)
                    .setFloat("uAlpha", alpha)
                    .drawMesh(meshOf(key));
        }
        GLES20.glDisable(GLES20.GL_BLEND);
    }

    private QuadMesh meshOf(TileKey key) {
        QuadMesh mesh = (QuadMesh) this.tileMeshes.get(key);
        if (mesh == null) {
            float[] axes = FACE_AXES[key.face];
            float size = 1.0f / (1 << key.level);
            float[] positions = new float[12];
            float[] texCoords = {0, 0, 1, 0, 0, 1, 1, 1};
            for (int corner = 0; corner < 4; corner++) {
                // Corner bit 0 picks the column edge and bit 1 the row edge, matching texCoords
                // and the strip order. For face 0, level 0, corner 0, u = v = −1, giving (1, 1,
                // 1).
                float u = ((key.column + (corner & 1)) * size) * 2 - 1;
                float v = ((key.row + (corner >> 1)) * size) * 2 - 1;
                for (int axis = 0; axis < 3; axis++) {
                    positions[corner * 3 + axis] = axes[axis] + u * axes[3 + axis] + v * axes[6 + axis];
                }
            }
            MeshBuilder builder = new MeshBuilder(4);
            builder.drawMode = GLES20.GL_TRIANGLE_STRIP;
            builder.addAttribute("aPosition", new VertexAttribute(positions, 3));
            builder.addAttribute("aTextureCoord", new VertexAttribute(texCoords, 2));
            mesh = new QuadMesh(builder);
            this.tileMeshes.put(key, mesh);
        }
        return mesh;
    }

    /** A preview: six square faces side by side, taken as the six base tiles. */
    @Override
    public void renderBitmap(Bitmap bitmap, int rotation) {
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }
        // The preview is cut into six squares across: a 3072 × 512 bitmap gives faces of 512, and
        // a width below 6 pixels gives no faces.
        int faceSize = Math.min(bitmap.getWidth() / 6, bitmap.getHeight());
        for (int face = 0; face < 6 && faceSize > 0; face++) {
            TileKey key = new TileKey(face, 0, 0, 0);
            // Faces that are already cached are left as they are, so a repeated preview does no
            // extra uploads.
            if (this.textureCache.staticEntries.containsKey(key)) {
                continue;
            }
            Bitmap faceBitmap = Bitmap.createBitmap(bitmap, face * faceSize, 0, faceSize, faceSize);
            int textureId = PhotoSphereRenderer.createTexture();
            GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, faceBitmap, 0);
            // GL keeps its own copy of the pixels after the upload, so the cropped face can be
            // recycled at once.
            faceBitmap.recycle();
            this.textureCache.staticEntries.put(key, new TileTexture(key, textureId));
        }
        if (this.callback != null) {
            // Asks for a redraw so the new faces appear.
            this.callback.markDirty();
        }
    }

    @Override
    public RenderMode2 getViewState() {
        return RenderMode2.CUBE_MAP;
    }

    @Override
    public PhotoViewport getFrameStats() {
        // Fills and returns the same object on every call, so a caller holding it sees the values
        // from later calls.
        this.stats.paddingTop = this.height;
        this.stats.scrollOffset = this.width;
        this.stats.paddingLeft = this.textureCache.staticEntries.size() + this.textureCache.timedEntries.size();
        return this.stats;
    }

    @Override
    public int getTextureId() {
        // Returns −1 because each tile has its own texture rather than one for the whole photo.
        return -1;
    }

    @Override
    public void setOpacity(float opacity) {
    }

    @Override
    public void setCallback(PhotoRenderCallback callback) {
        this.callback = callback;
    }

    @Override
    public void release() {
        deleteAll(this.textureCache.staticEntries);
        deleteAll(this.textureCache.timedEntries);
        this.tileStates.clear();
        // Clearing the requests lets every tile be fetched again after the renderer is used again.
        this.tileLoader.requested.clear();
        if (this.program != null) {
            this.program.delete();
            this.program = null;
        }
        this.readyNotified = false;
        this.frameCount = 0;
    }

    private static void deleteAll(Map entries) {
        for (Object texture : entries.values()) {
            GLES20.glDeleteTextures(1, new int[]{((TileTexture) texture).textureId}, 0);
        }
        entries.clear();
    }

    /** Asks the tile source for each missing tile once. */
    public static final class TileLoader {
        public TileProvider.TileSource tileSource;
        /**
         * Keys stay here from their first request until they leave view or release runs, so each
         * tile is fetched once in that time.
         */
        final Set requested = new HashSet();

        public void request(TileKey key) {
            // A duplicate add returns false and skips the fetch. With no source set, nothing is
            // recorded, so the tile is asked for again once a source exists.
            if (this.tileSource != null && this.requested.add(key)) {
                this.tileSource.fetchTile(key);
            }
        }
    }
}
