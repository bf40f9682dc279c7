/*
 * Guava Function that turns a list of frames into an InspirationFramesState under the stored
 * title.
 */
package app.livingroom;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;

public final class InspirationFramesFactory implements Function {
    public final String title;

    public InspirationFramesFactory(String title) {
        this.title = title;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        ImmutableList list = (ImmutableList) obj;
        // A list ListUtils.isEmpty reports as empty maps to null, so callers must handle a null
        // result; a non-list input throws ClassCastException.
        if (ListUtils.isEmpty(list)) {
            return null;
        }
        return new InspirationFramesState(this.title, list);
    }
}
