/*
 * Two methods do the work, and every other public method passes its arguments straight to one of
 * them. writeModel finds a public flatten(BufferBuilder) method on the model's runtime class by
 * reflection, calls it and returns the int offset it gives. writeModelList writes the elements one
 * by one in list order and then asks the builder for a vector of the offsets. Offset 0 stands for
 * an absent value.
 */
package app.livingroom;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

/**
 * Writes child models into a flat buffer being built: each model flattens itself, and a list of
 * models becomes a vector of references to them.
 */
public final class OffsetWriter {
    private OffsetWriter() {
    }

    /** The offset of model written into builder by its own flatten, or 0 (no field) for null. */
    public static int writeModel(BufferBuilder builder, Object model) {
        // A null model gives 0 without touching the builder, so callers need no null check before
        // writing an optional child.
        if (model == null) {
            return 0;
        }
        try {
            // getMethod finds only public methods, inherited ones included, so a model class must
            // make flatten public and take exactly this parameter type.
            Method flatten = model.getClass().getMethod("flatten", BufferBuilder.class);
            return (Integer) flatten.invoke(model, builder);
        } catch (NoSuchMethodException | IllegalAccessException e) {
            throw new IllegalArgumentException(model.getClass().getName() + " can't be flattened", e);
        } catch (InvocationTargetException e) {
            // Failures thrown inside flatten are unwrapped: unchecked exceptions and errors
            // propagate as thrown, and only checked ones are wrapped in IllegalStateException.
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        }
    }

    /** A vector of the models in models, each written first; 0 for a null list. */
    public static int writeModelList(BufferBuilder builder, List models) {
        if (models == null) {
            return 0;
        }
        // Every child is flattened before the vector is started, so the vector holds only offsets
        // already in the buffer. A null element contributes 0, and an empty list gives a vector of
        // length 0.
        int[] offsets = new int[models.size()];
        for (int i = 0; i < offsets.length; i++) {
            offsets[i] = writeModel(builder, models.get(i));
        }
        return builder.createOffsetVector(offsets);
    }

    /**
     * This method and the single-model forms after it, through writeModelOffset, are plain aliases
     * of writeModel.
     */
    public static int A00(BufferBuilder builder, Object model) {
        return writeModel(builder, model);
    }

    public static int writeOffset(BufferBuilder builder, Object model) {
        return writeModel(builder, model);
    }

    public static int createOffset(BufferBuilder builder, Object model) {
        return writeModel(builder, model);
    }

    public static int writeTree(BufferBuilder builder, Object model) {
        return writeModel(builder, model);
    }

    public static int write(BufferBuilder builder, Object model) {
        return writeModel(builder, model);
    }

    public static int flattenModel(BufferBuilder builder, Object model) {
        return writeModel(builder, model);
    }

    public static int createModelOffset(BufferBuilder builder, Object model) {
        return writeModel(builder, model);
    }

    public static int writeModelOffset(BufferBuilder builder, Object model) {
        return writeModel(builder, model);
    }

    /**
     * This method and the list forms after it, to the end of the class, are aliases of
     * writeModelList whatever their names.
     */
    public static int A01(BufferBuilder builder, List models) {
        return writeModelList(builder, models);
    }

    public static int writeTreeList(BufferBuilder builder, List models) {
        return writeModelList(builder, models);
    }

    public static int writeList(BufferBuilder builder, List models) {
        return writeModelList(builder, models);
    }

    public static int writeOffsetList(BufferBuilder builder, List models) {
        return writeModelList(builder, models);
    }

    public static int createModelListOffset(BufferBuilder builder, List models) {
        return writeModelList(builder, models);
    }

    public static int writeListOffset(BufferBuilder builder, List models) {
        return writeModelList(builder, models);
    }

    public static int createListOffset(BufferBuilder builder, List models) {
        return writeModelList(builder, models);
    }

    public static int flattenModelList(BufferBuilder builder, List models) {
        return writeModelList(builder, models);
    }

    public static int flattenList(BufferBuilder builder, List models) {
        return writeModelList(builder, models);
    }

    public static int writeTreeModel(BufferBuilder builder, List models) {
        return writeModelList(builder, models);
    }
}
