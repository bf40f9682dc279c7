/*
 * Mutable builder for InspirationDoodleState. It tracks which fields were explicitly set by name,
 * and its copy constructor starts from an existing state.
 */
package app.livingroom;

import com.facebook.inspiration.model.movableoverlay.InspirationDoodleState;

import java.util.HashSet;
import java.util.Set;

public final class DoodleStateBuilder {
    public BrushStyle brushType;
    public int brushSize;
    public DrawingState drawingMode;
    public float strokeWidth;
    /**
     * Names of fields set through the builder, such as "brushTypeID" and "drawingMode". Each
     * constructor gives it a fresh HashSet.
     */
    public Set explicitlySetFields;

    /**
     * Assigns first, then rejects null. The name is recorded only when the check passes.
     */
    public final void setBrushType(BrushStyle brushStyle) {
        this.brushType = brushStyle;
        ArgumentChecks.checkNotNull(brushStyle, "brushTypeID");
        this.explicitlySetFields.add("brushTypeID");
    }

    public DoodleStateBuilder() {
        this.explicitlySetFields = new HashSet<>();
    }

    public DoodleStateBuilder(InspirationDoodleState inspirationDoodleState) {
        this.explicitlySetFields = new HashSet<>();
        ArgumentChecks.checkNotNull(inspirationDoodleState);
        // Copies brush type, size, drawing mode and stroke width directly. It also copies the
        // explicitly-set names into a new set, so edits here do not touch the source state.
        if (inspirationDoodleState instanceof InspirationDoodleState) {
            InspirationDoodleState inspirationDoodleState2 = inspirationDoodleState;
            this.brushType = inspirationDoodleState2.brushType;
            this.brushSize = inspirationDoodleState2.brushSize;
            this.drawingMode = inspirationDoodleState2.drawingMode;
            this.strokeWidth = inspirationDoodleState2.strokeWidth;
            this.explicitlySetFields = new HashSet<>(inspirationDoodleState2.explicitlySetFields);
            return;
        }
        setBrushType(inspirationDoodleState.getBrushType());
        this.brushSize = inspirationDoodleState.brushSize;
        this.drawingMode = inspirationDoodleState.getDrawingMode();
        ArgumentChecks.checkNotNull(this.drawingMode, "drawingMode");
        this.explicitlySetFields.add("drawingMode");
        this.strokeWidth = inspirationDoodleState.strokeWidth;
    }
}
