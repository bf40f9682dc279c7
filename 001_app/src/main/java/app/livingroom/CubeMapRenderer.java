/*
 * Uploads a bitmap holding six stacked square RGBA faces into one cube-map texture, then draws a
 * cube mesh with that texture and times each draw. Callers set the callback and load the shaders
 * before drawing. renderBitmap creates the texture on first use and re-uploads into it afterwards,
 * and draw does nothing until a texture exists. The stats object and the frame count are shared by
 * renderBitmap, draw and getFrameStats. release deletes the texture and restarts the frame count.
 */
package app.livingroom;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.Matrix;

import com.facebook.images.bitmaps.BitmapsUtils;

public final class CubeMapRenderer implements BitmapTarget {
   private int height;
   private int width;
   private long totalDrawTime;
   private GlProgram program;
   private QuadMesh mesh;
   private PhotoRenderCallback callback;
   private PhotoViewport stats = new PhotoViewport();
   /**
    * Static, so every instance times its draws with the clock passed to the most recently
    * constructed renderer.
    */
   private static Clock clock;
   private final GlContext glContext;
   private int frameCount;
   private final float[] mvpMatrix = new float[16];
   /**
    * -1 means no texture yet; renderBitmap and draw test for it, and release sets it back.
    */
   private int textureId = -1;

   public CubeMapRenderer(Resources resources, Clock clock, int width, int height) {
      this.glContext = new ResourceProvider(resources, false);
      this.mesh = (new CubeMeshFactory()).createMesh();
      CubeMapRenderer.clock = clock;
      this.width = width;
      this.height = height;
   }

   @Override
   public final void renderBitmap(Bitmap bitmap, int param) {
      // A null or recycled bitmap leaves the current texture untouched.
      if (bitmap != null && !bitmap.isRecycled()) {
         GLES20.glClearColor(0.0F, 0.0F, 0.0F, 1.0F);
         // Generated only once; later calls re-upload all six faces into the same texture name.
         if (this.textureId == -1) {
            int[] textures = new int[]{this.textureId};
            GLES20.glGenTextures(1, textures, 0);
            this.textureId = textures[0];
         }

         GLES20.glActiveTexture(33984);
         GLES20.glBindTexture(34067, this.textureId);
         GlErrorChecker.check("glBindTexture GL_TEXTURE_CUBE_MAP textureId: " + this.textureId);
         GLES20.glTexParameterf(34067, 10241, 9729.0F);
         GLES20.glTexParameterf(34067, 10240, 9729.0F);
         GLES20.glTexParameteri(34067, 10242, 33071);
         GLES20.glTexParameteri(34067, 10243, 33071);
         GlErrorChecker.check("glTexParameter");
         GLES20.glEnable(2884);
         GLES20.glCullFace(1028);
         GlErrorChecker.check("glCullFace");
         int byteCount = bitmap.getByteCount();
         PhotoViewport frameStats = this.stats;
         // Records the total byte count and, at four bytes per RGBA pixel, the pixel count.
         frameStats.viewWidth = byteCount;
         frameStats.paddingLeft = byteCount >> 2;

         // The bitmap holds six square RGBA faces one after another.
         int faceSize = (int)Math.sqrt((double)(byteCount / 24));
         // Each face takes an equal sixth of the bytes. Example: six 512x512 faces give a
         // byteCount of 6,291,456, so byteCount / 24 is 262,144 pixels per face, faceSize is 512,
         // and face 2 starts at byte 2,097,152.
         for(int face = 0; face < 6; ++face) {
            int faceBytes = byteCount / 6;
            Preconditions2.checkNotNull(bitmap);
            GLES20.glTexImage2D(34069 + face, 0, 6408, faceSize, faceSize, 0, 6408, 5121, BitmapsUtils.nativeGetByteBuffer(bitmap, faceBytes * face, faceBytes));
            // Blocks until the upload has completed, before the native buffer for this face is
            // released below.
            GLES20.glFinish();
            Preconditions2.checkNotNull(bitmap);
            BitmapsUtils.nativeReleaseByteBuffer(bitmap);
         }

         GlErrorChecker.check("glTexImage2D textureId: " + this.textureId);
      }

   }

   @Override
   public final RenderMode2 getViewState() {
      return RenderMode2.CUBE_MAP;
   }

   @Override
   public final void loadShaders() {
      this.program = this.glContext.createProgram(2132344870, 2132344869);
   }

   @Override
   public final PhotoViewport getFrameStats() {
      PhotoViewport frameStats = this.stats;
      // Fills the shared stats object with the current size and returns it, so callers hold the
      // same instance that draw and renderBitmap keep updating.
      frameStats.paddingTop = this.height;
      frameStats.scrollOffset = this.width;
      return frameStats;
   }

   @Override
   public final int getTextureId() {
      return this.textureId;
   }

   @Override
   public final void draw(float[] viewMatrix, float[] projectionMatrix, float[] textureMatrix) {
      if(this.textureId != -1) {
         // The first drawn frame calls markDirty and the second calls onSurfaceDestroyed; later
         // frames call neither. The callback must be set before the first draw that has a texture.
         if(this.frameCount < 1) {
            this.callback.markDirty();
         } else if(this.frameCount == 1) {
            this.callback.onSurfaceDestroyed();
         }

         ++this.frameCount;
         long startTime = clock.now();
         Matrix.multiplyMM(this.mvpMatrix, 0, projectionMatrix, 0, viewMatrix, 0);
         GLES20.glClear(16384);
         GLES20.glBindTexture(34067, this.textureId);
         GlDrawCall drawCall = this.program.createDrawCall();
         drawCall.setTexture("sTexture", 0, 34067, this.textureId);
         drawCall.setMatrix("uMVPMatrix", this.mvpMatrix);
         drawCall.drawMesh(this.mesh);
         this.totalDrawTime += clock.now() - startTime;
         // Average draw time per frame, in clock units, stored in stats.
         this.stats.yaw = (float)this.totalDrawTime / (float)this.frameCount;
      }

   }

   @Override
   public final void release() {
      if(this.textureId != -1) {
         GLES20.glDeleteTextures(1, new int[]{this.textureId}, 0);
         this.textureId = -1;
      }

      // Resetting the count makes the markDirty and onSurfaceDestroyed sequence run again on the
      // next frames drawn.
      this.frameCount = 0;
   }

   @Override
   public final void setOpacity(float opacity) {
   }

   @Override
   public final void setViewport(int width, int height) {
      // Stored for getFrameStats to report.
      this.width = width;
      this.height = height;
      GLES20.glViewport(0, 0, width, height);
   }

   @Override
   public final void setCallback(PhotoRenderCallback callback) {
      this.callback = callback;
   }
}
