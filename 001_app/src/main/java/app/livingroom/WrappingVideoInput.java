/*
 * Wraps another video input and can present its frames at a different output size. This happens
 * when wrapping is enabled and the output differs from the source in shape or adds a scale, offset
 * or rotation; the source is then rendered into this wrapper's own frame buffer. Otherwise sizes,
 * matrices and frames come straight from the source. setTransform and onDimensionsChanged rebuild
 * a shared transform matrix while an isUpdating flag guarded by lock is set, and getFrame returns
 * the source frame while that flag is set. setListener must run before any wrapped frame is
 * produced, because only it loads the overlay program. Trim, reverse, finish and processing calls
 * reach the source only when the source supports them.
 */
package app.livingroom;

import android.opengl.GLES20;
import android.opengl.Matrix;
import android.os.Handler;

public final class WrappingVideoInput implements ResizableVideoInput, SizedVideoInput, DimensionsChangeListener {

    private final VideoInput source;
    public final GlContext glContext;
    private final TextureFrame frameProducer = new TextureFrame();
    /**
     * Geometry for the wrapped draw; it starts as identity and updateTransformMatrix rebuilds it.
     */
    public final float[] transformMatrix = new float[16];
    private final float[] sourceMatrix = new float[16];
    public final QuadMesh quadMesh;

    private RenderListener listener;
    /**
     * Guards only isUpdating. The fields that the flag brackets are written outside the lock, and
     * updateTransformMatrix synchronizes on the instance instead.
     */
    private final Object lock = new Object();
    /**
     * True while setTransform, setZoom or onDimensionsChanged is changing state; getFrame then
     * returns the source frame instead of drawing.
     */
    private boolean isUpdating = false;
    public GradientRenderer overlayInput;

    /**
     * These start equal to the source size, so a newly built wrapper passes frames through until a
     * differing transform is set.
     */
    private int outputWidth;
    private int outputHeight;
    private float translateX;
    private float translateY;
    private float scale = 1.0f;
    private float rotation;
    public float zoom = 1.0f;
    public boolean usesOverlay;
    /**
     * Loaded in setListener; getFrame draws into the frame buffer only when this is non-null.
     */
    public GlProgram overlayTexture;
    /**
     * Offscreen target sized to the output. getFrame reallocates it when the output size changes,
     * and it is freed when the transform becomes identity.
     */
    private FrameBuffer frameBuffer;
    /**
     * When false, sizes follow the source, the transform setters reset to neutral values, and
     * every frame passes through.
     */
    public boolean wrapEnabled;

    public WrappingVideoInput(GlContext glContext, VideoInput source, boolean wrapEnabled) {
        this.glContext = glContext;
        this.source = source;

        this.outputWidth = source.getWidth();
        this.outputHeight = source.getHeight();

        {
            // Four vertices in triangle-strip order (bottom-left, bottom-right, top-left,
            // top-right) form two triangles covering clip space from -1 to 1, with texture
            // coordinates 0 to 1 at the matching corners.
            MeshBuilder meshBuilder = new MeshBuilder(4);
            meshBuilder.drawMode = GLES20.GL_TRIANGLE_STRIP;
            // Clip space coordinates for fullscreen quad
            meshBuilder.addAttribute("aPosition", new VertexAttribute(new float[]{
                -1f, -1f,  // bottom left
                1f, -1f,   // bottom right
                -1f, 1f,   // top left
                1f, 1f     // top right
            }, 2));

            // Texture coordinates
            meshBuilder.addAttribute("aTextureCoord", new VertexAttribute(new float[]{
                0f, 0f,  // bottom left
                1f, 0f,  // bottom right
                0f, 1f,  // top left
                1f, 1f   // top right
            }, 2));

            this.quadMesh = new QuadMesh(meshBuilder);
        }

        android.opengl.Matrix.setIdentityM(transformMatrix, 0);

        this.wrapEnabled = wrapEnabled;
    }

