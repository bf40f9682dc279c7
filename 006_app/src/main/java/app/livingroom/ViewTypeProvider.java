/*
 * Supplies the background resource and pixel size that SectionedAdapterBase uses as header colour
 * and height.
 */
package app.livingroom;

public interface ViewTypeProvider extends ItemViewTypeSource {
    int getBackgroundResId();

    int getHorizontalPadding();
}
