/*
 * Callback with one method. Mounting always resets it to null.
 */
package app.livingroom;

public interface GltfSceneLoadedListener {
    void onGLTFSceneLoaded();
}
