/*
 * A two-entry map filled once at construction from the collector's DisplayMetrics: "w" holds
 * widthPixels and "h" holds heightPixels.
 */
package app.livingroom;

import java.util.HashMap;

public final class DisplaySizeMap extends HashMap<String, Integer>
{ 
    public final DisplayMetricsCollector this$1;

    public DisplaySizeMap(DisplayMetricsCollector collector) 
    {
        this.this$1 = collector;
        put("w",Integer.valueOf(this.this$1.source.displayMetrics.widthPixels));
        put("h",Integer.valueOf(this.this$1.source.displayMetrics.heightPixels));
    }
}
