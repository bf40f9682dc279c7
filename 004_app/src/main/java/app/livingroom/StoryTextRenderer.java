/*
 * Builds the minutiae line piece by piece into one spannable. render reads the params in a fixed
 * order (name, extra count, minutiae verb and object, place), and appendWord adds each non-empty
 * piece behind a single space. A piece that is null or empty is skipped, so it leaves no doubled
 * space.
 */
package app.livingroom;

import android.content.Context;
import android.text.SpannableStringBuilder;

import com.facebook.composer.minutiae.model.MinutiaeObject;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.collect.ImmutableList;

/**
 * Writes a post's minutiae line: the first name, then the feeling or activity (its verb and the
 * object it is about, as the minutiae's models name them), then the place as the tagging line
 * words it.
 */
public final class StoryTextRenderer {
    private final Context context;

    public StoryTextRenderer(InjectorContext injector) {
        this.context = ContextProvider.get(injector);
    }

    public final SpannableStringBuilder render(StoryTextParams params) {
        SpannableStringBuilder text = new SpannableStringBuilder();
        // names is held as a builder and is only built into a list here; a null builder counts as
        // no names.
        ImmutableList names = params.names == null ? ImmutableList.of() : params.names.build();
        // The name is appended directly rather than through appendWord, and it is always the first
        // text in the line.
        if (params.includeName && !names.isEmpty()) {
            text.append((String) names.get(0));
        }
        // count includes the first name, so a count of 3 adds "+2"; a count of 1 or less adds
        // nothing.
        if (params.includeCount && params.count > 1) {
            appendWord(text, "+" + (params.count - 1));
        }
        MinutiaeObject minutiae = params.minutiae;
        if (minutiae != null) {
            appendWord(text, TreeJNI.getStringValue(minutiae.actionModel, "present_participle".hashCode()));
            // A null tag model leaves the object null, and that null goes to nameOf as it is.
            GSTModelShape1S0000000 object = minutiae.tagModel == null ? null : minutiae.tagModel.getSecondaryModel();
            appendWord(text, GSTModelShape1S0000000.nameOf(object));
        }
        if (params.placeDescription != null) {
            // The place description is the argument of a string resource, and the resource
            // supplies the words around it.
            appendWord(text, this.context.getString(2131823083, params.placeDescription));
        }
        return text;
    }

    private static void appendWord(SpannableStringBuilder text, String word) {
        if (StringUtil.isNullOrEmpty(word)) {
            return;
        }
        // The space is added only when text is already present, so the line never starts with a
        // space.
        if (text.length() > 0) {
            text.append(' ');
        }
        text.append(word);
    }
}
