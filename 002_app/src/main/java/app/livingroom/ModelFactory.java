package app.livingroom;

import java.lang.reflect.Constructor;

/**
 * Makes an empty model of a class for a GraphQL type, through the class's (type tag, field keys)
 * constructor; the model is then read from a buffer or a tree.
 */
public final class ModelFactory {
    private ModelFactory() {
    }

    public static Object create(Class modelClass, int typeTag) {
        try {
            Constructor constructor = modelClass.getDeclaredConstructor(int.class, int[].class);
            constructor.setAccessible(true);
            return constructor.newInstance(typeTag, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot create " + modelClass.getName(), e);
        }
    }

    public static Object instantiate(Class modelClass, int typeTag) {
        return create(modelClass, typeTag);
    }
}
