package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.List;

/**
 * What a ContentBuilder builds for a text view. StyledTextBlockView styles itself from the first
 * of its elements.
 */
public final class RenderedContent {
    public List<GSTModelShape1S0000000> elements;
}
