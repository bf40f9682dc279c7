package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * Told when a boost mutation has finished, with the server's status and message when it sent
 * them.
 */
public interface MutationCallback {
    void onMutationComplete(GSTModelShape1S0000000 model, Integer status, String message);

    void onMutationComplete(GSTModelShape1S0000000 model);
}
