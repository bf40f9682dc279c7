package app.livingroom;

/**
 * A part that adds no row of its own but binds other parts into the host, each of which adds its
 * rows. Once those rows are bound to their views it binds its own state to each of them, and when
 * they are unbound it takes that back. Parts name each step in one of several ways; each name hands
 * on to the next, and a step that a part does not name does nothing.
 */
public interface CompositeRowPart extends ReactionComponentPartDefinition {
    @Override
    default boolean isNeeded(Object model) {
        return canHandle(model);
    }

    default boolean canHandle(Object model) {
        return accepts(model);
    }

    default boolean accepts(Object model) {
        return isEligible(model);
    }

    default boolean isEligible(Object model) {
        return shouldRender(model);
    }

    default boolean shouldRender(Object model) {
        return true;
    }

    default Object renderPart(MultiRowPartHost host, Object model, ComponentContext3 environment) {
        return buildPart(host, model, environment);
    }

    default Object buildPart(MultiRowPartHost host, Object model, ComponentContext3 environment) {
        return null;
    }

    default void bind(Object model, Object state, ComponentContext3 environment, PreparingMultiRowPart row) {
        attachView(model, state, environment, row);
    }

    default void attachView(Object model, Object state, ComponentContext3 environment, PreparingMultiRowPart row) {
    }

    default void adjustHeight(Object model, Object state, ComponentContext3 environment, PreparingMultiRowPart row) {
        detachView(model, state, environment, row);
    }

    default void detachView(Object model, Object state, ComponentContext3 environment, PreparingMultiRowPart row) {
    }
}
