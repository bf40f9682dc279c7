/*
 * Hands out process-wide GraphQL service pieces: one native GraphQL service made when the class
 * initializes, the service factory held by GraphQLServiceHolder, a lazily made JSON tree reader,
 * and a TreeSerializer that writes trees to files with Java serialization. The injector arguments
 * are not read by any method here. initialize, getServiceFactory and getFactory all return the
 * same factory. toSerializable turns a tree into nested maps, lists and plain values so that
 * ObjectOutputStream can write it.
 */
package app.livingroom;

import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.interfaces.TreeJsonSerializer;
import com.facebook.graphservice.interfaces.TreeSerializer;
import com.facebook.graphservice.tree.TreeJNI;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The GraphQL service module: hands out the application's service factory, which builds and reads
 * model trees, and the reader that turns a JSON response into such a tree.
 */
public final class ComposerPrefsInitializer {
    /**
     * Volatile so that a thread passing the unlocked check sees a fully built serializer.
     */
    private static volatile TreeJsonSerializer sTreeJsonSerializer;

    private ComposerPrefsInitializer() {
    }

    /** The native graph service's GraphQL service, shared by everything the injector makes. */
    public static com.facebook.graphservice.GraphQLServiceJNI getGraphQLService(InjectorLike injector) {
        return GRAPHQL_SERVICE;
    }

    /**
     * Built once at class initialization, so every caller of getGraphQLService gets this same
     * instance.
     */
    private static final com.facebook.graphservice.GraphQLServiceJNI GRAPHQL_SERVICE = new com.facebook.graphservice.GraphQLServiceJNI();

    public static GraphQLServiceFactory initialize(InjectorLike injector) {
        return getServiceFactory(injector);
    }

    public static GraphQLServiceFactory getServiceFactory(InjectorLike injector) {
        return GraphQLServiceHolder.getServiceFactory();
    }

    public static GraphQLServiceFactory getFactory(InjectorLike injector) {
        return getServiceFactory(injector);
    }

    public static TreeJsonSerializer getTreeJsonSerializer(InjectorLike injector) {
        if (sTreeJsonSerializer == null) {
            synchronized (ComposerPrefsInitializer.class) {
                // Checked again under the lock so two threads that both saw null do not each build
                // a serializer.
                if (sTreeJsonSerializer == null) {
                    sTreeJsonSerializer = new TreeJsonSerializer();
                }
            }
        }
        return sTreeJsonSerializer;
    }

    /**
     * Writes a response tree to a cache file: its type name, type tag and fields, nested trees and
     * lists in turn. Answers the number of bytes written.
     */
    public static TreeSerializer createTreeSerializer(InjectorContext injectorContext) {
        return (tree, path) -> {
            File file = new File(path);
            // The stream is closed before the length is read, so buffered bytes are already on
            // disk and counted.
            try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
                out.writeObject(toSerializable(tree));
            }
            return (int) file.length();
        };
    }

    private static Object toSerializable(Object value) {
        if (value instanceof Tree) {
            Tree tree = (Tree) value;
            HashMap<String, Object> node = new HashMap<>();
            node.put("type_name", tree.getTypeName());
            node.put("type_tag", tree.getTypeTag());
            HashMap<Integer, Object> fields = new HashMap<>();
            // Only TreeJNI exposes its field map; any other Tree is written with an empty fields
            // map.
            if (tree instanceof TreeJNI) {
                for (Map.Entry<Integer, Object> field : ((TreeJNI) tree).fields.entrySet()) {
                    // Field values are converted recursively, so nested trees and lists of trees
                    // become maps and lists too.
                    fields.put(field.getKey(), toSerializable(field.getValue()));
                }
            }
            node.put("fields", fields);
            return node;
        }
        if (value instanceof List) {
            ArrayList<Object> items = new ArrayList<>();
            for (Object item : (List) value) {
                items.add(toSerializable(item));
            }
            return items;
        }
        // These values are kept as they are, since ObjectOutputStream can write them directly.
        if (value == null || value instanceof String || value instanceof Number || value instanceof Boolean) {
            return value;
        }
        // Any other value is stored as its string form, for example an enum constant as its
        // toString.
        return String.valueOf(value);
    }
}
