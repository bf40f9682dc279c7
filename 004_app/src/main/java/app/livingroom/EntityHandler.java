package app.livingroom;

import android.text.Spannable;

import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;

/**
 * Adds the spans of one kind of entity (a mention, a hashtag, ...) to a story's text; each kind
 * implements it.
 */
public interface EntityHandler {
    /** Whether the handler runs at all. */
    boolean isActive();

    /** Whether the handler spans entities of the type. */
    boolean matches(String typeName, TreeJNI typeTree);

    /** The flags its spans are set with. */
    int getFlags();

    /** Spans the range of the text. */
    void apply(UTF16Range range, Spannable text, int flags);

    /** Spans the entities of the text model in the text built from it. */
    void applySpans(GSTModelShape1S0000000 model, Spannable text);

    /** Spans the entities of the message in the text built from it. */
    void applyEntities(GraphQLTextWithEntities message, Spannable text);
}
