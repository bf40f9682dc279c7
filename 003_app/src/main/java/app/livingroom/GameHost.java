/*
 * Contract for the component that runs a game: loading a URL, pausing, resuming and destroying it,
 * passing events in and out, setting its display mode and touch handling, and showing an error
 * with a code.
 */
package app.livingroom;

import android.view.View;

import com.facebook.graphql.enums.GraphQLInstantGamesErrorCode;

public interface GameHost {
    void destroy();

    void dispatchEvent(String str, Object obj);

    void handleEvent(GameEvent gameEvent);

    void loadUrl(String str);

    void notifyEvent(Integer num, Object obj);

    void onPause();

    void onResume();

    void setDisplayMode(Integer num);

    void setOnTouchListener(View.OnTouchListener onTouchListener);

    void showError(String str, String str2, GraphQLInstantGamesErrorCode graphQLInstantGamesErrorCode);
}
