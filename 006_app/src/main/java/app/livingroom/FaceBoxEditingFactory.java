/*
 * Factory variant that makes CreativeEditingViewFactory build face-box-aware PhotoEditingViews. It
 * supplies the view provider and the face-box source, which the base method reads through a cast.
 * Instances come only from create.
 */
package app.livingroom;

import com.facebook.inject.APAProviderShape;

public final class FaceBoxEditingFactory extends CreativeEditingViewFactory {
    public final APAProviderShape viewProvider;
    public final FaceBoxSource faceBoxHelper;

    private FaceBoxEditingFactory(InjectorContext injector) {
        this.viewProvider = new APAProviderShape(injector, 1906);
        this.faceBoxHelper = FaceBoxSource.get(injector);
    }

    public static final FaceBoxEditingFactory create(InjectorContext injector) {
        return new FaceBoxEditingFactory(injector);
    }
}