    // Update transform matrix based on output dimensions and source aspect ratio
    private synchronized void updateTransformMatrix() {
        // Callers set isUpdating around this method, and getFrame skips drawing while that flag is
        // set.
        int sourceWidth = source.getWidth();
        int sourceHeight = source.getHeight();
        // An identity transform needs no offscreen pass, so its buffer is freed; getFrame makes a
        // new one if it is needed later.
        if (isIdentityTransform()) {
            if (frameBuffer != null) {
                frameBuffer.release();
                frameBuffer = null;
            }
        }
        if (sourceHeight > 0 && sourceWidth > 0 && outputHeight > 0 && outputWidth > 0) {
            final float sourceAspectRatio = (float) sourceWidth / (float) sourceHeight;
            Matrix.setIdentityM(transformMatrix, 0);

            // Scale by the ratio of the output aspect ratio to the source aspect ratio
            final float aspectRatioRatio = outputWidth / sourceAspectRatio / outputHeight;
            android.opengl.Matrix.scaleM(transformMatrix, 0, 1.0f, aspectRatioRatio, 1.0f);
            android.opengl.Matrix.scaleM(transformMatrix, 0, scale, scale, 1);
            // The translation is composed after the scale, so when applied to vertices the offset
            // is multiplied by the scale and by the y factor.
            android.opengl.Matrix.translateM(transformMatrix, 0, translateX, translateY, 0);
            // A rotation smaller than 0.00001 degrees is treated as none.
            if (Math.abs(rotation) > 0.00001f) {
                // y is scaled by the source ratio before the rotation and back after it, so the
                // rotation happens where x and y units are equal. The axis (0, 0, -1) makes
                // positive degrees turn clockwise.
                Matrix.scaleM(transformMatrix, 0, 1.0f, sourceAspectRatio, 1.0f);
                Matrix.rotateM(transformMatrix, 0, rotation, 0, 0, -1);
                Matrix.scaleM(transformMatrix, 0, 1.0f, 1 / sourceAspectRatio, 1.0f);
            }
        } else if (sourceWidth > 0 && outputWidth > 0) {
            Matrix.setIdentityM(transformMatrix, 0);
            Matrix.scaleM(transformMatrix, 0, 1.0f, 0.0f, 1.0f);
        } else {
            // With a width of zero or less, the matrix stays identity.
            Matrix.setIdentityM(transformMatrix, 0);
        }
    }

    /**
     * True when both heights are 0, or when both heights are non-zero, the aspect ratios match
     * within 0.000001, and rotation, scale and offsets are neutral. && binds tighter than ||, so
     * the first case ignores every other field. A 1920x1080 source with a 1280x720 output and no
     * transform is identity; a 1080x1920 output is not.
     */
    private boolean isIdentityTransform() {
        return outputHeight == 0 && source.getHeight() == 0 ||
                outputHeight != 0 && source.getHeight() != 0 &&
                        Math.abs((double) source.getWidth() / source.getHeight() - (double) outputWidth / outputHeight) < 0.000001 &&
                        Math.abs(rotation) < 0.00001f &&
                        Math.abs(scale - 1.0f) < 0.00001f &&
                        Math.abs(translateX) < 0.00001f &&
                        Math.abs(translateY) < 0.00001f;
    }

    /**
     * Sets output dimensions
     * @param width Output width in pixels
     * @param height Output height in pixels
     */
    public void setSize(int width, int height) {
        setTransform(width, height, translateX, translateY, scale, rotation);
    }
    /**
     * Sets output dimensions and content scale
     * @param width Output width in pixels
     * @param height Output height in pixels
     * @param scale scaling of the content of this wrapper
     */
    public void setSizeAndScale(int width, int height, float scale) {
        setTransform(width, height, translateX, translateY, scale, rotation);
    }

