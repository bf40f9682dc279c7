package app.livingroom;

import android.util.Patterns;

import com.facebook.ipc.composer.model.ComposerShareParams;

import java.util.regex.Matcher;

/**
 * Finds a link typed into the composer's text (service 17715): once the last character typed ends
 * a word, the last web address of the text becomes the share params of a link share.
 */
public class ShareParamsExtractor {
    public static ShareParamsExtractor getInstance(InjectorLike injector) {
        return new ShareParamsExtractor();
    }

    /** Null while the word is still being typed or the text holds no web address. */
    public ComposerShareParams extract(String text, char lastTyped, boolean keepEntities, String sourceKey, boolean allowShortLinks) {
        if (!Character.isWhitespace(lastTyped)) {
            return null;
        }
        Matcher matcher = Patterns.WEB_URL.matcher(text);
        String link = null;
        while (matcher.find()) {
            link = matcher.group();
        }
        return link == null ? null : new ShareParamsBuilder(null, link).build();
    }
}
