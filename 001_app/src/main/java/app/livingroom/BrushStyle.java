/*
 * Brush styles, each with a numeric code and a logging name. FLAT and SMOOTH share the logging
 * name "default".
 */
package app.livingroom;

public enum BrushStyle {
    INVALID(-1, ""),
    FLAT(0, "default"),
    CHALK(1, "chalk"),
    GRADIENT(2, "gradient"),
    SMOOTH(3, "default"),
    ERASER(4, "eraser");
    
    public final int mCode;
    public final String mLoggingName;

    private BrushStyle(int code, String loggingName) {
        this.mCode = code;
        this.mLoggingName = loggingName;
    }

    @Override
    public final String toString() {
        // Prints the code, so CHALK prints "1" rather than its name.
        return String.valueOf(this.mCode);
    }
}
