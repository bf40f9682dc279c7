/*
 * Guava Function that wraps a URI as a successful EditResult, without checking the URI for null.
 */
package app.livingroom;

import android.net.Uri;

import com.google.common.base.Function;

public final class ResultWrapFunction
        implements Function {
    @Override
    public final Object apply(Object input) {
        Uri uri = (Uri) input;
        return new EditResult(uri);
    }
}
