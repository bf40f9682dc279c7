/*
 * Finds and caches a Jackson deserializer for a class. Common value types are registered up front.
 * Other classes are matched by type hierarchy or by a companion deserializer class found through
 * reflection. Every outcome, including "none", is stored in a concurrent map, so in the usual case
 * each class is resolved only once.
 */
package app.livingroom;

import android.net.Uri;

import com.facebook.common.json.FBJsonSelfDeserializer;
import com.facebook.common.json.FbJsonDeserializer;
import com.facebook.common.json.FragmentModelDeserializer;
import com.facebook.common.json.TreeFragmentModelBase64Deserializer;
import com.facebook.common.json.TypeModelBase64Deserializer;
import com.facebook.common.json.UriDeserializer;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.deser.std.NumberDeserializers;
import com.fasterxml.jackson.databind.deser.std.JsonNodeDeserializer;
import com.fasterxml.jackson.databind.deser.std.StringDeserializer;
import com.fasterxml.jackson.databind.deser.std.TokenBufferDeserializer;
import com.fasterxml.jackson.databind.deser.std.UntypedObjectDeserializer;

import java.util.concurrent.ConcurrentMap;

import com.fasterxml.jackson.databind.util.TokenBuffer;

public final class JsonDeserializerRegistry {
    // Cached for classes that have no deserializer.
    private static final FbJsonDeserializer defaultDeserializer;
    /**
     * Maps each Class to its deserializer; defaultDeserializer is stored as a marker meaning no
     * deserializer exists.
     */
    private static final ConcurrentMap deserializers;

    static {
        ConcurrentMap create = ConcurrentMaps.create();
        deserializers = create;
        FbJsonDeserializer fbJsonDeserializer = new FbJsonDeserializer();
        defaultDeserializer = fbJsonDeserializer;
        create.put(JsonNode.class, JsonNodeDeserializer.getDeserializer(JsonNode.class));
        create.put(String.class, StringDeserializer.instance);
        create.put(Integer.class, NumberDeserializers.find(Integer.class, Integer.class.getName()));
        create.put(Long.class, NumberDeserializers.find(Long.class, Long.class.getName()));
        create.put(Boolean.class, NumberDeserializers.find(Boolean.class, Boolean.class.getName()));
        create.put(Float.class, NumberDeserializers.find(Float.class, Float.class.getName()));
        create.put(Double.class, NumberDeserializers.find(Double.class, Double.class.getName()));
        create.put(Uri.class, new UriDeserializer());
        create.put(TokenBuffer.class, new TokenBufferDeserializer());
        create.put(Object.class, new UntypedObjectDeserializer());
    }

    /**
     * Returns null for classes with no deserializer. The hierarchy checks run in order, so a class
     * that is both a TypedModel and a FragmentModel gets the TypedModel deserializer.
     * StoryFlattenable types are kept out of the tree-fragment branch and fall through to the
     * later checks.
     */
    public static JsonDeserializer getDeserializer(Class cls) {
        JsonDeserializer deserializer = null;
        JsonDeserializer jsonDeserializer = (JsonDeserializer) deserializers.get(cls);
        if (jsonDeserializer == defaultDeserializer) {
            return null;
        }
        if (jsonDeserializer != null) {
            return jsonDeserializer;
        }
        if (TypedModel.class.isAssignableFrom(cls)) {
            deserializer = new TypeModelBase64Deserializer();
        } else if (PrivacyOptionSource.class.isAssignableFrom(cls) && !StoryFlattenable.class.isAssignableFrom(cls)) {
            // This deserializer takes the class in its constructor, and it is cached and returned
            // here, skipping setTargetClass below.
            deserializer = new TreeFragmentModelBase64Deserializer(cls);
            deserializers.putIfAbsent(cls, deserializer);
            return deserializer;
        } else if (FragmentModel.class.isAssignableFrom(cls)) {
            deserializer = new FragmentModelDeserializer();
        } else if (Deserializer.class.isAssignableFrom(cls)) {
            deserializer = new FBJsonSelfDeserializer();
        }
        if (deserializer != null) {
            ((FbJsonDeserializer) deserializer).setTargetClass(cls);
        } else {
            // The reflective lookup tries two names: for a.b.Outer$Inner, first
            // a.b.Outer_InnerDeserializer, then a.b.Outer$Inner$Deserializer. Any loading or
            // instantiation error is swallowed and leaves the result null.
            String name = cls.getName();
            JsonDeserializer jsonDeserializer2 = null;
            try {
                jsonDeserializer2 = (JsonDeserializer) Class.forName(name.replace('$', '_') + "Deserializer").newInstance();
            } catch (ClassNotFoundException | NoClassDefFoundError | ExceptionInInitializerError | IllegalAccessException | InstantiationException unused) {
            }
            if (jsonDeserializer2 == null) {
                try {
                    jsonDeserializer2 = (JsonDeserializer) Class.forName(name + "$Deserializer").newInstance();
                } catch (ClassNotFoundException | NoClassDefFoundError | ExceptionInInitializerError | IllegalAccessException | InstantiationException unused2) {
                }
            }
            deserializer = jsonDeserializer2;
        }
        // If two threads race, putIfAbsent keeps the first value stored, and this call still
        // returns its own instance. Storing the marker on failure stops later calls from repeating
        // the reflective search.
        deserializers.putIfAbsent(cls, deserializer != null ? deserializer : defaultDeserializer);
        return deserializer;
    }
}
