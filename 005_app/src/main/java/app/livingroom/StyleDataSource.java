package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModel;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.ArrayList;
import java.util.List;

/**
 * What the open instant article is: its ids and URLs, the tracking codes it was opened with, its
 * document and style models, where it came from and whether it is on screen. Shared by the
 * article's views and loggers.
 */
public final class StyleDataSource {
    private static volatile StyleDataSource instance;

    public final InjectorContext scope;
    public String articleId;
    public String articleUrl;
    public String canonicalUrl;
    public String clickUrl;
    public String sourceName;
    public JsonNode trackingCodes;
    public GSTModel documentModel;
    public GSTModelShape1S0000000 model;
    public boolean visible;
    /** How many blocks of the article's block list come before its body's bottom block and footer. */
    public int leadingBlockCount;

    public StyleDataSource(InjectorContext scope) {
        this.scope = scope;
    }

    public static StyleDataSource getInstance(InjectorContext injectorContext) {
        if (instance == null) {
            synchronized (StyleDataSource.class) {
                if (instance == null) {
                    instance = new StyleDataSource(injectorContext.getApplicationInjector());
                }
            }
        }
        return instance;
    }

    public static StyleDataSource create(InjectorContext injectorContext) {
        return getInstance(injectorContext);
    }

    public static StyleDataSource get(InjectorContext injectorContext) {
        return getInstance(injectorContext);
    }

    /** The tracking codes as text, in order; none when the article was opened without any. */
    public final List<String> getTrackingCodes() {
        List<String> codes = new ArrayList<>();
        JsonNode node = this.trackingCodes;
        if (node == null) {
            return codes;
        }
        if (node.isArray()) {
            for (JsonNode code : node) {
                codes.add(code.isTextual() ? code.asText() : code.toString());
            }
        } else {
            codes.add(node.isTextual() ? node.asText() : node.toString());
        }
        return codes;
    }
}
