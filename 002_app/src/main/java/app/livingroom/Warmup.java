package app.livingroom;

/** Loads the classifier's native library ahead of the first score. */
public final class Warmup {
    public Warmup() {
        NativeLoader.loadLibrary("mlkit-jni");
    }
}
