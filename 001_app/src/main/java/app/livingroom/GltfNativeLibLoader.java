package app.livingroom;

public final class GltfNativeLibLoader implements Runnable {
  public static final String __redex_internal_original_name = "com.facebook.gltf.GLTFSceneLayoutView$6";

  @Override
  public final void run() {
    // Set only once the library has loaded. If loading fails, the flag stays false.
    if (NativeLoader.loadLibrary("gltfrenderer-native-android")) {
      GltfSceneLayoutView.prefetchStarted = true;
    }
  }
}
