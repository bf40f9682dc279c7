/*
 * Listener told when a graph model shape is selected and when it is deselected.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public interface ModelSelectionListener {
    void onModelSelected(GSTModelShape1S0000000 gSTModelShape1S0000000);

    void onModelDeselected(GSTModelShape1S0000000 gSTModelShape1S0000000);
}
