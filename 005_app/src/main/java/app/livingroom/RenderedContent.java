package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.List;

/**
 * What a ContentBuilder builds for a text view. StyledTextBlockView styles itself from the first
 * of its elements.
 */
public final class RenderedContent {
    public List<GSTModelShape1S0000000> elements;
    /** The text to show, with its markup and link spans. */
    public CharSequence text;
    /** The drawable resources shown before the text, in order. */
    public List<Integer> iconResources;
    /** The icon's shape picked for the annotation, or null when the text has no icon model. */
    public GSTModelShape1S0000000 iconShape;
}
