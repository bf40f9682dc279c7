/*
 * Mutable builder that collects the fields for a ListItemModel. build creates the model from the
 * current fields and items. It then wraps that model once for each non-null decorator, in list
 * order, so the last decorator ends up outermost.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

import java.util.LinkedList;
import java.util.List;

public final class ModelBuilder2 {
    public long duration;
    public Mergeable mergeable;
    public Matchable matchable;
    public Diffable diffable;
    public CharSequence text;
    public final ImmutableList.Builder items = ImmutableList.builder();
    /**
     * Used unless the caller replaces it before build.
     */
    public ViewStyle viewStyle = ViewStyle.DEFAULT;
    private final LinkedList decorators = new LinkedList<>();

    public final ComponentModel2 build() {
        ComponentModel2 model = new ListItemModel(this.duration, this.diffable, this.mergeable, this.matchable, this.items.build(), this.viewStyle, this.text);
        List list = this.decorators;
        if (!list.isEmpty()) {
            for (ModelDecorator modelDecorator : (List<ModelDecorator>) list) {
                if (modelDecorator != null) {
                    model = new DecoratedModel(model, modelDecorator);
                }
            }
        }
        return model;
    }
}
