/*
 * Shows a 48 by 48 preview of the first media item in the composer model, with a small round
 * remove button over its top-right corner. When the model has no media items, onCreateLayout
 * returns null and nothing is drawn. A press on the button comes back through dispatchOnEvent,
 * which stores a copy of the model whose media list is empty, so every selected item is removed,
 * not just the one shown.
 */
package app.livingroom;

import com.facebook.litho.EventHandler;

import android.content.Context;
import android.net.Uri;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.ipc.media.MediaItem;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.local.pagerecommendations.composer.model.PageRecommendationsModalComposerModel;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaPositionType;
import com.google.common.collect.ImmutableList;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class PageRecommendationsPhotoPreviewComponent extends Component {
    //
    //  Fields

    // Spec fields
    @Comparable(type = 13)
    public PageRecommendationsModelHolder modelHolder;

    /**
     * onCreateLayout reads the image request builder from this snapshot with slot 0.
     */
    public ScopeSnapshot injector;

    // Static fields
    public static final CallerContext callerContext = CallerContext.A0A("PageRecommendationsModalComposerPhotoPreviewComponentSpec");


    //
    //  Construction

    public PageRecommendationsPhotoPreviewComponent(Context context) {
        super("PageRecommendationsModalComposerPhotoPreviewComponent");

        ServiceLocator serviceLocator = ServiceLocator.get(context);
        injector = new ScopeSnapshot(1, serviceLocator);
    }



    //
    //  Layout

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        // Destructure scope variables
        PageRecommendationsModelHolder modelHolder = this.modelHolder;
        ImageRequestBuilder2 imageRequestBuilder = (ImageRequestBuilder2) ServiceLocator.getInstance(0, 41633, this.injector);


        // Bail if no media items were passed
        if (modelHolder.getModel().getMediaItems() == null || modelHolder.getModel().getMediaItems().isEmpty()) {
            // Both a null and an empty list take this path, which also keeps the get(0) below
            // within range.
            return null;
        }


        // Produce local variable bindings
        MediaItem mediaItem = (MediaItem) modelHolder.getModel().getMediaItems().get(0);
        // Only the first item is previewed, however long the list is.
        Uri uri = mediaItem.getUri();


        // Layout template

        FlexBoxBuilder rootContainer = Container.create(c);

        {
            ComponentBuilderCBuilderShape0_0S0300000 picture = FbFrescoComponent.create(c);
            {
                BorderBuilder pictureBorder = Border.create(c);
                pictureBorder.setWidth(YogaEdge.ALL, 1.f);
                pictureBorder.setColor(YogaEdge.ALL, R.color.fbui_white_50);
                picture.setBorder(pictureBorder.build());
            }
            picture.setWidth(48.f);
            picture.setHeight(48.f);
            {
                imageRequestBuilder.setCallerContext(callerContext);
                imageRequestBuilder.setImageUri(uri);
                picture.A2R(imageRequestBuilder.build());
            }
            rootContainer.attachChild(picture);

            // Circle button with radius 12; setPosition shifts it by -12 at the top and right, the
            // same amount as its radius.
            ComponentBuilderCBuilderShape0_0S0300000 deleteButton = CircleIconButtonComponent.create(c);
            {
                {
                    ((CircleIconButtonComponent) deleteButton.A02).backgroundColor = ((LayoutBuilder2) deleteButton).resourceResolver.resolveColorAttr(R.attr.backgroundFlatButton, 0);
                }
                ((CircleIconButtonComponent) deleteButton.A02).radiusDip = 12.f;
                {
                    ((CircleIconButtonComponent) deleteButton.A02).iconRes = R.drawable.fb_ic_remove_no_ring_24;
                }
                {
                    ((CircleIconButtonComponent) deleteButton.A02).strokeColor = ((LayoutBuilder2) deleteButton).resourceResolver.resolveColorAttr(R.attr.textColorPrimary, 0);
                }
                deleteButton.setPositionType(YogaPositionType.A01);
                deleteButton.setPosition(YogaEdge.TOP, -12.f);
                deleteButton.setPosition(YogaEdge.RIGHT, -12.f);
                // The click comes back to dispatchOnEvent under -806987239 with this context as
                // its only parameter.
                deleteButton.setClickHandler(ComponentUtils.createEvent(c, -806987239, new Object[] { c }));
            }
            rootContainer.attachChild(deleteButton);
        }

        return rootContainer.node;
    }



    //
    //  Event handlers

    public final Object dispatchOnEvent(EventHandler handler, Object event) {
        // The error id forwards to ComponentUtils.dispatchErrorEvent; every branch returns null.
        switch (handler.id) {
            case -1048037474:
                ComponentUtils.dispatchErrorEvent((ComponentContext) handler.params[0], (com.facebook.litho.ErrorEvent) event);
                return null;
            case -806987239:
                {
                    // Delete button: clear the selected media items
                    PageRecommendationsModelHolder modelHolder = ((PageRecommendationsPhotoPreviewComponent) handler.owner).modelHolder;

                    // The whole list is cleared, not only the previewed item, and the copy is
                    // stored back through the holder, so components reading the same holder see an
                    // empty list.
                    ComposerModelBuilder modelBuilder = PageRecommendationsModalComposerModel.toBuilder(modelHolder.getModel());
                    ImmutableList emptyImmutableList = EmptyImmutableList.EMPTY;
                    modelBuilder.setMediaItems(emptyImmutableList);
                    modelHolder.setModel(modelBuilder.build());
                    return null;
                }
            default:
                return null;
        }
    }
}
