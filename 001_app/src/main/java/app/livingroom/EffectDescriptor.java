package app.livingroom;

import android.media.MediaPlayer;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A sound file fetched through the model file resolver, played at the given volume. The file
 * is fetched once and the fetch reused on every play.
 */
public final class EffectDescriptor extends AssetDescriptor implements LikeSoundPlayable {
    public final ModelFileResolver resolver;
    public final FileDescriptor2 file;
    private final AtomicReference fetch = new AtomicReference();

    public EffectDescriptor(ModelFileResolver resolver, FileDescriptor2 file, float volume) {
        super(volume);
        this.resolver = resolver;
        this.file = file;
    }

    @Override
    public final boolean play() {
        if (resolver == null) {
            return false;
        }
        File soundFile = (File) CachedFileResolver.resolveFile(resolver, fetch, file, null, FetchOptions.defaultOptions, null);
        if (soundFile == null || !soundFile.exists()) {
            return false;
        }
        MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(soundFile.getPath());
            player.prepare();
        } catch (IOException | RuntimeException e) {
            player.release();
            return false;
        }
        player.setVolume(volume, volume);
        start(player);
        return true;
    }
}
