/*
 * Runs on the Handler thread that DownloadResultCallback posts to, unwrapping the stored GraphQL
 * result and passing the nested library model to the callback's onSuccess.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * Delivers the successful GraphQL result to the music library callback.
 */
public final class ResultDeliveryRunnable implements Runnable {
    public final DownloadResultCallback parent;
    public final GraphQLResult result;

    public ResultDeliveryRunnable(DownloadResultCallback parent, GraphQLResult result) {
        this.parent = parent;
        this.result = result;
    }

    public static final String __redex_internal_original_name =
            "com.facebook.inspiration.music.download.MusicLibraryDownloadHelper$4$1";

    @Override
    public void run() {
        // Extracts the music library model from the response
        GSTModelShape1S0000000 libraryModel = (GSTModelShape1S0000000)
                ((GSTModelShape1S0000000) ((ReactionDataResult) (Object) this.result).value)
                        .A4K(-1087772684, GSTModelShape1S0000000.class, -973088354);
        this.parent.callback.onSuccess(libraryModel);
    }
}
