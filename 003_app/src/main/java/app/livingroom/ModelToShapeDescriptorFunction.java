/*
 * Maps a model to a ShapeDescriptor. It copies total, title and subtitle from the model itself and
 * count, label and footer from an optional nested detail model. A null input maps to null.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Function;

public final class ModelToShapeDescriptorFunction implements Function {

    @Override
    public final Object apply(Object obj) {
        GSTModelShape1S0000000 model = (GSTModelShape1S0000000) obj;
        if (model == null) {
            return null;
        }
        int total = model.A4U(41);
        ShapeDescriptorBuilder shapeDescriptorBuilder = new ShapeDescriptorBuilder();
        shapeDescriptorBuilder.total = total;
        GSTModelShape1S0000000 detailModel = ((GraphQLModel) model).A4K(204466727, GSTModelShape1S0000000.class, 98773110);
        // Without the detail model, count stays 0 and label and footer stay null, which are the
        // builder's field defaults.
        if (detailModel != null) {
            shapeDescriptorBuilder.count = detailModel.A4U(19);
            shapeDescriptorBuilder.label = detailModel.A8i(137);
            shapeDescriptorBuilder.footer = detailModel.A8i(498);
        }
        shapeDescriptorBuilder.title = ((GraphQLModel) model).A4R(-947395312);
        shapeDescriptorBuilder.subtitle = model.A8i(295);
        return new ShapeDescriptor(shapeDescriptorBuilder);
    }
}
