package app.livingroom;

import android.opengl.GLES20;

import java.util.LinkedHashMap;
import java.util.Map;

/** Collects a mesh's named vertex attributes, its primitive mode and its optional indices. */
public final class MeshBuilder {
    public final int capacity;
    public final Map<String, VertexAttribute> attributes;
    public int drawMode = GLES20.GL_TRIANGLES;
    public IndexBuffer indexBuffer;

    public MeshBuilder(int capacity) {
        this.capacity = capacity;
        this.attributes = new LinkedHashMap<>();
    }

    public final MeshBuilder addAttribute(String name, VertexAttribute attribute) {
        this.attributes.put(name, attribute);
        return this;
    }
}
