package app.livingroom;

import android.util.JsonReader;
import android.util.JsonToken;

import com.facebook.fbreact.fb4a.navigation.urimap.translations.FbReactTranslationsReader;

import java.io.IOException;
import java.util.regex.Pattern;

/**
 * Reading values of the React Native routes JSON.
 */
public final class RouteJsonUtil {
    /** A value "&lt;name&gt;" stands for the URI's query parameter name. */
    public static final Pattern PLACEHOLDER_PATTERN = Pattern.compile("^<(\\S+)>$");

    /**
     * A text is a plain string or an object {"text": source, "hash": key}; the object answers the
     * translation of its hash, or its source text where there is none.
     */
    public static String readTranslatedString(JsonReader reader, FbReactTranslationsReader translationsReader)
            throws IOException {
        if (reader.peek() != JsonToken.BEGIN_OBJECT) {
            return reader.nextString();
        }
        String text = null;
        String hash = null;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("text")) {
                text = reader.nextString();
            } else if (name.equals("hash")) {
                hash = reader.nextString();
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return hash != null && translationsReader != null ? translationsReader.getString(hash, text) : text;
    }
}
