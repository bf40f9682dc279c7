/*
 * Registers the default part definition as a view type three times, once for each entry of a fixed
 * three-element list, so the registry receives the same factory repeatedly.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class ViewTypeRegistrarList implements ViewTypeRegistry2  {
    @Override // app.livingroom.ViewTypeRegistry2
    public final void registerViewTypes(RecyclerRegistry recyclerRegistry) {
        Iterator iterator = ((ImmutableList) ImmutableList.of((LayoutViewFactory) ComponentPartDefinition.defaultSpec
                , (LayoutViewFactory) ComponentPartDefinition.defaultSpec
                , (LayoutViewFactory) ComponentPartDefinition.defaultSpec)).iterator();
        while (iterator.hasNext()) {
            recyclerRegistry.registerViewType((LayoutViewFactory) iterator.next());
        }
    }

}
