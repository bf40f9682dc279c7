/*
 * Mutable field set handed to the HolidayCardParams constructor. Its defaults are an empty card id
 * and overlay URI, scale 1.0, source unknown, and an empty requiredFields set to which callers add
 * field names.
 */
package app.livingroom;

import java.util.HashSet;
import java.util.Set;

public final class HolidayCardParamsBuilder {
    public int overlayIndex;
    public long ownerId;
    public Set requiredFields;
    public String holidayCardId;
    public Integer contentType;
    public float scale;
    public String source;
    public String overlayImageUri;
    public Integer sendType;

    public HolidayCardParamsBuilder() {
        this.requiredFields = new HashSet();
        this.holidayCardId = "";
        this.scale = 1.0f;
        this.overlayImageUri = "";
        this.source = "unknown";
    }
}