    /**
     * Sets output dimensions, content scale, content offset, and rotation.
     * @param width Output width in pixels
     * @param height Output height in pixels
     * @param tx Horizontal translation of content
     * @param ty Vertical translation of content
     * @param scale scaling of the content of this wrapper
     * @param rot Rotation in degrees
     */
    public void setTransform(int width, int height,  float tx, float ty, float scale, float rot) {
        // An unchanged request returns before anything else, even when wrapping is disabled.
        if (outputWidth == width && outputHeight == height &&
            Math.abs(translateX - tx) < 0.00001f &&
            Math.abs(translateY - ty) < 0.00001f &&
            Math.abs(this.scale - scale) < 0.00001f &&
            Math.abs(rotation - rot) < 0.00001f) {
            return;
        }
        // With wrapping disabled the request is discarded: sizes follow the source and the
        // transform returns to neutral, with no matrix rebuild and no listener call.
        if (!wrapEnabled) {
            outputWidth = source.getWidth();
            outputHeight = source.getHeight();
            translateX = 0.0f;
            translateY = 0.0f;
            this.scale = 1.0f;
            rotation = 0.0f;
            return;
        }

        // The flag is raised before any field changes and lowered only after the matrix is
        // rebuilt, so getFrame returns the source frame for the whole update.
        synchronized (lock) {
            isUpdating = true;
        }
        translateX = tx;
        translateY = ty;
        this.scale = scale;
        rotation = rot;
        outputWidth = width;
        outputHeight = height;

        updateTransformMatrix();
        synchronized (lock) {
            isUpdating = false;
        }
        // The listener hears of the change only after the flag is cleared.
        if (listener != null) {
            listener.onInputChanged(this);
        }
    }

    /** Sets zoom. @param z New zoom. */
    public void setZoom(float z) {
        // Zoom applies only when wrapping is enabled and an overlay is set, and changes smaller
        // than 0.00001 are ignored. The matrix is not rebuilt; only the listener is told.
        if (!wrapEnabled || overlayInput == null) {
            return;
        }
        if (Math.abs(zoom - z) < 0.00001f) {
            return;
        }

        synchronized (lock) {
            isUpdating = true;
        }
        zoom = z;
        synchronized (lock) {
            isUpdating = false;
        }
        if (listener != null) {
            listener.onInputChanged(this);
        }
    }

    /** Sets the overlay gradient input. */
    public void setOverlay(GradientRenderer gradientInput) {
        this.overlayInput = gradientInput;
        if (gradientInput != null) {
            // Gives the gradient a back-reference to this wrapper.
            gradientInput.owner = this;
        }
    }

    /** Notifies the listener that this input has changed. */
    public void notifyChanged() {
        if (listener != null) {
            listener.onInputChanged(this);
        }
    }

    // -------------------------------------------------------------------
    // ResizableVideoInput interface
    // -------------------------------------------------------------------

    @Override
    public void setStartTimeUs(long startMs) {
        // Trim, finish, reverse, frame-listener and callback calls reach the source only if it is
        // resizable. Otherwise they do nothing, registerFrameListener returns null and setCallback
        // returns false.
        if (source instanceof ResizableVideoInput) {
            ((ResizableVideoInput) source).setStartTimeUs(startMs);
        }
    }

    @Override
    public void setEndTimeUs(long endMs) {
        if (source instanceof ResizableVideoInput) {
            ((ResizableVideoInput) source).setEndTimeUs(endMs);
        }
    }

    @Override
    public void finish() {
        if (source instanceof ResizableVideoInput) {
            ((ResizableVideoInput) source).finish();
        }
    }

    @Override
    public void setReverseEnabled(boolean enabled) {
        if (source instanceof ResizableVideoInput) {
            ((ResizableVideoInput) source).setReverseEnabled(enabled);
        }
    }

    @Override
    public void onFrame() {
        if (source instanceof SizedVideoInput) {
            ((SizedVideoInput) source).onFrame();
        }
    }

    @Override
    public ReverseVideoInputHandle registerFrameListener(FrameListener listener, Handler handler) {
        if (source instanceof ResizableVideoInput) {
            return ((ResizableVideoInput) source).registerFrameListener(listener, handler);
        }
        return null;
    }

    @Override
    public boolean setCallback(RecorderCallback callback) {
        if (source instanceof ResizableVideoInput) {
            return ((ResizableVideoInput) source).setCallback(callback);
        }
        return false;
    }

