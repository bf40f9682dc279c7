package app.livingroom;

import android.media.AudioAttributes;
import android.media.MediaPlayer;

import com.facebook.graphql.enums.GraphQLTriviaGameSoundTypes;

import java.io.IOException;

/**
 * Plays one trivia sound from the address the game gave for its type. A type the game has no
 * sound for, or sounds not fetched yet, play nothing.
 */
public final class TriviaSoundPlayRunnable implements Runnable {
    public final TriviaSoundManager manager;
    public final GraphQLTriviaGameSoundTypes soundType;

    public TriviaSoundPlayRunnable(TriviaSoundManager manager, GraphQLTriviaGameSoundTypes soundType) {
        this.manager = manager;
        this.soundType = soundType;
    }

    @Override
    public final void run() {
        if (this.manager.soundUrls == null) {
            return;
        }
        String url = (String) this.manager.soundUrls.get(this.soundType);
        if (url == null) {
            return;
        }
        MediaPlayer player = new MediaPlayer();
        try {
            player.setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).build());
            player.setDataSource(url);
            player.setOnCompletionListener(MediaPlayer::release);
            player.prepare();
            player.start();
        } catch (IOException | IllegalStateException e) {
            player.release();
            Logger2.warn(TriviaSoundManager.TAG, "Could not play trivia sound " + this.soundType, e);
        }
    }
}
