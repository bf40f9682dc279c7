package app.livingroom;

/**
 * Measures the start and end positions of a block kind.
 */
public interface RangeMeasurer {
   int measureEnd(BlockKind kind);

   int measureStart(BlockKind kind);
}
