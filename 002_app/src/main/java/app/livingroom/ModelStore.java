package app.livingroom;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The loop models kept on disk for one user, under the cache directory: NAME.model is the
 * classifier file and NAME.config its ModelConfig properties.
 */
public final class ModelStore {
    public final File dir;

    public ModelStore(File cacheDir, String userId) {
        this.dir = new File(new File(cacheDir, "ml_loop_models"), String.valueOf(userId));
    }

    public final File modelFile(String modelName) {
        return new File(this.dir, modelName + ".model");
    }

    /** The stored config of the model, or null when none is stored. */
    public final ModelConfig readConfig(String modelName) throws IOException {
        File file = new File(this.dir, modelName + ".config");
        if (!file.exists()) {
            return null;
        }
        Properties properties = new Properties();
        InputStream in = new FileInputStream(file);
        try {
            properties.load(in);
        } finally {
            in.close();
        }
        return ModelConfig.fromProperties(properties);
    }
}
