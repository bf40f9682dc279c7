/*
 * Reads and writes the values arrays of ModelRefs and walks a template tree with
 * ModelTreeCollector to gather them. collectToMap keys each value by values[0], while
 * collectValues returns the arrays themselves, so a later setValue on a collected ModelRef shows
 * through in that list.
 */
package app.livingroom;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ModelTreeUtil {
    public static ModelRef getModel(ComponentProps2 componentProps2, TemplateContext templateContext) {
        Object prop = componentProps2.resolveCached(ModelRef.class, templateContext);
        TemplateAssertions.assertNotNull(prop, null, null);
        return (ModelRef) prop;
    }

    public static Object getValue(ModelRef modelRef) {
        // VALUE_INDEX selects the value slot, while slot 0 holds the key.
        return modelRef.values[ModelRef.VALUE_INDEX];
    }

    public static HashMap collectToMap(ComponentProps2 componentProps2, TemplateContext templateContext) {
        List arrayList = new ArrayList();
        TemplateRegistrar.applyVisitor(templateContext, templateContext.root, componentProps2, new ModelTreeCollector(arrayList));
        HashMap hashMap = new HashMap();
        for (ModelRef modelRef : (List<ModelRef>) arrayList) {
            // A repeated key keeps the value of the last ModelRef visited.
            hashMap.put((String) modelRef.values[0], modelRef.values[ModelRef.VALUE_INDEX]);
        }
        return hashMap;
    }

    public static List collectValues(ComponentProps2 componentProps2, TemplateContext templateContext) {
        List arrayList = new ArrayList();
        TemplateRegistrar.applyVisitor(templateContext, templateContext.root, componentProps2, new ModelTreeCollector(arrayList));
        List arrayList2 = new ArrayList();
        for (ModelRef modelRef : (List<ModelRef>) arrayList) {
            // The arrays are added directly, not copied.
            arrayList2.add(modelRef.values);
        }
        return arrayList2;
    }

    public static void setValue(ModelRef modelRef, Object obj) {
        modelRef.values[ModelRef.VALUE_INDEX] = obj;
    }
}
