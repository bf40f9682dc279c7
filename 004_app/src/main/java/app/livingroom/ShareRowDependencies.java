package app.livingroom;

import com.facebook.inject.APAProviderShape;

import java.lang.ref.WeakReference;

/**
 * What the share sheet's destination rows are made from: the providers of the feed and page rows,
 * the composer host and the screen hosting the sheet (both held weakly), and the gates.
 */
public final class ShareRowDependencies {
    public final APAProviderShape shapeProvider;
    public final APAProviderShape shapeProvider2;
    public final WeakReference hostRef;
    public final WeakReference holderRef;
    public final Object gatekeepers;

    public ShareRowDependencies(APAProviderShape shapeProvider, APAProviderShape shapeProvider2, ComposerModelHolder host, HostHolder holder, InjectorLike injector) {
        this.shapeProvider = shapeProvider;
        this.shapeProvider2 = shapeProvider2;
        this.hostRef = new WeakReference(host);
        this.holderRef = new WeakReference(holder);
        this.gatekeepers = MobileConfigProvider.getInstance(injector);
    }
}
