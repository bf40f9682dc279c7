/*
 * Builds this section's children for a Litho list: one single-component section per photo, then a
 * trailing "view more" text tile, all squared to the same pixel size taken from itemSize. The host
 * sets the public props before createChildren runs. Each tap target gets an EventHandler on this
 * section that carries an id and, for photos, the photo itself. dispatchOnEvent routes on that id.
 * Photo and mark taps become a PhotoSelectionEvent with the photo's selection flipped and go to
 * the host's handlers. The view-more tap passes its own event through unchanged.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Column;
import com.facebook.litho.EventHandler;
import com.facebook.litho.sections.Children;
import com.facebook.litho.sections.Section;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;
import com.google.common.collect.ImmutableList;

/**
 * The camera-roll photos as square tiles of itemSize dp, followed by a tile that shows more. A tap
 * on a photo goes to photoClickHandler and a tap on its selection mark to photoSelectedHandler,
 * both with a PhotoSelectionEvent asking to flip the photo's selection; a photo whose selection is
 * disabled has no mark. A tap on the last tile goes to viewMoreHandler.
 */
public final class PhotosSection extends Section {
    /**
     * These three ids must differ, because the id is the only thing dispatchOnEvent uses to tell
     * which kind of tile was tapped.
     */
    private static final int PHOTO_CLICK_ID = 1190481212;
    private static final int PHOTO_SELECT_ID = 1190481213;
    private static final int VIEW_MORE_ID = 1190481214;
    /**
     * A photo whose selectionState equals this value gets no selection mark, so it can only be
     * tapped as a whole.
     */
    private static final int SELECTION_DISABLED = 2;

    @com.facebook.litho.annotations.Comparable(type = 5)
    public ImmutableList<CameraRollPhoto> items;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public EventHandler photoClickHandler;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public EventHandler photoSelectedHandler;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public EventHandler viewMoreHandler;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int itemSize;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean horizontal;

    public PhotosSection(Context context) {
        super("CameraRollPhotosSection");
    }

    @Override
    public final Children createChildren(SectionContext c) {
        Children.Builder children = Children.create();
        // The size is converted once and shared by every photo tile and the more tile, so all are
        // square and equal; for example, 100 dp at 2x density is about 200 px.
        int sizePx = c.resourceResolver.dipsToPixels(this.itemSize);
        // With null items only the more tile is built; the more tile is added even when there are
        // no photos.
        if (this.items != null) {
            for (CameraRollPhoto photo : this.items) {
                children.child(single(c, photoTile(c, photo, sizePx)));
            }
        }
        Text more = new Text();
        more.text = c.androidContext.getString(R.string.creative_lab_view_more);
        Component.getOrCreateCommonProps(more).widthPx(sizePx).heightPx(sizePx)
                .clickHandler(new EventHandler(this, VIEW_MORE_ID, new Object[0]));
        children.child(single(c, more));
        return children.A00;
    }

    /**
     * Wrapping each component in its own section makes every tile a separate item of the list.
     */
    private static Section single(SectionContext c, Component component) {
        return SectionBuilderFactory2.create(c).setComponent(component).build();
    }

    private Component photoTile(SectionContext c, CameraRollPhoto photo, int sizePx) {
        FrescoImageComponent image = new FrescoImageComponent(c.androidContext);
        image.imageUri = photo.uri;
        Component.getOrCreateCommonProps(image).widthPx(sizePx).heightPx(sizePx)
                .clickHandler(new EventHandler(this, PHOTO_CLICK_ID, new Object[] { photo }));
        Column.Builder tile = Column.create(c).child(image);
        // The mark is positioned absolutely at the top right, so it overlays the image instead of
        // stacking below it in the column.
        if (photo.selectionState != SELECTION_DISABLED) {
            Text mark = new Text();
            // A check mark shows a selected photo and an empty circle an unselected one, read from
            // the photo's state at build time.
            mark.text = photo.isSelected() ? "\u2713" : "\u25CB";
            Component.getOrCreateCommonProps(mark).positionType(com.facebook.yoga.YogaPositionType.ABSOLUTE)
                    .positionPx(YogaEdge.TOP, 0).positionPx(YogaEdge.RIGHT, 0)
                    .clickHandler(new EventHandler(this, PHOTO_SELECT_ID, new Object[] { photo }));
            tile.child(mark);
        }
        return tile.build();
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        switch (eventHandler.id) {
            case PHOTO_CLICK_ID:
                // The cast relies on photoTile putting the photo at params[0] for both photo ids.
                forward(this.photoClickHandler, (CameraRollPhoto) eventHandler.params[0]);
                return null;
            case PHOTO_SELECT_ID:
                forward(this.photoSelectedHandler, (CameraRollPhoto) eventHandler.params[0]);
                return null;
            case VIEW_MORE_ID:
                // A missing handler is tolerated, and the tap is then dropped.
                if (this.viewMoreHandler != null) {
                    this.viewMoreHandler.dispatchEvent(event);
                }
                return null;
            default:
                return null;
        }
    }

    private static void forward(EventHandler handler, CameraRollPhoto photo) {
        if (handler != null) {
            // The event asks for the opposite of the current state: a selected photo yields false,
            // and an unselected one yields true.
            handler.dispatchEvent(new PhotoSelectionEvent(photo, !photo.isSelected()));
        }
    }
}
