/*
 * Holds a grid layout as a flat array of four ints per item, together with spacing and a mode. The
 * constructor derives the grid's extent in cells from the largest right and bottom edges.
 */
package app.livingroom;

public final class GridLayoutSpec {
    public final int[] coordinates;
    public float spacing;
    public int maxWidth;
    public int maxHeight;
    public int mode;

    public GridLayoutSpec(int gridMode, int[] gridCoordinates, float gridSpacing) {
        this.mode = gridMode;
        this.coordinates = gridCoordinates;
        this.spacing = gridSpacing;
        // Each item takes four values: x, y, width and height in grid cells.
        int numCoordinates2 = gridCoordinates.length >> 2;
        // For example, {0,0,2,1, 0,1,2,1} gives right edges 2 and 2 and bottom edges 1 and 2, so
        // maxWidth is 2 and maxHeight is 2. The shift floors the count, so leftover values beyond
        // a multiple of four are ignored, and an empty array leaves both at 0.
        for (int k=0; k < numCoordinates2; k=k+1) {
            int numCoordinates3 = k << 2;
            int rightX = gridCoordinates[numCoordinates3] + gridCoordinates[numCoordinates3 + 2];
            int bottomY = gridCoordinates[numCoordinates3 + 1] + gridCoordinates[numCoordinates3 + 3];
            if (this.maxWidth < rightX) {
                this.maxWidth = rightX;
            }
            if (this.maxHeight < bottomY) {
                this.maxHeight = bottomY;
            }
        }
    }
}
