/*
 * Lays out a row of equal square images from items, each pulled left over the one before it. The
 * face size is looked up from size, clamped to the table, then converted from dp to px.
 */
package app.livingroom;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Row;
import com.facebook.yoga.YogaEdge;

import java.util.List;

/**
 * The faces of people in a row, each a little over the one before it. size picks the face size
 * (0 small, 1 medium, 2 large); totalFaces is how many the pile stands for.
 */
public final class FacePileComponent extends Component {
    /**
     * Indexed by size: 0, 1 and 2 give 24, 32 and 40 dp.
     */
    private static final float[] FACE_SIZES_DP = {24.0f, 32.0f, 40.0f};

    @com.facebook.litho.annotations.Comparable(type = 5)
    public List items;

    @com.facebook.litho.annotations.Comparable(type = 3)
    public int totalFaces;

    @com.facebook.litho.annotations.Comparable(type = 3)
    public int size;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public CallerContext callerContext;

    public FacePileComponent() {
        super("FacePileComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        // size is clamped to 0..2, so -1 gives 24 dp and 7 gives 40 dp, never an index outside the
        // table.
        int face = DensityUtil.dpToPx(c.androidContext, FACE_SIZES_DP[Math.max(0, Math.min(this.size, FACE_SIZES_DP.length - 1))]);
        Row.Builder row = Row.create(c);
        if (this.items != null) {
            for (int i = 0; i < this.items.size(); i++) {
                FrescoImageComponent image = new FrescoImageComponent(c.androidContext);
                // Every element of items must be an ImageUriItem, or the cast fails.
                image.imageUri = ((ImageUriItem) this.items.get(i)).uri;
                image.callerContext = this.callerContext;
                Component.getCommonProps(image).widthPx(face);
                Component.getCommonProps(image).heightPx(face);
                if (i > 0) {
                    // A negative start margin of a quarter face makes the overlap. For example, a
                    // 40 px face is pulled back 10 px, so each face after the first adds 30 px of
                    // width.
                    Component.getCommonProps(image).marginPx(YogaEdge.START, -face / 4);
                }
                row.child(image);
            }
        }
        return row.build();
    }
}
