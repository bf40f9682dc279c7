/*
 * Litho component that lays out a sharesheet header as a container holding a text child and a
 * separator child. The text's vertical spacing comes from an experiment value in ReshareConfig,
 * read again on every createComponent call.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class SharesheetHeaderComponent extends Component {
    public ScopeSnapshot injector;

    public SharesheetHeaderComponent(Context context) {
        super("SharesheetHeaderComponent");
        ServiceLocator serviceLocator = ServiceLocator.get(context);
        // The snapshot is used below to fetch ReshareConfig through ServiceLocator.getInstance(0,
        // 10223, ...).
        this.injector = new ScopeSnapshot(1, serviceLocator);
    }

    public final Component createComponent(ComponentContext componentContext) {
        // Fetched on each render, so config changes show up on the next layout.
        ReshareConfig reshareConfig = (ReshareConfig) ServiceLocator.getInstance(0, 10223, this.injector);
        FlexBoxBuilder container = ContainerFactory.create(componentContext);
        container.applyAlignContent(YogaAlign.A03);
        ((LayoutBuilder2) container).A0G(0.0f);
        ComponentBuilderCBuilderShape0_0S0300000 titleBuilder = TextBuilderFactory.create(componentContext);
        titleBuilder.A29(130, 71);
        titleBuilder.A29(2131830954, 57);
        // The experiment's long value is cast to int, dropping any bits above 32.
        titleBuilder.A1F(YogaEdge.VERTICAL, (int) ((ExperimentConfig3) reshareConfig.qe).getLong(565170451973157L));
        // The text is attached before the separator, so it appears first in the container.
        container.attachChild(titleBuilder);
        ComponentBuilderCBuilderShape0_0S0300000 spacerBuilder = SeparatorFactory.create(componentContext);
        spacerBuilder.A29(0, 34);
        spacerBuilder.A0G(0.0f);
        spacerBuilder.A0U(100.0f);
        container.attachChild(spacerBuilder);
        // Returns the container's node with both children attached.
        return container.node;
    }
}
