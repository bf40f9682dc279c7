package app.livingroom;

/**
 * Names the JavaScript bundle the app ships: the asset it is packed as and the file it is unpacked
 * to in the app's js-bundles directory.
 */
public final class FbReactBundleInfosBuilder {
    public String assetName = "main.jsbundle";
    public String fileName = "main.jsbundle";
}
