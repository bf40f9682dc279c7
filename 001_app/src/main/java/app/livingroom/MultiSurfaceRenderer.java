/*
 * The constructor starts a dedicated HandlerThread. start, setSurface and release only post tasks
 * to its looper, so the order of posting is the order in which GL state is built, changed and torn
 * down. start posts the context and texture setup ahead of the pipeline start task, so that task
 * finds glContext and inputTexture set. Frame callbacks arrive on the same handler; each one
 * latches the new frame, draws it through the output pipeline and then draws each registered
 * preview target. GlContext, WindowSurface and InputTexture wrap the raw EGL14 and GLES20 calls
 * that this path needs.
 */
package app.livingroom;

import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLExt;
import android.opengl.EGLSurface;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;

import com.facebook.mediastreaming.opt.common.SurfaceHolder;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.HashMap;
import java.util.Map;

/**
 * Draws each frame written into its input texture (by a camera or decoder) onto the stream's output
 * surface and onto any number of preview surfaces, each set under an id. All GL work runs on the
 * renderer's own thread, in the tasks it posts there.
 */
public final class MultiSurfaceRenderer implements SurfaceTexture.OnFrameAvailableListener {
    public final Surface outputSurface;
    public final VideoConfig surfaceConfig;
    /**
     * Preview targets keyed by surface id; onFrameAvailable walks them on the render thread after
     * the output pipeline has drawn.
     */
    public final Map<Integer, SurfaceRenderTarget> targets = new HashMap<>();
    public GlContext glContext;
    public InputTexture inputTexture;
    public RenderSurfaceStarter starter;
    public RenderSurfacePipeline pipeline;
    /**
     * While true, onFrameAvailable drops frames and release skips the pipeline release.
     */
    public boolean released;
    private final HandlerThread thread = new HandlerThread("MultiSurfaceRenderer");
    private final Handler handler;

