package app.livingroom;

import android.content.res.Resources;

import java.io.IOException;
import java.io.InputStream;
import java.io.ByteArrayOutputStream;

/** Where GL code gets its resources: shader programs are built from the sources in raw resources. */
public interface GlContext {
    Resources getResources();

    default GlProgram createProgram(int vertexShaderRes, int fragmentShaderRes) {
        return loadProgram(vertexShaderRes, fragmentShaderRes, false);
    }

    /** With validate, the program is also checked against the current GL state before it is handed out. */
    default GlProgram loadProgram(int vertexShaderRes, int fragmentShaderRes, boolean validate) {
        GlProgram program = new GlProgram(readSource(getResources(), vertexShaderRes), readSource(getResources(), fragmentShaderRes));
        if (validate) {
            program.validate();
        }
        return program;
    }

    static String readSource(Resources resources, int resId) {
        try (InputStream in = resources.openRawResource(resId)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] chunk = new byte[4096];
            int read;
            while ((read = in.read(chunk)) != -1) {
                out.write(chunk, 0, read);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            throw new IllegalStateException("Could not read shader resource " + resId, e);
        }
    }
}
