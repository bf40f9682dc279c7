/*
 * Lays out a column with the actor's name above a row holding one center-cropped image per media
 * item, each read from the item's uri path. Every image gets the same event id 1, so the tap
 * carries no index and any photo starts the same flow. dispatchOnEvent looks up the photo reminder
 * handler and a Context through injector. It finds the FbFragmentActivity from that Context and
 * passes actor and pageId to onPhotoClicked.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.Row;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Image;
import com.facebook.litho.widget.Text;
import com.facebook.media.model.MediaModel;
import com.google.common.collect.ImmutableList;

/**
 * The camera roll photo reminder of a page: the page's name over a row of the viewer's recent
 * photos. A tap on a photo opens the photo composer that posts as the page.
 */
public final class CameraRollHeaderComponent extends Component {
    @Comparable(type = 5)
    public ImmutableList mediaItems;
    @Comparable(type = 13)
    public String pageId;
    @Comparable(type = 13)
    public GraphQLActor actor;
    public final ScopeSnapshot injector;

    /**
     * The scope snapshot is taken once, from the context's locator, and every later lookup in
     * dispatchOnEvent goes through it.
     */
    public CameraRollHeaderComponent(Context context) {
        super("CameraRollHeaderComponent");
        this.injector = new ScopeSnapshot(2, ServiceLocator.get(context));
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        FlexBoxBuilder column = ContainerFactory.create(c);
        Text title = new Text();
        // actor must be set before layout; a null actor throws here.
        title.text = this.actor.getName();
        column.attachChildNode(title);
        Row.Builder row = Row.create(c);
        // Each entry must be a MediaModel, or the cast fails. An empty list leaves an empty row
        // under the title.
        for (Object item : this.mediaItems) {
            Image image = new Image();
            // createFromPath decodes the file during layout and gives null when the file cannot be
            // decoded, which leaves that image blank.
            image.drawable = Drawable.createFromPath(((MediaModel) item).uri);
            image.scaleType = ImageView.ScaleType.CENTER_CROP;
            Component.getOrCreateCommonProps(image).clickHandler(new EventHandler(this, 1, null));
            row.child(image);
        }
        column.attachChildNode(row.build());
        return column.node;
    }

    @Override
    public Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        if (eventHandler.id == 1) {
            PhotoReminderHandler photoReminderHandler = (PhotoReminderHandler) ServiceLocator.lookup(1, 9110, this.injector);
            FbFragmentActivity activity = ContextUtils.findContextOfType((Context) ServiceLocator.lookup(0, 41360, this.injector), FbFragmentActivity.class);
            photoReminderHandler.onPhotoClicked(new ComposerConfigBuilder(), activity, this.actor, this.pageId, "", false);
            return null;
        }
        // Ids other than 1 fall through to the Component default.
        return super.dispatchOnEvent(eventHandler, event);
    }
}
