package app.livingroom;

/**
 * Lists the per-vertex attributes a brush can request, each tied to the shader attribute name in
 * mName.
 */
public enum VertexAttribute2 {

    VELOCITY("aVertexVelocity"),
    COLOR("aVertexColor"),
    SIZE("aVertexSize"),
    INDEX("aIndex");

    public String mName;

    VertexAttribute2(String mName) {
        this.mName = mName;
    }
}
