/*
 * Holds the collaborators and flags a photo list adapter is built with. The constructor stores
 * each argument in the final field of the same name and derives or checks nothing.
 */
package app.livingroom;

public class PhotosListAdapter2 {
    public final InjectorLike injector;
    public final PhotoListDataSource photoListDataSource;
    public final ProviderFactory provider16944;
    public final ProviderFactory provider41280;
    public final ProviderLookup lookup16947;
    public final Provider provider;
    public final PhotoListBinder photoListBinder;
    public final ColorSettings colorSettings;
    public final RowSource photoRowSource;
    /**
     * These flags are boxed, so each can be null when the caller gives no value; unboxing a null
     * one throws NullPointerException.
     */
    public final Boolean allowCircularAvatars;
    public final Boolean allowPhotoEnlarge;
    public final Boolean v2BaseInteractionsEnabled;
    public final PhotoListHeader listHeader;
    public final FrameRenderConfig frameRenderConfig;
    public final PhotoListListener photoListListener;

    /**
     * References are stored as given, with no null checks.
     */
    public PhotosListAdapter2(InjectorLike injector, PhotoListDataSource photoListDataSource, ProviderFactory provider16944, ProviderFactory provider41280, ProviderLookup lookup16947, Provider provider, PhotoListBinder photoListBinder, ColorSettings colorSettings, RowSource photoRowSource, Boolean allowCircularAvatars, Boolean allowPhotoEnlarge, Boolean v2BaseInteractionsEnabled, PhotoListHeader listHeader, FrameRenderConfig frameRenderConfig, PhotoListListener photoListListener) {
        this.injector = injector;
        this.photoListDataSource = photoListDataSource;
        this.provider16944 = provider16944;
        this.provider41280 = provider41280;
        this.lookup16947 = lookup16947;
        this.provider = provider;
        this.photoListBinder = photoListBinder;
        this.colorSettings = colorSettings;
        this.photoRowSource = photoRowSource;
        this.allowCircularAvatars = allowCircularAvatars;
        this.allowPhotoEnlarge = allowPhotoEnlarge;
        this.v2BaseInteractionsEnabled = v2BaseInteractionsEnabled;
        this.listHeader = listHeader;
        this.frameRenderConfig = frameRenderConfig;
        this.photoListListener = photoListListener;
    }
}
