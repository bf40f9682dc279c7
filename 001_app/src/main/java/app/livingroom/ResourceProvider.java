/*
 * Gives GL code its resources and builds shader programs from a vertex and a fragment shader
 * resource, validating them or not by a choice fixed at construction.
 */
package app.livingroom;

import android.content.res.Resources;

/** Hands GL code the app's resources; shader sources are read from them. */
public class ResourceProvider implements GlContext {
    public final Resources resources;
    public final boolean validatePrograms;

    public ResourceProvider(Resources resources, boolean validatePrograms) {
        this.resources = resources;
        this.validatePrograms = validatePrograms;
    }

    @Override
    public Resources getResources() {
        return this.resources;
    }

    @Override
    public GlProgram createProgram(int vertexShaderRes, int fragmentShaderRes) {
        // Both ids go to loadProgram along with validatePrograms.
        return loadProgram(vertexShaderRes, fragmentShaderRes, this.validatePrograms);
    }
}