    // -------------------------------------------------------------------
    // VideoInput interface  (SizedVideoInput : VideoInput)
    // -------------------------------------------------------------------

    @Override
    public RotationMode getRotationMode() {
        return source.getRotationMode();
    }

    @Override
    public int getTextureTarget(int target) {
        // The source's target is still queried, but when the wrap applies this returns 0, as
        // GradientBackgroundInput does for its own frame buffer.
        final int textureTarget = source.getTextureTarget(target);
        if (wrapEnabled && !isIdentityTransform()) {
            return 0;
        }
        return textureTarget;
    }

    @Override
    public void getTransformMatrix(float[] outMatrix) {
        // Pass-through exposes the source's transform. With the wrap applied the identity matrix
        // is reported, and frames built from the frame buffer use that identity as their
        // transform.
        final boolean wrapPassThrough = !wrapEnabled || isIdentityTransform();
        if (wrapPassThrough) {
            source.getTransformMatrix(outMatrix);
            return;
        }
        Matrix.setIdentityM(outMatrix, 0);
    }

    @Override
    public FrameInput getFrame() {
        // The source frame is fetched even when it is then replaced, because it is the input to
        // the offscreen pass.
        final FrameInput sourceInput = source.getFrame();
        final boolean wrapPassThrough = !wrapEnabled || isIdentityTransform();
        if (wrapPassThrough) {
            return sourceInput;
        }
        source.getTransformMatrix(sourceMatrix);
        boolean isLocked;
        // isUpdating is read under the lock; while an update is in progress the source frame is
        // returned unchanged.
        synchronized (lock) {
            isLocked = isUpdating;
        }
        // Use frame buffer for overlays
        if (!isLocked && overlayTexture != null) {
            // The buffer is reallocated when it is missing or when the output size changed, for
            // example after setTransform moves from 1280x720 to 1080x1920.
            if (frameBuffer == null || frameBuffer.width != outputWidth || frameBuffer.height != outputHeight) {
                if (frameBuffer != null) {
                    frameBuffer.release();
                }
                frameBuffer = new FrameBuffer(outputWidth, outputHeight);
                GlErrorChecker.checkError("WrappingVideoInput::getFrame FrameBufferTexture creation");
            }

            // The underlay step runs against the buffer. The buffer's texture is then wrapped with
            // this input's identity transform and the source's timestamp.
            GlFrameExecutor.execute(frameBuffer, new GradientUnderlayStep(this, sourceInput), "WrappingVideoInput::getFrame");

            frameProducer.drawFrom(frameBuffer.texture, this);
            return frameProducer;
        }
        // Without an overlay program, or during an update, the source frame is returned as it is.
        return sourceInput;
    }

    @Override
    public Clock2 getClock() {
        return source.getClock();
    }

    @Override
    public int getWidth() {
        // With the wrap applied the output size is reported, for example 1080 for a 1920x1080
        // source wrapped to 1080x1920; in pass-through the source's own size is reported.
        final int frameWidth = source.getWidth();
        final int wrappedWidth = outputWidth;
        final boolean wrapPassThrough = !wrapEnabled || isIdentityTransform();
        if (wrapPassThrough) {
            return frameWidth;
        }
        return wrappedWidth;
    }

    @Override
    public int getHeight() {
        final int frameHeight = source.getHeight();
        final int wrappedHeight = outputHeight;
        final boolean wrapPassThrough = !wrapEnabled || isIdentityTransform();
        if (wrapPassThrough) {
            return frameHeight;
        }
        return wrappedHeight;
    }

    @Override
    public int getRotatedWidth() {
        // Rotated sizes follow the same rule, using the source's rotated size in pass-through.
        final int frameWidth = source.getRotatedWidth();
        final int wrappedWidth = outputWidth;
        final boolean wrapPassThrough = !wrapEnabled || isIdentityTransform();
        if (wrapPassThrough) {
            return frameWidth;
        }
        return wrappedWidth;
    }

