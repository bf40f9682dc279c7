/*
 * Supplies the content of the media grid: a header cell that opens the gallery after asking for
 * storage permissions, then a DataDiffSection with one square card per
 * PageRecommendationsMediaItem. Cards are rendered, compared and clicked through dispatchOnEvent,
 * which matches the handler ids created in createChildren and in the render branch. A card click
 * adds its photo to, or removes it from, the composer model behind modelHolder, stores the changed
 * copy back, and flips the item's selected flag. isEquivalentTo compares the four props and leaves
 * out the injector.
 */
package app.livingroom;

import com.facebook.litho.EventHandler;

import android.app.Activity;
import android.content.Context;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.inject.APAProviderShapeMerged;
import com.facebook.ipc.media.MediaItem;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.local.pagerecommendations.composer.model.PageRecommendationsModalComposerModel;
import com.facebook.photos.base.media.PhotoItem;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.Objects;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.sections.Section;

public final class PageRecommendationsMediaCardSection extends Section {
    //
    // Fields

    // Spec fields
    @Comparable(type = 13)
    public PageRecommendationsModelHolder modelHolder;

    @Comparable(type = 13)
    public FragmentHost mediaSelector;

    /**
     * Side length of every cell, computed by the media card component from the screen width; it
     * sizes both the header cell and each card.
     */
    @Comparable(type = 3)
    public int size;

    /**
     * Merged list of chosen media and camera-roll thumbnails built by the media card component,
     * fed to the DataDiffSection.
     */
    @Comparable(type = 5)
    public ImmutableList mediaItems;

    /**
     * Snapshot from the constructor; the event branches read the image request builder with slot 0
     * and the permissions provider with slot 1.
     */
    public ScopeSnapshot injector;

    // Static fields
    public static final CallerContext callerContext = CallerContext.A0A("PageRecommendationsMediaCardSectionSpec");


    //
    // Construction

    public PageRecommendationsMediaCardSection(Context context) {
        super("PageRecommendationsMediaCardSection");

        ServiceLocator serviceLocator = ServiceLocator.get(context);
        // Built once per section from the context's service locator.
        injector = new ScopeSnapshot(2, serviceLocator);
    }


    //
    // Layout

    @Override
    public final SectionTree createChildren(SectionContext c) {
        // Destructure scope variables
        ImmutableList mediaItems = this.mediaItems;
        int size = this.size;



        // Layout template
        SectionTreeBuilder rootTree = SectionTree.newBuilder();

        {
            // Header section with a single row: the gallery launcher cell, the same size as every
            // media card.
            SectionBuilder headerSection = SectionBuilderFactory2.create(c);

            {
                FlexBoxBuilder cameraRollIcon = Container.create(c);
                ((LayoutBuilder2) cameraRollIcon).setWidth((float) size);
                ((LayoutBuilder2) cameraRollIcon).setHeight((float) size);
                cameraRollIcon.applyJustify(YogaJustify.A01);
                ((LayoutBuilder2) cameraRollIcon).setBackgroundAttr(R.attr.backgroundColor);
                ((LayoutBuilder2) cameraRollIcon).setClickHandler(
                    ActionFactory.createEvent(c,-1755716853,new Object[] { c })
                );
                {
                    // Divider-colored border of width 2, the same as the border around each card.
                    BorderBuilder rootContainerBorder = Border.create(c);
                    rootContainerBorder.setWidth(YogaEdge.ALL, 2.f);
                    rootContainerBorder.setColor(YogaEdge.ALL, R.color.fbui_divider);
                    ((LayoutBuilder2) cameraRollIcon).setBorder(rootContainerBorder.build());
                }

                {
                    // Photo-library icon drawn inside the launcher cell.
                    ComponentBuilderCBuilderShape0_0S0100000 icon = ButtonComponentBuilder2.create(c);
                    icon.A1e(R.drawable.fb_ic_photo_library_24,8);
                    icon.A1e(R.attr.mediaPickerIconColor,5);
                    cameraRollIcon.attachChild(icon);
                }

                headerSection.addRow(cameraRollIcon);
            }

            rootTree.addSection(headerSection);
        }
        {
            // Diffed list of cards; the render and equality handlers both come back through
            // dispatchOnEvent with this context as their first parameter.
            ComponentBuilder2 mediaCards = DataDiffSection.create(c);
            {
                mediaCards.setItems(mediaItems);
                mediaCards.setRenderHandler(
                    ActionFactory.createEvent(c,-1770133481,new Object[] { c })
                );
                mediaCards.setEqualityHandler(
                    ActionFactory.createEvent(c,54231758,new Object[] { c })
                );
            }
            rootTree.addSection(mediaCards.build());
        }

        return rootTree.tree;
    }



