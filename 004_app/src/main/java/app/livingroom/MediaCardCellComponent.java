/*
 * Renders one Litho cell that either previews the chosen media or shows a tappable gallery icon,
 * and handles that icon's tap itself in dispatchOnEvent. The click handler is bound to this
 * component with the ComponentContext as its only param. On a tap the cell finds the hosting
 * Activity, asks for storage permissions, and passes a GalleryIntentAction holding the media
 * selector and the Activity as the listener for the result.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Context;

import com.facebook.inject.APAProviderShapeMerged;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.annotations.Comparable;

/**
 * The camera-roll cell of the page recommendation media card: the first picked photo with its
 * delete button once the post has one, otherwise a gallery icon that opens the device's gallery
 * once the storage permissions are granted.
 */
public final class MediaCardCellComponent extends Component {
    @Comparable(type = 13)
    public FragmentHost mediaSelector;
    @Comparable(type = 13)
    public PageRecommendationsModelHolder modelHolder;
    public final ScopeSnapshot injector;

    public MediaCardCellComponent(Context context) {
        super("MediaCardCellComponent");
        this.injector = new ScopeSnapshot(1, ServiceLocator.get(context));
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        // The preview is chosen only when a model exists and holds at least one media item; a null
        // holder or null model falls back to the icon.
        if (this.modelHolder != null && this.modelHolder.getModel() != null && !this.modelHolder.getModel().getMediaItems().isEmpty()) {
            PageRecommendationsPhotoPreviewComponent preview = new PageRecommendationsPhotoPreviewComponent(c.androidContext);
            preview.modelHolder = this.modelHolder;
            return preview;
        }
        ComponentBuilderCBuilderShape0_0S0100000 icon = ButtonComponentBuilder2.create(c);
        icon.A1e(R.drawable.fb_ic_photo_library_24, 8);
        icon.A1e(R.attr.mediaPickerIconColor, 5);
        Component iconComponent = (Component) icon.A00;
        // The handler carries c as its param so that dispatchOnEvent can later find the Activity
        // from its Android context.
        Component.getCommonProps(iconComponent).clickHandler(new EventHandler(this, 1, new Object[]{c}));
        return iconComponent;
    }

    @Override
    public Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        // The fields are read from the handler's holder rather than from this, so they come from
        // the component the handler was bound to.
        MediaCardCellComponent cell = (MediaCardCellComponent) (Object) eventHandler.holder;
        ComponentContext c = (ComponentContext) eventHandler.params[0];
        Activity activity = (Activity) ContextInstanceFinder.findContextOfType(c.androidContext, Activity.class);
        // Without an Activity or a media selector, the tap does nothing.
        if (activity == null || cell.mediaSelector == null) {
            return null;
        }
        String[] permissions = new String[]{StringConstants2.getString(13), "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
        // The permissions requester is made for this Activity through a provider looked up in the
        // injector snapshot taken at construction.
        APAProviderShapeMerged permissionsGranterProvider = (APAProviderShapeMerged) ServiceLocator.getInstance(0, 26597, this.injector);
        ((RuntimePermissionsRequester) permissionsGranterProvider.createPermissionsRequester(activity)).requestPermissions(permissions, RuntimePermissionsRequester.DEFAULT_CONFIG, new GalleryIntentAction(cell.mediaSelector, activity));
        return null;
    }
}
