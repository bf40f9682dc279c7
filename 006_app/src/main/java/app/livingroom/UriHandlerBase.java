package app.livingroom;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps URI templates to activities. A template is a URI whose query values are placeholders,
 * "{name}" or "{name default}"; a URI with the template's scheme, host and path resolves to an
 * intent for the template's activity carrying each placeholder's value (or its default) as a
 * string extra, the registered extras, and the fragment type as "target_fragment".
 */
public abstract class UriHandlerBase {
    private final List<Object[]> templates = new ArrayList<>();

    protected final void registerActivity(String template, Class activityClass, int fragmentType, Bundle extras) {
        this.templates.add(new Object[]{Uri.parse(template), activityClass, fragmentType, extras});
    }

    /** The intent for the first template the URI matches; null when none does. */
    public Intent resolveIntent(Context context, String uriString) {
        Uri uri = Uri.parse(uriString);
        for (Object[] entry : this.templates) {
            Uri template = (Uri) entry[0];
            if (!matches(template, uri)) {
                continue;
            }
            Intent intent = new Intent().setComponent(new ComponentName(context, (Class) entry[1]));
            if (entry[3] != null) {
                intent.putExtras((Bundle) entry[3]);
            }
            intent.putExtra("target_fragment", (int) (Integer) entry[2]);
            for (String name : template.getQueryParameterNames()) {
                String placeholder = template.getQueryParameter(name);
                String value = uri.isOpaque() ? null : uri.getQueryParameter(name);
                if (value == null && placeholder != null && placeholder.startsWith("{") && placeholder.endsWith("}")) {
                    int space = placeholder.indexOf(' ');
                    value = space < 0 ? null : placeholder.substring(space + 1, placeholder.length() - 1);
                }
                if (value != null) {
                    intent.putExtra(name, value);
                }
            }
            return intent;
        }
        return null;
    }

    private static boolean matches(Uri template, Uri uri) {
        return equal(template.getScheme(), uri.getScheme()) && equal(template.getAuthority(), uri.getAuthority()) && equal(template.getPath(), uri.getPath());
    }

    private static boolean equal(String a, String b) {
        return a == null ? b == null || b.isEmpty() : a.equals(b);
    }
}
