package app.livingroom;

import com.facebook.facecast.typeahead.SimpleMessengerThreadToken;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the Messenger people and groups a share typeahead search answers into the tokens the
 * typeahead shows.
 */
public class MessengerTokenParser {
    public MessengerTokenParser() {
    }

    /**
     * One token per thread of the answer, in its order. Threads without a key are dropped; an
     * empty answer gives no tokens.
     */
    public List getMessengerTokens(GSTModelShape1S0000000 result) {
        ArrayList tokens = new ArrayList();
        if (result == null) {
            return tokens;
        }
        for (Object item : result.A8g("messenger_threads".hashCode())) {
            GSTModelShape1S0000000 thread = (GSTModelShape1S0000000) item;
            String threadKey = thread.A8i("thread_key".hashCode());
            if (threadKey != null) {
                tokens.add(new SimpleMessengerThreadToken(threadKey, thread.A8i("name".hashCode())));
            }
        }
        return tokens;
    }
}
