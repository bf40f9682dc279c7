package app.livingroom;

import android.content.Context;
import android.graphics.PointF;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaPositionType;

/**
 * One cell of a collage: its image, kept on its focus point, with the count of the photos left
 * out over the last cell. Taps go to clickHandler, touches to touchHandler.
 */
public final class CollageAttachmentLayout extends Component {
    @Comparable(type = 13)
    public AttachmentModel attachmentModel;
    @Comparable(type = 13)
    public GridItem feedUnitProps;
    @Comparable(type = 13)
    public ImageRequest2 imageRequest;
    @Comparable(type = 13)
    public CallerContext callerContext;
    @Comparable(type = 13)
    public PointF pivot;
    @Comparable(type = 3)
    public int position;
    /** Whether the cell's image is shown through a filter. */
    @Comparable(type = 3)
    public boolean showFilter;
    @Comparable(type = 3)
    public int attachmentCount;
    @Comparable(type = 3)
    public int spanCount;
    /** The tag the media's captions are tracked under; null when captions are off. */
    @Comparable(type = 13)
    public String trackingTag;
    @Comparable(type = 13)
    public EventHandler clickHandler;
    @Comparable(type = 3)
    public boolean hasRequestPostprocessor;
    @Comparable(type = 13)
    public EventHandler touchHandler;

    public CollageAttachmentLayout(Context context) {
        super("CollageAttachmentLayout");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        FrescoImageComponent image = new FrescoImageComponent(c.androidContext);
        image.imageUri = this.imageRequest == null ? null : this.imageRequest.getSourceUri();
        image.callerContext = this.callerContext;
        image.focusPoint = this.pivot;
        Component.getCommonProps(image).flexGrow(1.0F);
        Column.Builder cell = Column.create(c).child(image);
        int leftOut = leftOutCount();
        if (this.position == this.attachmentCount - 1 && leftOut > 0) {
            AttachmentCountComponent count = new AttachmentCountComponent();
            count.count = leftOut;
            Component.getCommonProps(count).positionType(YogaPositionType.A01);
            Component.getCommonProps(count).widthPercent(100.0F);
            Component.getCommonProps(count).heightPercent(100.0F);
            cell.child(count);
        }
        if (this.clickHandler != null) {
            cell.clickHandler(this.clickHandler);
        }
        if (this.touchHandler != null) {
            cell.touchHandler(this.touchHandler);
        }
        return cell.build();
    }

    /** The photos of the attachment beyond the collage's cells; 0 without an attachment. */
    private int leftOutCount() {
        FeedProps holder = this.attachmentModel == null ? null : this.attachmentModel.holder;
        if (holder == null || !(holder.value instanceof GraphQLStoryAttachment)) {
            return 0;
        }
        // getRemainingCount counts from a position on, plus one: at the first position past the
        // cells that leaves the photos left out, plus one.
        return CollageAttachmentHelper.getRemainingCount((GraphQLStoryAttachment) holder.value, this.attachmentCount) - 1;
    }
}
