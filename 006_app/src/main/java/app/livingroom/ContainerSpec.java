package app.livingroom;

import com.facebook.litho.ComponentContext;

/** A container of layered children: a column whose children may be placed absolutely over each other. */
public class ContainerSpec extends Column2 {
    public static ContainerSpecBuilder create(ComponentContext c) {
        ContainerSpecBuilder builder = new ContainerSpecBuilder();
        ContainerSpec container = new ContainerSpec();
        builder.init(c, 0, 0, container);
        builder.component = container;
        return builder;
    }
}
