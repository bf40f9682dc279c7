package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/** The text format of a story's text: its style, read from the story's tree. */
public final class TextFormatMetadata extends GSTModelShape1S0000000 {
    public TextFormatMetadata(int typeTag, int[] fieldIds) {
        super(typeTag, fieldIds);
    }
}