    public MultiSurfaceRenderer(Surface outputSurface, VideoConfig surfaceConfig) {
        this.outputSurface = outputSurface;
        this.surfaceConfig = surfaceConfig;
        // The thread must be started before getLooper, which returns null for a thread that is not
        // alive.
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    /** Makes the GL context and input texture, then starts the output pipeline; the callback gets the input texture. */
    public void start(final Callback callback) {
        // Runs on the render thread, so the EGL context made here is current on the thread that
        // later issues every GL call.
        handler.post(() -> {
            glContext = new GlContext();
            inputTexture = new InputTexture();
            // Passing the handler makes frame callbacks run on the render thread, where the
            // texture's context is current.
            inputTexture.surfaceTexture.setOnFrameAvailableListener(this, handler);
            if (callback != null) {
                callback.onInputReady(inputTexture.surfaceTexture);
            }
        });
        // Posted after the setup task on the same looper, so it runs once glContext and
        // inputTexture exist.
        handler.post(new MultiSurfaceStartTask(this));
    }

    /** Draws onto holder under surfaceId from the next frame on, in place of what was there; null detaches. */
    public void setSurface(int surfaceId, SurfaceHolder holder) {
        // Posting puts the surface change between frame callbacks on the render thread, never in
        // the middle of a draw.
        handler.post(new SurfaceAssignTask(this, surfaceId, holder));
    }

    public void release() {
        // Runs before RendererReleaseTask, so the pipeline lets go of its surfaces ahead of that
        // task.
        handler.post(() -> {
            if (pipeline != null && !released) {
                pipeline.release();
            }
        });
        handler.post(new RendererReleaseTask(this));
        // quitSafely still runs the two release tasks already queued, then stops the looper;
        // anything posted later is dropped.
        thread.quitSafely();
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        if (released) {
            return;
        }
        // updateTexImage latches the newest frame into the texture and must come before any draw,
        // or the surfaces would show the previous frame.
        inputTexture.update();
        if (pipeline != null) {
            // The starter turns the SurfaceTexture timestamp into the output's presentation time;
            // while the pipeline is null the frame goes only to the preview targets.
            pipeline.draw(glContext, inputTexture, starter.toPresentationTimeNs(surfaceTexture.getTimestamp()));
        }
        // HashMap order, so the preview targets draw in no fixed order.
        for (SurfaceRenderTarget target : targets.values()) {
            target.draw();
        }
    }

    public interface Callback {
        void onInputReady(SurfaceTexture inputSurfaceTexture);
    }

    /** An EGL14 display and context that can draw onto window surfaces. */
    public static final class GlContext {
        public final EGLDisplay display;
        public final EGLConfig config;
        public final EGLContext context;
        private final EGLSurface pbuffer;

        public GlContext() {
            display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
            final int[] version = new int[2];
            // The major version lands in version[0] and the minor in version[1].
            if (!EGL14.eglInitialize(display, version, 0, version, 1)) {
                throw new IllegalStateException("eglInitialize failed");
            }
            // 8-bit RGB, ES 2 rendering, and the recordable flag so window surfaces can feed a
            // MediaCodec encoder input surface.
            final int[] attributes = {EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8,
                    EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT, EGLExt.EGL_RECORDABLE_ANDROID, 1, EGL14.EGL_NONE};
            final EGLConfig[] configs = new EGLConfig[1];
            final int[] count = new int[1];
            // Asks for at most one matching config and takes it.
            EGL14.eglChooseConfig(display, attributes, 0, configs, 0, 1, count, 0);
            config = configs[0];
            // Client version 2 matches the ES 2 bit asked for in the config.
            context = EGL14.eglCreateContext(display, config, EGL14.EGL_NO_CONTEXT,
                    new int[] {EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE}, 0);
            // A 1x1 pbuffer lets the context be made current before any window surface exists,
            // which texture and program creation in InputTexture need.
            pbuffer = EGL14.eglCreatePbufferSurface(display, config, new int[] {EGL14.EGL_WIDTH, 1, EGL14.EGL_HEIGHT, 1, EGL14.EGL_NONE}, 0);
            EGL14.eglMakeCurrent(display, pbuffer, pbuffer, context);
        }

        public WindowSurface createWindowSurface(Surface surface) {
            return new WindowSurface(this, EGL14.eglCreateWindowSurface(display, config, surface, new int[] {EGL14.EGL_NONE}, 0));
        }

        public void release() {
            // The context is unbound first, then the pbuffer and context are destroyed and the
            // display terminated.
            EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
            EGL14.eglDestroySurface(display, pbuffer);
            EGL14.eglDestroyContext(display, context);
            EGL14.eglTerminate(display);
        }
    }

    /** A window surface of a GlContext. */
    public static final class WindowSurface {
        private final GlContext glContext;
        private final EGLSurface surface;

        WindowSurface(GlContext glContext, EGLSurface surface) {
            this.glContext = glContext;
            this.surface = surface;
        }

        public void makeCurrent() {
            EGL14.eglMakeCurrent(glContext.display, surface, surface, glContext.context);
        }

        public void swapBuffers(long presentationTimeNs) {
            // A negative time, such as -1, attaches no presentation time; the buffers are still
            // swapped.
            if (presentationTimeNs >= 0) {
                EGLExt.eglPresentationTimeANDROID(glContext.display, surface, presentationTimeNs);
            }
            EGL14.eglSwapBuffers(glContext.display, surface);
        }

        public void release() {
            EGL14.eglDestroySurface(glContext.display, surface);
        }
    }

    /** The external texture frames arrive in, and the quad program that draws it. */
    public static final class InputTexture {
        /**
         * Texture coordinates go through the SurfaceTexture's transform matrix, which carries the
         * producer's flips and crops.
         */
        private static final String VERTEX_SHADER = "uniform mat4 uTexMatrix;\nattribute vec4 aPosition;\n"
                + "attribute vec4 aTexCoord;\nvarying vec2 vTexCoord;\nvoid main() {\n  gl_Position = aPosition;\n"
                + "  vTexCoord = (uTexMatrix * aTexCoord).xy;\n}\n";
        /**
         * SurfaceTexture frames live in an external OES texture, which only a samplerExternalOES
         * can read.
         */
        private static final String FRAGMENT_SHADER = "#extension GL_OES_EGL_image_external : require\n"
                + "precision mediump float;\nvarying vec2 vTexCoord;\nuniform samplerExternalOES sTexture;\n"
                + "void main() {\n  gl_FragColor = texture2D(sTexture, vTexCoord);\n}\n";
        /**
         * Four vertices of x, y, s, t in strip order: bottom-left, bottom-right, top-left,
         * top-right, covering clip space -1..1 with texture 0..1.
         */
        private static final float[] QUAD = {-1f, -1f, 0f, 0f, 1f, -1f, 1f, 0f, -1f, 1f, 0f, 1f, 1f, 1f, 1f, 1f};

        public final int textureId;
        public final SurfaceTexture surfaceTexture;
        private final float[] transform = new float[16];
        private final FloatBuffer quad;
        private final int program;

        public InputTexture() {
            final int[] textures = new int[1];
            GLES20.glGenTextures(1, textures, 0);
            textureId = textures[0];
            // The external target takes only nearest or linear filtering, with no mipmaps.
            GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
            GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            surfaceTexture = new SurfaceTexture(textureId);
            // Client-side vertex arrays need a direct buffer in native order: 16 floats of 4 bytes
            // each give 64 bytes.
            quad = ByteBuffer.allocateDirect(QUAD.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
            quad.put(QUAD).position(0);
            program = GLES20.glCreateProgram();
            GLES20.glAttachShader(program, compile(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER));
            GLES20.glAttachShader(program, compile(GLES20.GL_FRAGMENT_SHADER, FRAGMENT_SHADER));
            GLES20.glLinkProgram(program);
        }

        private static int compile(int type, String source) {
            final int shader = GLES20.glCreateShader(type);
            GLES20.glShaderSource(shader, source);
            GLES20.glCompileShader(shader);
            // Hands back the shader handle once compiled, for attaching to the program.
            return shader;
        }

        /** Latches the newest frame. */
        public void update() {
            // The transform is read after each latch because it can change from frame to frame.
            surfaceTexture.updateTexImage();
            surfaceTexture.getTransformMatrix(transform);
        }

        /** Draws the latched frame over the current surface's whole width by height. */
        public void draw(int width, int height) {
            // The viewport covers the whole target, so the quad fills it whatever the frame's own
            // size.
            GLES20.glViewport(0, 0, width, height);
            GLES20.glUseProgram(program);
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
            GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
            // Uniform and attribute locations are looked up on every draw.
            GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "uTexMatrix"), 1, false, transform, 0);
            final int position = GLES20.glGetAttribLocation(program, "aPosition");
            final int texCoord = GLES20.glGetAttribLocation(program, "aTexCoord");
            // Position 0 with a 16-byte stride reads x, y from each vertex; position 2 with the
            // same stride reads s, t.
            quad.position(0);
            GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 16, quad);
            GLES20.glEnableVertexAttribArray(position);
            quad.position(2);
            GLES20.glVertexAttribPointer(texCoord, 2, GLES20.GL_FLOAT, false, 16, quad);
            GLES20.glEnableVertexAttribArray(texCoord);
            // Four strip vertices make two triangles covering the viewport.
            GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        }
    }
}
