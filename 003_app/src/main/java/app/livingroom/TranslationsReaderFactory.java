package app.livingroom;

import android.content.Context;
import android.util.JsonReader;

import com.facebook.fbreact.fb4a.navigation.urimap.translations.FbReactTranslationsReader;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Makes the translations reader for the context's locale from the asset
 * react_native_translations/&lt;locale&gt;.json, an object from text hash to translated text. A locale
 * without the asset gets a reader that answers the source texts.
 */
public final class TranslationsReaderFactory {

    public static TranslationsReaderFactory get(InjectorContext injectorContext) {
        return new TranslationsReaderFactory();
    }

    public FbReactTranslationsReader getReader(Context context) {
        Locale locale = context.getResources().getConfiguration().locale;
        Map<String, String> translations = new HashMap<>();
        InputStream stream = null;
        try {
            stream = context.getAssets().open("react_native_translations/" + locale + ".json");
            JsonReader reader = new JsonReader(new InputStreamReader(stream, "UTF-8"));
            reader.beginObject();
            while (reader.hasNext()) {
                translations.put(reader.nextName(), reader.nextString());
            }
            reader.endObject();
        } catch (IOException e) {
            translations.clear();
        } finally {
            AssetFileUtils.closeQuietly(stream);
        }
        return new FbReactTranslationsReader(locale, translations);
    }
}
