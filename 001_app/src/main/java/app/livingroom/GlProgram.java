package app.livingroom;

import android.opengl.GLES20;

import java.util.HashMap;
import java.util.Map;

/** A linked GL shader program; each draw with it goes through a GlDrawCall. */
public final class GlProgram {
    public int programId;
    public final Map<String, Integer> uniformLocations = new HashMap<>();

    public GlProgram(String vertexSource, String fragmentSource) {
        int vertexShader = compile(GLES20.GL_VERTEX_SHADER, vertexSource);
        int fragmentShader = compile(GLES20.GL_FRAGMENT_SHADER, fragmentSource);
        int program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, vertexShader);
        GLES20.glAttachShader(program, fragmentShader);
        GLES20.glLinkProgram(program);
        // The shaders stay alive as long as the program they are attached to.
        GLES20.glDeleteShader(vertexShader);
        GLES20.glDeleteShader(fragmentShader);
        int[] status = new int[1];
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, status, 0);
        if (status[0] != GLES20.GL_TRUE) {
            String log = GLES20.glGetProgramInfoLog(program);
            GLES20.glDeleteProgram(program);
            throw new IllegalStateException("Could not link program: " + log);
        }
        this.programId = program;
    }

    private static int compile(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] status = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0);
        if (status[0] != GLES20.GL_TRUE) {
            String log = GLES20.glGetShaderInfoLog(shader);
            GLES20.glDeleteShader(shader);
            throw new IllegalStateException("Could not compile shader " + type + ": " + log);
        }
        return shader;
    }

    public final void validate() {
        GLES20.glValidateProgram(this.programId);
        int[] status = new int[1];
        GLES20.glGetProgramiv(this.programId, GLES20.GL_VALIDATE_STATUS, status, 0);
        if (status[0] != GLES20.GL_TRUE) {
            throw new IllegalStateException("Program does not validate: " + GLES20.glGetProgramInfoLog(this.programId));
        }
    }

    public final int getUniformLocation(String name) {
        Integer location = this.uniformLocations.get(name);
        if (location == null) {
            location = GLES20.glGetUniformLocation(this.programId, name);
            this.uniformLocations.put(name, location);
        }
        return location;
    }

    /** Puts the program in use and starts a draw with it. */
    public final GlDrawCall beginDraw() {
        GLES20.glUseProgram(this.programId);
        return new GlDrawCall(this);
    }

    public final GlDrawCall createDrawCall() {
        return beginDraw();
    }

    public final void delete() {
        if (this.programId != 0) {
            GLES20.glDeleteProgram(this.programId);
            this.programId = 0;
        }
    }
}