    /**
     *  isEquivalentTo
     */

    @Override
    public final boolean isEquivalentTo(Section other){
        {
            // Identity comparison
            if (this == other) {
                return true;
            }

            // Class comparison
            if (other == null || getClass() != other.getClass()) {
                return false;
            }

            // modelHolder and mediaSelector are compared with equals, size by value and mediaItems
            // with list equals; a null prop matches only a null prop.
            PageRecommendationsMediaCardSection additionalProps = (PageRecommendationsMediaCardSection)other;

            // Property comparison
            return ((modelHolder != null) ? modelHolder.equals(additionalProps.modelHolder) : additionalProps.modelHolder == null) &&
                ((mediaSelector != null) ? mediaSelector.equals(additionalProps.mediaSelector) : additionalProps.mediaSelector == null) &&
                ((size == additionalProps.size)) &&
                ((mediaItems != null) ? mediaItems.equals(additionalProps.mediaItems) : additionalProps.mediaItems == null);
        }
    }



    //
    //  Event handlers

    public final Object dispatchOnEvent(EventHandler handler, Object event) {
        // Each id matches a createEvent call in this class; an unknown id, or the gallery branch
        // when no Activity is found, ends by returning null.
        switch (handler.id) {
            case -1770133481:
                {
                    // Render one media card of the grid
                    StateBundle state = (StateBundle) event;
                    SectionContext c = (SectionContext) handler.params[0];
                    // The card is rebuilt from the item carried in the event's extra field and
                    // from the owner's size.
                    PageRecommendationsMediaItem mediaItem = (PageRecommendationsMediaItem) state.extra;
                    int size = ((PageRecommendationsMediaCardSection) handler.owner).size;

                    ImageRequestBuilder2 imageRequestBuilder = (ImageRequestBuilder2) ServiceLocator.getInstance(0, 41633, injector);

                    FilterRowBuilder rowBuilder = FilterRow.newBuilder();

                    {
                        FlexBoxBuilder componentContainer = Container.create(c);
                        componentContainer.setWidth((float) size);
                        componentContainer.setHeight((float) size);
                        {
                            BorderBuilder containerBorder = Border.create(c);
                            containerBorder.setWidth(YogaEdge.ALL, 2.f);
                            containerBorder.setColor(YogaEdge.ALL, R.color.fbui_divider);
                            componentContainer.setBorder(containerBorder.build());
                        }

                        {
                            ComponentBuilderCBuilderShape0_0S0300000 mediaCard = FbFrescoComponent.create(c);
                            {
                                // A selected item gets a 4-wide accent border; an unselected card
                                // passes null and shows only the container's 2-wide divider
                                // border.
                                Border selectionBorder = null;
                                if (mediaItem.selected) {
                                    BorderBuilder borderBuilder = Border.create(c);
                                    {
                                        borderBuilder.setWidth(YogaEdge.ALL, 4.f);
                                        borderBuilder.setColor(YogaEdge.ALL, R.color.fbui_accent_blue);
                                    }
                                    selectionBorder = borderBuilder.build();
                                }
                                mediaCard.setBorder(selectionBorder);
                            }
                            {
                                // The request uses this section's caller context and the item's
                                // URI.
                                imageRequestBuilder.setCallerContext(callerContext);
                                imageRequestBuilder.setImageUri(mediaItem.uri);
                                mediaCard.A2R(imageRequestBuilder.build());
                            }
                            componentContainer.attachChild(mediaCard);
                        }
                        {
                            // The click carries the item itself as the second parameter, which the
                            // toggle branch reads back as handler.params[1].
                            componentContainer.setClickHandler(
                                ActionFactory.createEvent(c,1519116219,new Object[] { c, mediaItem })
                            );
                        }
                        {
                            rowBuilder.setComponent(componentContainer);
                        }
                    }

                    return rowBuilder.build();
                }
            case -1755716853:
                {
                    // Launch the gallery once the storage permissions are granted
                    ComponentContext c = (SectionContext) handler.params[0];
                    FragmentHost mediaSelector = ((PageRecommendationsMediaCardSection) handler.owner).mediaSelector;

                    // Read and write storage permissions and one StringConstants2 entry are
                    // requested together.
                    final String[] grantPermissions = new String[]{StringConstants2.getString(13), "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
                    APAProviderShapeMerged permissionsGranterProvider = (APAProviderShapeMerged) ServiceLocator.getInstance(1, 26597, injector);
                    // Permissions need an Activity. When none is found from the context, nothing
                    // is requested; otherwise GalleryIntentAction, built from the selector and the
                    // activity, is handed to the requester.
                    Activity activity = (Activity) ContextInstanceFinder.findContextOfType(c.androidContext, Activity.class);
                    if (activity != null) {
                        ((RuntimePermissionsRequester) permissionsGranterProvider.createPermissionsRequester(activity)).requestPermissions(grantPermissions, RuntimePermissionsRequester.DEFAULT_CONFIG, new GalleryIntentAction(mediaSelector, activity));
                        return null;
                    }
                    break;
                }
            case 54231758:
                {
                    // Two cards are the same item when their URIs match (or both are null)
                    ItemPair items = (ItemPair) event;
                    PageRecommendationsMediaItem newItem = (PageRecommendationsMediaItem) items.newItem;
                    PageRecommendationsMediaItem existingItem = (PageRecommendationsMediaItem) items.existingItem;

                    // Example: an old and a new item with the same URI give true even when their
                    // selected flags differ, while a URI against null gives false.
                    boolean itemsHaveSameUri =
                         (newItem.uri == null && existingItem.uri == null) ||
                         (newItem.uri != null && existingItem.uri != null && newItem.uri.equals(existingItem.uri));

                    return itemsHaveSameUri;
                }
            case 1519116219:
                {
                    // Toggle the selection of the clicked media card
                    PageRecommendationsMediaItem mediaItem = (PageRecommendationsMediaItem) handler.params[1];
                    PageRecommendationsModelHolder modelHolder = ((PageRecommendationsMediaCardSection) handler.owner).modelHolder;

                    ImmutableList listItems;

                    // A selected item is removed by URI: only media items whose URI differs are
                    // kept, so every entry sharing that URI is dropped.
                    if (mediaItem.selected) {
                        ImmutableList.Builder builder = ImmutableList.builder();
                        ImmutableList items = modelHolder.getModel().getMediaItems();

                        // Keep every media item except the deselected one
                        Iterator iterator = items.iterator();
                        while (iterator.hasNext()) {
                            MediaItem item = (MediaItem) iterator.next();
                            if (!Objects.equals(item.getMediaData().getUri(), mediaItem.uri)) {
                                builder.add(item);
                            }
                        }

                        listItems = builder.build();
                    } else {
                        // An unselected item becomes a new photo media item built from its id and
                        // URI and is appended after the existing ones; with no existing list, the
                        // result holds only this item.
                        PhotoItemBuilder photoItemBuilder = new PhotoItemBuilder();
                        MediaItemBuilder mediaItemBuilder = new MediaItemBuilder();
                        PhotoBuilder photoBuilder = new PhotoBuilder();

                        photoBuilder.setMediaType(MediaType.PHOTO);
                        photoBuilder.setId(mediaItem.mediaId);
                        photoBuilder.setUri(mediaItem.uri);
                        mediaItemBuilder.setMediaData(photoBuilder.build());
                        photoItemBuilder.localMediaData = mediaItemBuilder.build();
                        PhotoItem photoItem = photoItemBuilder.build();
                        ImmutableList items = modelHolder.getModel().getMediaItems();

                        if (items == null || items.isEmpty()) {
                            listItems = ImmutableList.of(photoItem);
                        } else {
                            ImmutableList.Builder builder = ImmutableList.builder();
                            builder.addAll(items);
                            builder.add(photoItem);

                            listItems = builder.build();
                        }
                    }


                    // A copy of the model with the new list is stored back through the holder; the
                    // merged grid list itself is not rebuilt here.
                    ComposerModelBuilder modelBuilder = PageRecommendationsModalComposerModel.toBuilder(modelHolder.getModel());
                    modelBuilder.setMediaItems(listItems);
                    modelHolder.setModel(modelBuilder.build());

                    // The flag flips only after the model is stored, so the branch above was
                    // chosen from the old value.
                    mediaItem.selected = !mediaItem.selected;
                    return null;
                }
            default:
                break;
        }
        return null;
    }


    /**
     * Object-typed entry to the same prop comparison as isEquivalentTo.
     */
    public final boolean equivalentTo(Object other) {
        return isEquivalentTo((Section) other);
    }
}