    @Override
    public int getRotatedHeight() {
        final int frameHeight = source.getRotatedHeight();
        final int wrappedHeight = outputHeight;
        final boolean wrapPassThrough = !wrapEnabled || isIdentityTransform();
        if (wrapPassThrough) {
            return frameHeight;
        }
        return wrappedHeight;
    }

    @Override
    public long getTimestampUs() {
        return source.getTimestampUs();
    }

    @Override
    public boolean isDynamic() {
        return source.isDynamic();
    }

    @Override
    public boolean isFrozen() {
        return source.isFrozen();
    }

    @Override
    public boolean usesExternalTexture() {
        return source.usesExternalTexture();
    }

    @Override
    public String describe() {
        return StringUtil2.concat("WrappingVideoInput(", source.describe(), ")");
    }

    // Returns the media size, taken from the output dimensions when the wrap transform applies.
    @Override
    public ImageDimensions getMediaSize(int trimmedFrameStep) {
        // A source that is not sized yields null, which makes startProcessing fail its size check.
        // With the wrap applied the size is built from the frame step and the output dimensions;
        // otherwise the source's size is used.
        if (source instanceof SizedVideoInput) {
            final boolean isW3CSplit = wrapEnabled && !isIdentityTransform();
            return isW3CSplit
                    ? MediaSizes.of(trimmedFrameStep, outputWidth, outputHeight)
                    : ((SizedVideoInput) source).getMediaSize(trimmedFrameStep);
        }
        return null;
    }

    @Override
    public void onDimensionsChanged(ImageDimensions dimensions) {
        // The source is updated first, so any size change it makes is seen by the reads below.
        if (source instanceof DimensionsChangeListener) {
            ((DimensionsChangeListener) source).onDimensionsChanged(dimensions);
        }
        // Without wrapping, the output simply mirrors the source size.
        if (!wrapEnabled) {
            outputWidth = source.getWidth();
            outputHeight = source.getHeight();
            return;
        }

        // The matrix is rebuilt for the new source shape while the update flag is set; unlike
        // setTransform, the listener is not notified.
        synchronized (lock) {
            isUpdating = true;
        }
        updateTransformMatrix();
        synchronized (lock) {
            isUpdating = false;
        }
    }

    @Override
    public void release() {
        // This wrapper's resources are freed first and the source's last; destroy then also
        // destroys the source.
        if (frameBuffer != null) {
            frameBuffer.release();
            frameBuffer = null;
        }
        if (overlayTexture != null) {
            overlayTexture.delete();
            overlayTexture = null;
        }
        source.release();
    }

    @Override
    public void destroy() {
        release();
        source.destroy();
    }

    @Override
    public void setListener(RenderListener listener) {
        // The listener is kept for change notices, and the source reports through a forwarding
        // listener so its callbacks name this wrapper.
        this.listener = listener;
        source.setListener(new ForwardingRenderListener(this, listener));
        // Overlay resources are built only when wrapping is enabled and the output width is
        // positive; without them getFrame passes the source frame through.
        if (wrapEnabled && outputWidth > 0) {
            usesOverlay = true;

            // Load overlay shaders
            if (overlayTexture != null) {
                // Any earlier program is deleted before the new one is loaded, so repeated calls
                // do not accumulate programs.
                overlayTexture.delete();
            }
            overlayTexture = glContext.loadProgram(R.raw.matrix_vs, R.raw.background_texture_fs, true);

            // Create the background gradient's program if one is set
            if (overlayInput != null) {
                overlayInput.createProgram();
            }

            // Create FBO for composite content (foreground and background)
            if (frameBuffer != null) {
                frameBuffer.release();
            }
            // The buffer is replaced with one at the current output size.
            frameBuffer = new FrameBuffer(outputWidth, outputHeight);
        }
    }

    @Override
    public void setProcessingListener(ProcessingEventListener processingListener) {
        // Processing listeners reach the source only if it is sized.
        if (source instanceof SizedVideoInput) {
            ((SizedVideoInput) source).setProcessingListener(processingListener);
        }
    }

}
