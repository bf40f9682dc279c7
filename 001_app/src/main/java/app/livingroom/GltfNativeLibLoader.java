package app.livingroom;

public final class GltfNativeLibLoader implements Runnable {
  public static final String __redex_internal_original_name = "com.facebook.gltf.GLTFSceneLayoutView$6";

  @Override
  public final void run() {
    NativeLibraryLoader.loadLibrary("gltfrenderer-native-android");
    // Set only after loadLibrary returns. If loading throws, the flag stays false.
    GltfSceneLayoutView.prefetchStarted = true;
  }
}
