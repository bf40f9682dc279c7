/*
 * Encodes frames drawn with OpenGL ES 2 into an H.264 video in an MP4 file. configure sets up a
 * MediaCodec encoder with an input surface, a MediaMuxer, and an EGL context drawing into that
 * surface. Each drawFrame renders a texture as a quad, stamps a presentation time, swaps buffers
 * and moves encoded output into the muxer. finish ends the stream and drains until the codec
 * reports the end, then frees everything, while cancel frees everything and deletes the file;
 * calls run setRotation, configure, drawFrame repeatedly, then finish or cancel.
 */
package app.livingroom;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLExt;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.view.Surface;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * Encodes drawn frames into an H.264 MP4 file. configure makes its GL context current on the
 * calling thread, so textures for drawFrame must be made and drawn on that same thread.
 */
public final class MediaEncoder {
    /**
     * H.264 (AVC), used both to pick the encoder and in the output format.
     */
    private static final String MIME_TYPE = "video/avc";
    /**
     * Used both in the encoder format and to space presentation times, so frame n is stamped at
     * n/30 seconds.
     */
    private static final int FRAME_RATE = 30;
    /**
     * Config attribute asking for a config whose surfaces can feed a video encoder, which the
     * codec's input surface needs.
     */
    private static final int EGL_RECORDABLE_ANDROID = 0x3142;
    /**
     * Passes each vertex position through unchanged in clip space and hands its texture coordinate
     * on to the fragment stage.
     */
    private static final String VERTEX_SHADER =
            "attribute vec4 aPosition;\n"
            + "attribute vec2 aTexCoord;\n"
            + "varying vec2 vTexCoord;\n"
            + "void main() {\n"
            + "  gl_Position = aPosition;\n"
            + "  vTexCoord = aTexCoord;\n"
            + "}\n";
    /**
     * Samples the bound texture at the interpolated coordinate with no color change.
     */
    private static final String FRAGMENT_SHADER =
            "precision mediump float;\n"
            + "varying vec2 vTexCoord;\n"
            + "uniform sampler2D uTexture;\n"
            + "void main() {\n"
            + "  gl_FragColor = texture2D(uTexture, vTexCoord);\n"
            + "}\n";
    /**
     * Four corners in triangle-strip order (0,0), (1,0), (0,1), (1,1); drawFrame builds vertex
     * corners in the same order, so each vertex samples its matching texture corner.
     */
    private static final float[] TEX_COORDS = {0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f};

    /**
     * Reused by each dequeueOutputBuffer call, which fills in the offset, size, flags and time of
     * the buffer just dequeued.
     */
    private final MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
    /**
     * Direct, native-order buffers, because GL reads client vertex arrays from memory outside the
     * Java heap; eight floats hold four x,y pairs.
     */
    private final FloatBuffer positions = floatBuffer(8);
    private final FloatBuffer texCoords = floatBuffer(8);
    private int rotation;
    private String outputPath;
    private int width;
    private int height;
    private MediaCodec codec;
    private MediaMuxer muxer;
    private Surface inputSurface;
    /**
     * Stays -1 until the codec reports its output format and drain adds the track.
     */
    private int trackIndex = -1;
    /**
     * Sample writes are skipped, and release does not stop the muxer, until drain has added the
     * track and started it.
     */
    private boolean muxerStarted;
    /**
     * Frames drawn so far; it sets each frame's presentation time.
     */
    private long frameIndex;
    /**
     * The NO_* values mean EGL is not set up; release checks the display against it to decide
     * whether there is GL state to tear down.
     */
    private EGLDisplay eglDisplay = EGL14.EGL_NO_DISPLAY;
    private EGLContext eglContext = EGL14.EGL_NO_CONTEXT;
    private EGLSurface eglSurface = EGL14.EGL_NO_SURFACE;
    private int program;

    /** Degrees the player turns the video when showing it; set before configure. */
    public void setRotation(int rotation) {
        this.rotation = rotation;
    }

    public int getFrameRate() {
        return FRAME_RATE;
    }

    /**
     * The codec comes first because the EGL window surface is made on the codec's input surface.
     * An IOException from creating the codec or muxer is rethrown as IllegalStateException.
     */
    public void configure(String outputPath, int width, int height) {
        this.outputPath = outputPath;
        this.width = width;
        this.height = height;
        MediaFormat format = MediaFormat.createVideoFormat(MIME_TYPE, width, height);
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
        // Four bits per pixel per second: 1280×720 gives 921,600 × 4 = 3,686,400 bits per second.
        format.setInteger(MediaFormat.KEY_BIT_RATE, width * height * 4);
        format.setInteger(MediaFormat.KEY_FRAME_RATE, FRAME_RATE);
        // Asks for a key frame about once per second.
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1);
        try {
            codec = MediaCodec.createEncoderByType(MIME_TYPE);
            codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            inputSurface = codec.createInputSurface();
            codec.start();
            muxer = new MediaMuxer(outputPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot set up the video encoder", e);
        }
        // Rotation is stored in the file as a hint for players, not applied to pixels; it has to
        // be set before the muxer starts, which happens later in drain.
        muxer.setOrientationHint(rotation);
        setUpEgl();
        // Needs the GL context that setUpEgl has just made current.
        program = buildProgram();
        // Texture coordinates never change, so they are written once; position(0) rewinds the
        // buffer so GL reads from the first float.
        texCoords.put(TEX_COORDS).position(0);
    }

