/*
 * Renders a spherical photo on a GL thread and redraws only when something changed. drawFrame
 * compares the viewport's orientation and field of view with a stored copy. It also honours a
 * pending-update flag set through PhotoRenderCallback and a resize flag set by onSurfaceChanged,
 * and a tiled renderer still gets frames while visible tiles fade in. handleMessage runs posted
 * work on this thread: uploading a bitmap, a tile texture or an overlay texture, or just asking
 * for a redraw; each path sets frameReady so the next drawFrame draws. Each message casts the
 * renderer to the type it needs, so a code must only be sent to a thread whose renderer has that
 * type.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.opengl.Matrix;
import android.os.Message;

import com.google.common.base.Preconditions;

import java.util.Map;
import java.util.Set;

public final class GlPhotoRenderThread extends RenderThreadBase {
    private ViewOrientation lastViewport;
    /**
     * Set through PhotoRenderCallback.markDirty and consumed by drawFrame only when the viewport
     * has not moved, where it turns into exactly one redraw.
     */
    public boolean pendingUpdate;
    private final PhotoRenderCallback callbacks = new PhotoRenderCallback(this);
    /**
     * Starts true so the first drawFrame draws; after a draw it stays true only when a resize
     * happened, which gives one extra frame.
     */
    public boolean frameReady = true;
    private boolean surfaceResized;
    public RenderThreadListener listener;

    public GlPhotoRenderThread(Context context, SurfaceTexture surfaceTexture, Runnable runnable, Runnable runnable2, BitmapTarget bitmapTarget, ViewportController viewportController, ErrorReporter2 errorReporter2, RenderThreadListener renderThreadListener, int i, int i2) {
        super(context, surfaceTexture, runnable, runnable2, bitmapTarget, viewportController, errorReporter2, i, i2, false, 0);
        this.renderer.setViewport(this.width, this.height);
        this.listener = renderThreadListener;
        // The callback points back at this thread, so the renderer can request a redraw through
        // pendingUpdate or pass surface teardown to listener.
        bitmapTarget.setCallback(this.callbacks);
        Matrix.setIdentityM(this.viewMatrix, 0);
    }

    @Override // app.livingroom.RenderThreadBase
    public final void onSurfaceChanged(int width, int height) {
        super.onSurfaceChanged(width, height);
        // Forces the next drawFrame to draw even when the orientation is unchanged.
        this.surfaceResized = true;
    }

    @Override // app.livingroom.RenderThreadBase
    public final void drawFrame() {
        ViewOrientation viewOrientation = this.lastViewport;
        if (viewOrientation == null) {
            this.lastViewport = new ViewOrientation();
            this.lastViewport.copyFrom(this.viewport.getViewOrientation());
            this.frameReady = true;
        } else if (OrientationMath.angleBetween(viewOrientation, this.viewport.getViewOrientation()) > 0.1f || Float.compare(this.lastViewport.fov, this.viewport.getViewOrientation().fov) != 0) {
            this.lastViewport.copyFrom(this.viewport.getViewOrientation());
            this.frameReady = true;
        } else if (this.pendingUpdate) {
            this.frameReady = true;
            this.pendingUpdate = false;
        }
        if (this.frameReady || this.surfaceResized) {
            super.drawFrame();
            // Worked case after a resize: this draw leaves frameReady true and surfaceResized
            // false, so the next call draws once more and then sets frameReady false, two frames
            // in all. Without a resize frameReady simply drops to false.
            this.frameReady = this.surfaceResized;
            this.surfaceResized = false;
        } else if (this.renderer instanceof TiledPhotoRenderer) {
            // Nothing changed, but keep drawing while loaded tiles are still fading in
            TiledPhotoRenderer tiledPhotoRenderer = (TiledPhotoRenderer) this.renderer;
            boolean animating = false;
            // Animation is only checked when scale is not -1, a tile provider is attached and the
            // static cache holds exactly six entries; otherwise an unchanged view draws nothing.
            if (tiledPhotoRenderer.scale != -1.0f && tiledPhotoRenderer.tileProvider != null && tiledPhotoRenderer.textureCache.staticEntries.size() == 6) {
                long lastFrameTime = tiledPhotoRenderer.lastFrameTime;
                // On the first check lastFrameTime is 0, so previousFrameTime takes the current
                // time and the first interval is near zero instead of the whole clock value.
                tiledPhotoRenderer.previousFrameTime = lastFrameTime == 0L ? TiledPhotoRenderer.CLOCK.now() : lastFrameTime;
                tiledPhotoRenderer.lastFrameTime = TiledPhotoRenderer.CLOCK.now();
                TiledPhotoRenderer.updateTiles(tiledPhotoRenderer);
                // One visible tile with progress below 1 is enough to draw; once every visible
                // tile reaches 1, drawing stops until something else changes.
                for (int i = 0; i < tiledPhotoRenderer.visibleTiles.size(); i++) {
                    if (((TileState) tiledPhotoRenderer.tileStates.get(tiledPhotoRenderer.visibleTiles.get(i))).progress < 1.0f) {
                        animating = true;
                        break;
                    }
                }
            }
            if (animating) {
                super.drawFrame();
            }
        }
    }

    @Override // app.livingroom.RenderThreadBase
    public final boolean handleMessage(Message message) {
        switch (message.what) {
            case 8:
                CloseableReference imageReference = (CloseableReference) message.obj;
                // The validity check is outside the try, so an invalid reference throws out of
                // handleMessage instead of reaching listener.onError.
                Preconditions.checkState(CloseableReference.isValid(imageReference));
                try {
                    try {
                        CloseableImage decodedImage = (CloseableImage) imageReference.get();
                        Preconditions.checkArgument(decodedImage instanceof SingleBitmapImage);
                        Bitmap bitmap = ((SingleBitmapImage) decodedImage).getBitmap();
                        ((BitmapTarget) this.renderer).renderBitmap(bitmap, message.arg1);
                        if (this.listener != null) {
                            this.listener.onFrameRendered();
                        }
                        this.frameReady = true;
                        return true;
                    } catch (Exception e) {
                        if (this.listener != null) {
                            this.listener.onError(e);
                        }
                        return false;
                    }
                } finally {
                    // Runs after both the success and the error return, so the handler releases
                    // every reference it receives; sendBitmap posts a clone, leaving the sender's
                    // own reference to the sender.
                    CloseableReference.closeSafely(imageReference);
                }
            case 9:
                TileRequest tileRequest = (TileRequest) message.obj;
                try {
                    try {
                        CloseableImage decodedImage2 = (CloseableImage) tileRequest.reference.get();
                        Preconditions.checkArgument(decodedImage2 instanceof SingleBitmapImage);
                        Bitmap bitmap2 = ((SingleBitmapImage) decodedImage2).getBitmap();
                        // A renderer of another type fails this cast inside the try, and the
                        // failure goes to onError.
                        TiledPhotoRenderer tiledPhotoRenderer = (TiledPhotoRenderer) this.renderer;
                        TileKey tileKey = tileRequest.key;
                        // Tiles already cached skip the upload, so a repeated request only costs
                        // closing its reference.
                        if (!TextureCache.isCached(tiledPhotoRenderer.textureCache, tileKey)) {
                            int[] iArr = new int[1];
                            // Creates one 2D texture with linear min and mag filtering and edge
                            // clamping on both axes, then uploads the bitmap into it; front-face
                            // culling is also switched on, which changes global GL state.
                            GLES20.glGenTextures(1, iArr, 0);
                            int i = iArr[0];
                            GLES20.glBindTexture(3553, i);
                            GLES20.glTexParameterf(3553, 10241, 9729.0f);
                            GLES20.glTexParameterf(3553, 10240, 9729.0f);
                            GLES20.glTexParameteri(3553, 10242, 33071);
                            GLES20.glTexParameteri(3553, 10243, 33071);
                            GLES20.glEnable(2884);
                            GLES20.glCullFace(1028);
                            GLES20.glBindTexture(3553, 0);
                            GLES20.glBindTexture(3553, i);
                            GLUtils.texImage2D(3553, 0, bitmap2, 0);
                            GLES20.glBindTexture(3553, i);
                            TextureCache textureCache = tiledPhotoRenderer.textureCache;
                            if (tileKey.level == 0) {
                                // Base level tiles stay cached for good
                                if (!textureCache.staticEntries.containsKey(tileKey)) {
                                    TileTexture tileTexture = new TileTexture(tileKey, i);
                                    textureCache.staticEntries.put(tileKey, tileTexture);
                                }
                            } else {
                                // Tiles above level 0 go into a cache keyed by tile and bounded by
                                // maxEntries, where each entry records when it was last used.
                                long now = TiledPhotoRenderer.CLOCK.now();
                                TileTexture tileTexture = (TileTexture) textureCache.timedEntries.get(tileKey);
                                if (tileTexture != null) {
                                    tileTexture.lastUsed = now;
                                } else {
                                    TileTexture added = new TileTexture(tileKey, i, now);
                                    textureCache.timedEntries.put(tileKey, added);
                                    if (textureCache.timedEntries.size() > textureCache.maxEntries) {
                                        // Evict the least recently used tile texture
                                        for (Map.Entry entry : (Set<Map.Entry>) textureCache.timedEntries.entrySet()) {
                                            // The scan starts with the new entry as candidate and
                                            // replaces it with any strictly older one, so it ends
                                            // on the oldest. Example with maxEntries 2: A at 100,
                                            // B at 200, C added at 300 gives size 3; A becomes
                                            // candidate, B is not older, so A's texture is deleted
                                            // and A removed. If all share the new timestamp, the
                                            // new tile itself is evicted.
                                            if (((TileTexture) entry.getValue()).lastUsed < added.lastUsed) {
                                                tileKey = (TileKey) entry.getKey();
                                                added = (TileTexture) entry.getValue();
                                            }
                                        }
                                        // tileKey now names the evicted entry, not the tile just
                                        // uploaded.
                                        GLES20.glDeleteTextures(1, new int[]{added.textureId}, 0);
                                        textureCache.timedEntries.remove(tileKey);
                                    }
                                }
                            }
                        }
                        // Fires once: readyNotified stays true after the sixth base-level texture
                        // is cached, so later tiles do not notify again.
                        if (tiledPhotoRenderer.readyNotifier != null && !tiledPhotoRenderer.readyNotified) {
                            TextureCache textureCache = tiledPhotoRenderer.textureCache;
                            if (textureCache.staticEntries.size() == 6) {
                                tiledPhotoRenderer.readyNotified = true;
                                tiledPhotoRenderer.readyNotifier.notifyFrameRendered();
                            }
                        }
                        tiledPhotoRenderer.frameCount++;
                        this.frameReady = true;
                        return true;
                    } catch (Exception e2) {
                        if (this.listener != null) {
                            this.listener.onError(e2);
                        }
                        return false;
                    }
                } finally {
                    CloseableReference.closeSafely(tileRequest.reference);
                }
            case 10:
                CloseableReference imageReference2 = (CloseableReference) message.obj;
                Preconditions.checkState(CloseableReference.isValid(imageReference2));
                try {
                    try {
                        Bitmap bitmap3 = (Bitmap) imageReference2.get();
                        PhotoSphereRenderer photoSphereRenderer = (PhotoSphereRenderer) this.renderer;
                        // A null or recycled bitmap keeps the old overlay but still marks a frame
                        // ready.
                        if (bitmap3 != null && !bitmap3.isRecycled()) {
                            // -1 marks that no overlay exists; otherwise the old texture is
                            // deleted before its replacement is created, so one overlay texture is
                            // held at a time.
                            if (photoSphereRenderer.overlayTextureId != -1) {
                                GLES20.glDeleteTextures(1, new int[]{photoSphereRenderer.overlayTextureId}, 0);
                            }
                            photoSphereRenderer.overlayTextureId = PhotoSphereRenderer.createTexture();
                            GLUtils.texImage2D(3553, 0, bitmap3, 0);
                            GlErrorChecker.log(StringUtil2.format("glTexImage2D textureId: ", photoSphereRenderer.overlayTextureId));
                        }
                        this.frameReady = true;
                        return true;
                    } catch (Exception e3) {
                        if (this.listener != null) {
                            this.listener.onError(e3);
                        }
                        return false;
                    }
                } finally {
                    CloseableReference.closeSafely(imageReference2);
                }
            case 11:
                // Sent by SphericalPhotoView.requestRedraw; it only marks a frame ready, and the
                // next drawFrame does the drawing.
                this.frameReady = true;
                return true;
            default:
                return false;
        }
    }
}
