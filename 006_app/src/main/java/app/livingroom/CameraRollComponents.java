/*
 * Builds the Litho pieces of the camera-roll picker. One is a flex-filling column that hosts a
 * picker grid. The other is the grid layout config that the camera roll component keeps as a
 * shared static spec. buildPickerGrid copies its arguments onto the grid and the column, then
 * returns the built column.
 */
package app.livingroom;
import com.facebook.litho.Component;

public final class CameraRollComponents
{
    public static Component buildPickerGrid(SectionBuildContext sectionContext, int i, int i2, LayoutConfig layoutConfig, AbstractItemDecoration abstractItemDecoration, boolean z, Integer num, boolean z2)
    {
        ColumnBuilder builderCreate = Column2.create(sectionContext);
        builderCreate.setRecyclable(z2);
        builderCreate.setLayoutConfig(layoutConfig);
        builderCreate.setItemDecoration(abstractItemDecoration);

        PickerGridComponent builder = new PickerGridComponent();
        builder.mColumnCount = i;
        builder.mTileBackground = i2;
        builder.mShouldAutoLogAttribution = z;
        builder.mMediaType = num;
        // The span count is always 3, whatever column count is passed in.
        builder.mSpanCount = 3;

        builderCreate.setComponent(builder);
        builderCreate.setFlex(1.0F);

        return builderCreate.build();
    }

    public static PickerLayoutConfig createGridSpec()
    {
        LayoutSpecBuilder specBuilder = GridItemSpec.create();
        specBuilder.setWeight(1.0f);
        GridItemSpec layoutSpec = specBuilder.build();
        return new PickerLayoutConfig(1, 3, false, layoutSpec, true, PickerGridLayout.DEFAULT, Integer.MIN_VALUE);
    }
}