    /** Draws the texture as the next frame, placed by its transform or filling the frame. */
    public void drawFrame(GlTexture texture) {
        // Without a transform the corners are the unit square, so the texture fills the frame.
        float[] corners = {0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f};
        // Each texture corner, scaled to texture pixels, goes through the column-major 4×4 matrix,
        // is divided by w, then by the output size, giving a 0..1 fraction of the frame. With the
        // identity matrix, a 640×480 texture and 1280×960 output, corner (1,1) becomes (640,480),
        // then (0.5,0.5): the texture covers the top-left quarter.
        if (texture.transformMatrix != null) {
            float[] m = texture.transformMatrix;
            for (int i = 0; i < 4; i++) {
                float x = TEX_COORDS[i * 2] * texture.width;
                float y = TEX_COORDS[i * 2 + 1] * texture.height;
                float w = m[3] * x + m[7] * y + m[15];
                corners[i * 2] = (m[0] * x + m[4] * y + m[12]) / w / width;
                corners[i * 2 + 1] = (m[1] * x + m[5] * y + m[13]) / w / height;
            }
        }
        // Output pixels run down from the top; GL's clip space runs up.
        for (int i = 0; i < 4; i++) {
            // Maps fractions 0..1 to -1..1: x 0 gives -1 and 1 gives 1, y 0 gives 1 and 1 gives
            // -1, so 0.25 becomes x -0.5 or y 0.5.
            positions.put(i * 2, corners[i * 2] * 2f - 1f);
            positions.put(i * 2 + 1, 1f - corners[i * 2 + 1] * 2f);
        }
        // Clearing to opaque black first makes any area the quad leaves uncovered black instead of
        // leftover content.
        GLES20.glViewport(0, 0, width, height);
        GLES20.glClearColor(0f, 0f, 0f, 1f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        GLES20.glUseProgram(program);
        int position = GLES20.glGetAttribLocation(program, "aPosition");
        int texCoord = GLES20.glGetAttribLocation(program, "aTexCoord");
        GLES20.glEnableVertexAttribArray(position);
        GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 0, positions);
        GLES20.glEnableVertexAttribArray(texCoord);
        GLES20.glVertexAttribPointer(texCoord, 2, GLES20.GL_FLOAT, false, 0, texCoords);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture.textureId);
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "uTexture"), 0);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        // Nanoseconds, set before the swap that submits the frame: frame 45 is 45 × 1,000,000,000
        // / 30 = 1,500,000,000 ns, that is 1.5 s.
        EGLExt.eglPresentationTimeANDROID(eglDisplay, eglSurface, frameIndex * 1000000000L / FRAME_RATE);
        EGL14.eglSwapBuffers(eglDisplay, eglSurface);
        frameIndex++;
        // A non-waiting drain after every frame keeps encoded output from backing up inside the
        // codec.
        drain(false);
    }

    /** Ends the stream and closes the file. */
    public void finish() {
        // release runs even when the drain throws; afterwards codec is null, so finish works once,
        // and a later cancel would delete the finished file.
        try {
            codec.signalEndOfInputStream();
            drain(true);
        } finally {
            release();
        }
    }

    /** Stops without finishing the file, which is deleted. */
    public void cancel() {
        // Frees the muxer before deleting, so the file is closed first; whether the delete
        // succeeded is ignored.
        release();
        if (outputPath != null) {
            new File(outputPath).delete();
        }
    }

    /**
     * With endOfStream false it polls without waiting and returns at the first try-again; with
     * true it waits up to 10 ms per poll and loops until a buffer flagged end-of-stream comes out.
     * Other negative codes just loop again.
     */
    private void drain(boolean endOfStream) {
        while (true) {
            int index = codec.dequeueOutputBuffer(bufferInfo, endOfStream ? 10000 : 0);
            if (index == MediaCodec.INFO_TRY_AGAIN_LATER) {
                if (!endOfStream) {
                    return;
                }
            } else if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                // The track can only be added once the codec reports its real output format, so
                // the muxer is started here, before any sample is written.
                trackIndex = muxer.addTrack(codec.getOutputFormat());
                muxer.start();
                muxerStarted = true;
            } else if (index >= 0) {
                ByteBuffer data = codec.getOutputBuffer(index);
                // Config buffers are skipped because the format given to addTrack already carries
                // that data; empty buffers and those arriving before the muxer starts are dropped
                // too.
                boolean isConfig = (bufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0;
                if (!isConfig && bufferInfo.size > 0 && muxerStarted && data != null) {
                    data.position(bufferInfo.offset);
                    data.limit(bufferInfo.offset + bufferInfo.size);
                    muxer.writeSampleData(trackIndex, data, bufferInfo);
                }
                // Every dequeued buffer goes back to the codec, written or not, or the codec would
                // run out of output buffers.
                codec.releaseOutputBuffer(index, false);
                if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                    return;
                }
            }
        }
    }

    /**
     * Makes a context current on a window surface that wraps the codec's input surface, so GL
     * draws on this thread go to the encoder; the display, config and make-current steps throw
     * IllegalStateException on failure.
     */
    private void setUpEgl() {
        eglDisplay = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        int[] version = new int[2];
        // eglInitialize writes the major version to index 0 and the minor to index 1 of the same
        // array.
        if (eglDisplay == EGL14.EGL_NO_DISPLAY || !EGL14.eglInitialize(eglDisplay, version, 0, version, 1)) {
            throw new IllegalStateException("Cannot initialize EGL");
        }
        int[] configAttributes = {
                EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8,
                EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT, EGL_RECORDABLE_ANDROID, 1,
                EGL14.EGL_NONE};
        EGLConfig[] configs = new EGLConfig[1];
        int[] configCount = new int[1];
        if (!EGL14.eglChooseConfig(eglDisplay, configAttributes, 0, configs, 0, 1, configCount, 0) || configCount[0] == 0) {
            throw new IllegalStateException("No recordable EGL config");
        }
        int[] contextAttributes = {EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE};
        eglContext = EGL14.eglCreateContext(eglDisplay, configs[0], EGL14.EGL_NO_CONTEXT, contextAttributes, 0);
        eglSurface = EGL14.eglCreateWindowSurface(eglDisplay, configs[0], inputSurface, new int[] {EGL14.EGL_NONE}, 0);
        if (!EGL14.eglMakeCurrent(eglDisplay, eglSurface, eglSurface, eglContext)) {
            throw new IllegalStateException("Cannot make the encoder's GL context current");
        }
    }

    /**
     * Needs a current GL context; it throws with the link log if linking fails.
     */
    private static int buildProgram() {
        int program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, compileShader(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER));
        GLES20.glAttachShader(program, compileShader(GLES20.GL_FRAGMENT_SHADER, FRAGMENT_SHADER));
        GLES20.glLinkProgram(program);
        int[] status = new int[1];
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, status, 0);
        if (status[0] == 0) {
            throw new IllegalStateException("Cannot link shaders: " + GLES20.glGetProgramInfoLog(program));
        }
        return program;
    }

    /**
     * Throws with the compile log if compiling fails.
     */
    private static int compileShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] status = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0);
        if (status[0] == 0) {
            throw new IllegalStateException("Cannot compile shader: " + GLES20.glGetShaderInfoLog(shader));
        }
        return shader;
    }

    /**
     * size counts floats; each takes four bytes.
     */
    private static FloatBuffer floatBuffer(int size) {
        return ByteBuffer.allocateDirect(size * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
    }

    /**
     * Frees the codec, muxer, GL state and input surface in turn; each step checks and clears its
     * own field, so a second call does nothing.
     */
    private void release() {
        if (codec != null) {
            codec.stop();
            codec.release();
            codec = null;
        }
        if (muxer != null) {
            // MediaMuxer.stop throws if start was never called, so it is stopped only after drain
            // started it.
            if (muxerStarted) {
                muxer.stop();
            }
            muxer.release();
            muxer = null;
        }
        if (eglDisplay != EGL14.EGL_NO_DISPLAY) {
            if (program != 0) {
                GLES20.glDeleteProgram(program);
                program = 0;
            }
            // The context is detached from the thread before the surface and context are
            // destroyed; the display is then terminated and marked unset.
            EGL14.eglMakeCurrent(eglDisplay, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
            EGL14.eglDestroySurface(eglDisplay, eglSurface);
            EGL14.eglDestroyContext(eglDisplay, eglContext);
            EGL14.eglTerminate(eglDisplay);
            eglDisplay = EGL14.EGL_NO_DISPLAY;
        }
        if (inputSurface != null) {
            // The input surface goes last, after the EGL surface built on it has been destroyed.
            inputSurface.release();
            inputSurface = null;
        }
    }
}
