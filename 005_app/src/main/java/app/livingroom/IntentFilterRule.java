package app.livingroom;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.util.regex.Pattern;

/**
 * One condition of the intent logging rules: the intent field it reads and the pattern the value
 * must match. "_null_" and "_any_" stand for an empty and a present value.
 */
public final class IntentFilterRule {
    public final String fieldName;
    public final Pattern pattern;

    public IntentFilterRule(String fieldName, String regex) {
        this.fieldName = fieldName;
        this.pattern = regex != null ? Pattern.compile(regex) : null;
    }

    /**
     * The value of the rule's field: action, data, scheme, host, path, type, package or component
     * name; any other name reads the extra of that name.
     */
    public static String extractValue(IntentFilterRule rule, Intent intent) {
        Uri data = intent.getData();
        switch (rule.fieldName) {
            case "action":
                return intent.getAction();
            case "data":
                return intent.getDataString();
            case "scheme":
                return data != null ? data.getScheme() : null;
            case "host":
                return data != null ? data.getHost() : null;
            case "path":
                return data != null ? data.getPath() : null;
            case "type":
                return intent.getType();
            case "package":
                return intent.getPackage();
            case "component":
                return intent.getComponent() != null ? intent.getComponent().getClassName() : null;
            default:
                Bundle extras = intent.getExtras();
                Object value = extras != null ? extras.get(rule.fieldName) : null;
                return value != null ? value.toString() : null;
        }
    }
}
