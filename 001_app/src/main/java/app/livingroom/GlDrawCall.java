package app.livingroom;

import android.opengl.GLES20;

/** One draw with a program in use: its uniforms and textures are set, then a mesh is drawn. */
public final class GlDrawCall {
    public final GlProgram program;
    // The next texture unit handed to a texture set by name only.
    public int nextTextureUnit;

    public GlDrawCall(GlProgram program) {
        this.program = program;
    }

    public static int getUniformLocation(GlDrawCall drawCall, String name) {
        return drawCall.program.getUniformLocation(name);
    }

    public final GlDrawCall setTexture(String name, int unit, int target, int textureId) {
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + unit);
        GLES20.glBindTexture(target, textureId);
        GLES20.glUniform1i(this.program.getUniformLocation(name), unit);
        this.nextTextureUnit = Math.max(this.nextTextureUnit, unit + 1);
        return this;
    }

    public final GlDrawCall setTexture(String name, GlTexture2 texture) {
        return setTexture(name, this.nextTextureUnit, texture.target, texture.textureId);
    }

    public final GlDrawCall setMatrix(String name, float[] matrix) {
        GLES20.glUniformMatrix4fv(this.program.getUniformLocation(name), 1, false, matrix, 0);
        return this;
    }

    public final GlDrawCall setFloat(String name, float value) {
        GLES20.glUniform1f(this.program.getUniformLocation(name), value);
        return this;
    }

    public final void draw(QuadMesh mesh) {
        mesh.draw(this.program.programId);
    }

    public final void drawMesh(QuadMesh mesh) {
        draw(mesh);
    }
}
