/*
 * Visitor that gathers ModelRefs from template nodes whose factory is a PropsBinding or a
 * BaseConfig, skipping any whose key slot or value is null.
 */
package app.livingroom;

import java.util.List;

public final class ModelTreeCollector implements TemplateVisitor {
    public final List results;

    public ModelTreeCollector(List list) {
        results = list;
    }

    @Override
    public final void removeTemplate(TemplateContext templateContext, TemplateRoot templateRoot, ComponentProps2 componentProps2) {
        ComponentSpec spec = templateContext.getFactory(componentProps2);
        if (((Object) spec instanceof PropsBinding) || ((Object) spec instanceof BaseConfig)) {
            ModelRef model = ModelTreeUtil.getModel(componentProps2, templateContext);
            // values[0] is the key later used by ModelTreeUtil.collectToMap, so entries without it
            // are left out.
            if ((String) model.values[0] != null && ModelTreeUtil.getValue(model) != null) {
                results.add(model);
            }
        }
    }

}
