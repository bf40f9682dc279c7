/*
 * Draws a 360 video. VideoSphereRenderer's loadShaders makes an external OES texture with a
 * SurfaceTexture over it and hands both to the surface handler, so the player can draw frames into
 * it. draw then paints that texture on a sphere mesh through projection times view. drawFrame
 * latches the newest frame into the texture and stores its transform in textureMatrix before the
 * base class draws. release frees the SurfaceTexture, the GL texture and the program.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.Matrix;

/**
 * Render thread of a 360 video: the player draws into an input texture this thread makes, and
 * each new video frame is drawn on the inside of a sphere, looked at where the view points.
 */
public final class VideoRenderThread extends RenderThreadBase {
    /**
     * Volatile, so a write from another thread is seen by drawFrame; true means a new frame waits
     * to be latched.
     */
    public volatile boolean frameAvailable;
    public final CustomTextureView view;

    public VideoRenderThread(Context context, SurfaceTexture surfaceTexture, Runnable onSetup, Runnable onRecycle, int videoWidth, int videoHeight, CustomTextureView view, SurfaceTextureHandler surfaceHandler, int width, int height, boolean sensorsEnabled) {
        // The renderer handed to super is always a VideoSphereRenderer, which is what lets
        // drawFrame cast this.renderer back to that type.
        super(context, surfaceTexture, onSetup, onRecycle, new VideoSphereRenderer(videoWidth, videoHeight, surfaceHandler), view, view, width, height, sensorsEnabled, 0);
        this.view = view;
    }

    @Override
    public void drawFrame() {
        VideoSphereRenderer videoRenderer = (VideoSphereRenderer) this.renderer;
        // Nothing is latched until loadShaders has made inputTexture. The flag is cleared before
        // updateTexImage, so a frame signalled during the update leaves it true, and the next call
        // latches that frame.
        if (this.frameAvailable && videoRenderer.inputTexture != null) {
            this.frameAvailable = false;
            videoRenderer.inputTexture.updateTexImage();
            // The transform belongs to the frame just latched, so it is read right after
            // updateTexImage and kept in textureMatrix for the draw.
            videoRenderer.inputTexture.getTransformMatrix(this.textureMatrix);
        }
        super.drawFrame();
    }

    /** Draws the external video texture on a sphere. */
    static final class VideoSphereRenderer implements BitmapSource {
        /**
         * The extension line is required to declare samplerExternalOES; the sampled alpha is
         * multiplied by uAlpha, which setOpacity controls.
         */
        private static final String FRAGMENT_SHADER = "#extension GL_OES_EGL_image_external : require\nprecision mediump float;\nuniform samplerExternalOES sTexture;\nuniform float uAlpha;\nvarying vec2 vTextureCoord;\nvoid main() {\n  vec4 color = texture2D(sTexture, vTextureCoord);\n  gl_FragColor = vec4(color.rgb, color.a * uAlpha);\n}\n";
        private final int videoWidth;
        private final int videoHeight;
        private final SurfaceTextureHandler surfaceHandler;
        private final float[] mvpMatrix = new float[16];
        private GlProgram program;
        private QuadMesh mesh;
        /**
         * -1 means no texture exists, either before loadShaders or after release; release checks
         * it before deleting.
         */
        private int textureId = -1;
        private float opacity = 1.0f;
        SurfaceTexture inputTexture;

        VideoSphereRenderer(int videoWidth, int videoHeight, SurfaceTextureHandler surfaceHandler) {
            this.videoWidth = videoWidth;
            this.videoHeight = videoHeight;
            this.surfaceHandler = surfaceHandler;
        }

        @Override
        public void setViewport(int width, int height) {
            GLES20.glViewport(0, 0, width, height);
        }

        @Override
        public void loadShaders() {
            this.program = new GlProgram(PanoramaRenderer.VERTEX_SHADER, FRAGMENT_SHADER);
            this.mesh = PanoramaRenderer.createSphereMesh(30, 30, false);
            int[] textures = new int[1];
            GLES20.glGenTextures(1, textures, 0);
            this.textureId = textures[0];
            // External textures allow no mipmaps, so both the min and the mag filter are set to
            // linear.
            GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, this.textureId);
            GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            this.inputTexture = new SurfaceTexture(this.textureId);
            // Buffers the producer draws into are sized to the video's width and height.
            this.inputTexture.setDefaultBufferSize(this.videoWidth, this.videoHeight);
            // The handler receives the texture only after it is created and sized.
            this.surfaceHandler.onInputTextureCreated(this.inputTexture, this.videoWidth, this.videoHeight);
        }

        @Override
        public void draw(float[] viewMatrix, float[] projectionMatrix, float[] textureMatrix) {
            // The clear runs before the null check, so a frame drawn before loadShaders, or after
            // release, comes out opaque black.
            GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
            if (this.program == null) {
                return;
            }
            // multiplyMM(result, lhs, rhs) stores projection times view, so vertices are
            // transformed as P·V·v.
            Matrix.multiplyMM(this.mvpMatrix, 0, projectionMatrix, 0, viewMatrix, 0);
            // The video texture is bound on unit 0 at the external target, the only target
            // samplerExternalOES can read.
            this.program.createDrawCall()
                    .setTexture("sTexture", 0, GLES11Ext.GL_TEXTURE_EXTERNAL_OES, this.textureId)
                    .setMatrix("uMVPMatrix", this.mvpMatrix)
                    .setMatrix("uSTMatrix", textureMatrix)
                    .setFloat("uAlpha", this.opacity)
                    .drawMesh(this.mesh);
        }

        @Override
        public int getTextureId() {
            return this.textureId;
        }

        @Override
        public void setOpacity(float opacity) {
            this.opacity = opacity;
        }

        @Override
        public void release() {
            // Each resource is nulled or set to -1 as it is freed, so a second release call does
            // nothing.
            if (this.inputTexture != null) {
                this.inputTexture.release();
                this.inputTexture = null;
            }
            if (this.textureId != -1) {
                GLES20.glDeleteTextures(1, new int[]{this.textureId}, 0);
                this.textureId = -1;
            }
            if (this.program != null) {
                this.program.delete();
                this.program = null;
            }
        }
    }
}
