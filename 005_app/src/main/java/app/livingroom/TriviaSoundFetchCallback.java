package app.livingroom;

import com.facebook.graphql.enums.GraphQLTriviaGameSoundTypes;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.FutureCallback;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps the sounds a trivia game uses, by type, from the game's sound query. Sounds of a type
 * this client does not know are left out; a failed fetch keeps the sounds known before.
 */
public final class TriviaSoundFetchCallback implements FutureCallback {
    /** The game's sounds, and each sound's type and address; no file gives their keys. */
    private static final int SOUNDS_FIELD = "trivia_game_sounds".hashCode();
    private static final int SOUND_TYPE_FIELD = "sound_type".hashCode();
    private static final int SOUND_URL_FIELD = "url".hashCode();

    public final TriviaSoundManager manager;

    public TriviaSoundFetchCallback(TriviaSoundManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onSuccess(Object result) {
        Object data = result instanceof ReactionDataResult ? ((ReactionDataResult) result).mState : null;
        if (!(data instanceof GraphQLModel)) {
            return;
        }
        ImmutableList sounds = ((GraphQLModel) data).getModelList(SOUNDS_FIELD, GraphQLModel.class, 0);
        if (sounds == null) {
            return;
        }
        // A type listed twice keeps its last address.
        Map urls = new LinkedHashMap();
        for (Object sound : sounds) {
            GraphQLModel model = (GraphQLModel) sound;
            GraphQLTriviaGameSoundTypes type = GraphQLTriviaGameSoundTypes.fromString(model.getString(SOUND_TYPE_FIELD));
            String url = model.getString(SOUND_URL_FIELD);
            if (type != GraphQLTriviaGameSoundTypes.UNSET_OR_UNRECOGNIZED_ENUM_VALUE && url != null) {
                urls.put(type, url);
            }
        }
        this.manager.soundUrls = ImmutableMap.copyOf(urls);
    }

    @Override
    public final void onFailure(Throwable t) {
        Logger2.warn(TriviaSoundManager.TAG, "Trivia sounds could not be fetched", t);
    }
}
