/*
 * Turns a ComponentProps2 media list into a MediaGrid. resolve converts each entry into a
 * MediaGridItem with a media type, an image URI and an optional overlay tree, and keys the item by
 * its list index. Clicks return through dispatchOnEvent, which parses the key back into an index
 * into the same list in mediaData and runs that entry's click action. The click path re-reads the
 * list instead of keeping the items, so mediaData must still hold the list the grid was built
 * from.
 */
package app.livingroom;

import android.net.Uri;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ComponentTree;
import com.facebook.litho.EventHandler;
import com.facebook.litho.HasEventDispatcher;
import com.facebook.litho.ErrorEvent;

public final class MediaGridComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ComponentProps2 mediaData;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public TemplateContext mediaLogger;

    public MediaGridComponent() {
        super("FigNTMediaGridComponent");
    }

    public final Component resolve(ComponentContext c) {
        ComponentProps2 mediaData = this.mediaData;
        TemplateContext mediaLogger = this.mediaLogger;

        // mediaData and its list at key 50 are used without null checks, and the order of that
        // list defines the item keys.
        List<ComponentProps2> items = mediaData.getList(50);
        ArrayList<MediaGridItem> gridItems = new ArrayList<>(items.size());
        for (int i = 0; i < items.size(); i++) {
            ComponentProps2 item = items.get(i);

            ComponentBuilderCBuilderShape0_0S0100000 itemBuilder = MediaGridItemFields.createBuilder(c);

            // 0 = photo, 1 = video thumbnail, 2 = custom or missing type
            int mediaType = 2;
            // Type names are matched case-sensitively; any name other than the two listed keeps
            // the value 2.
            String mediaTypeName = item.getString(46);
            if (mediaTypeName != null) {
                switch (mediaTypeName) {
                    case "PHOTO":
                        mediaType = 0;
                        break;
                    case "VIDEO_THUMBNAIL":
                        mediaType = 1;
                        break;
                    default:
                        break;
                }
            }
            ((MediaGridItemFields) itemBuilder.A00).mediaType = mediaType;

            // With no URL, the item's uri stays unset.
            String url = item.getString(45);
            if (url != null) {
                Uri uri = Uri.parse(url);
                ((MediaGridItemFields) itemBuilder.A00).uri = uri;
            }

            // The overlay gets its own ComponentTree; if the factory returns null, the overlay is
            // set to null rather than left untouched.
            ComponentProps2 overlayData = item.getChildProps(35);
            if (overlayData != null) {
                ComponentTree overlayComponentTree = null;
                Component component = ComponentFactoryWithData.create(overlayData, mediaLogger, c);
                if (component != null) {
                    overlayComponentTree = ComponentTree.create(c, component).build();
                }
                ((MediaGridItemFields) itemBuilder.A00).overlay = overlayComponentTree;
            }

            // The item key is its index, parsed back when the item is clicked
            gridItems.add(
                    new MediaGridItem(
                            item.getInt(38, 0),
                            item.getInt(42, 0),
                            item.getInt(43, 0),
                            item.getInt(36, 0),
                            String.valueOf(i),
                            true,
                            (MediaGridItemFields) itemBuilder.A00
                    ));
        }

        // parentKey is copied from the parent component when one exists.
        MediaGrid builder = new MediaGrid();
        Component parentComponent = c.parentComponent;
        if (parentComponent != null) {
            ((Component) builder).parentKey = parentComponent.key;
        }

        // ImmutableList.copyOf copies the items, so later changes to gridItems do not reach the
        // grid.
        builder.items = ImmutableList.copyOf(gridItems);
        // Item clicks carry this handler id, which dispatchOnEvent routes to handleUiOnItemClick;
        // the context is stored as the handler's only parameter.
        builder.clickHandler = ComponentUtils.createHandler(c, 2096925462, new Object[]{c});
        // The column count defaults to 0 when the node lacks it.
        builder.columns = mediaData.getInt(52, 0);
        return builder;
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object o) {
        // One id forwards an ErrorEvent to ComponentUtils.dispatchClick with the stored context,
        // and the other is the item click; every path returns null.
        switch (eventHandler.id) {
            case -1048037474:
                ComponentUtils.dispatchClick((ComponentContext) eventHandler.params[0], (ErrorEvent) o);
                break;
            case 2096925462:
                handleUiOnItemClick(eventHandler.holder, ((EventArgs) o).value);
                break;
        }
        return null;
    }

    /**
     * Treats the event holder as this component and reads its current props.
     */
    private static void handleUiOnItemClick(HasEventDispatcher holder, String index) {
        MediaGridComponent component = (MediaGridComponent) (Object) holder;

        ComponentProps2 mediaData = component.mediaData;
        TemplateContext mediaLogger = component.mediaLogger;

        List<ComponentProps2> items = mediaData.getList(50);
        ComponentProps2 item;
        // A key that is not a number or is out of range is reported and ignored: key "3" on a
        // two-item list throws IndexOutOfBoundsException and the method returns.
        try {
            item = items.get(Integer.parseInt(index));
        } catch (NumberFormatException | IndexOutOfBoundsException e) {
            mediaLogger.report(e);
            return;
        }

        ComponentProps2 clickData = item.getChildProps(44);
        // Entries without click data do nothing when clicked.
        if (clickData != null) {
            ComponentFactoryWithData.createAction(clickData, mediaLogger).run();
        }
    }
}
