package app.livingroom;

import java.util.ArrayList;
import java.util.List;

/** The entity handlers story texts are spanned by (service 9620), in the order they run. */
public final class EntityHandlers {
    public final List<EntityHandler> handlers = new ArrayList<>();

    public static EntityHandlers getInstance(InjectorLike injector) {
        return new EntityHandlers();
    }
}
