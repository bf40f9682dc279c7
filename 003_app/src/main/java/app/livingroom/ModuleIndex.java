package app.livingroom;

import java.util.List;

/**
 * Binding ids from a module's $UL_id class, which holds one constant a bound class, named
 * $ul_$xXX, the class name with '_' for '.', then $xXXBINDING_ID.
 */
public final class ModuleIndex {

    private ModuleIndex() {
    }

    /** The id of the last of classes in the $UL_id class named idsClassName, loaded by each class's loader in turn. */
    public static int findIndex(List<Class<?>> classes, String idsClassName) {
        Class<?> bound = classes.get(classes.size() - 1);
        String field = "$ul_$xXX" + bound.getName().replace('.', '_') + "$xXXBINDING_ID";
        for (Class<?> type : classes) {
            try {
                return Class.forName(idsClassName, true, type.getClassLoader()).getField(field).getInt(null);
            } catch (ClassNotFoundException | NoSuchFieldException e) {
                // Not in this class's loader: try the next.
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalArgumentException("No binding id for " + bound.getName() + " in " + idsClassName);
    }
}
