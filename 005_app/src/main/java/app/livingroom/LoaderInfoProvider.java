package app.livingroom;

/** An environment that tells the components it builds about its loader. */
public interface LoaderInfoProvider {
    LoaderInfo getLoaderInfo();
}
