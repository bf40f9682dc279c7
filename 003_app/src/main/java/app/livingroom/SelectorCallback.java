package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * What the object selector's view reports: the search text as it is typed, and a tapped object.
 */
public interface SelectorCallback {
    void onQueryChanged(String query);

    void onObjectClicked(GSTModelShape1S0000000 object);
}
