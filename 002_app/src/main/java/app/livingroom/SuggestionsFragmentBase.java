package app.livingroom;

import android.os.Bundle;

/** Targeting selector that searches the viewer's friend lists and picks them as tokens. */
public class SuggestionsFragmentBase extends BaseTargetingSelectorFragment {
    public GraphServiceClient graphClient;

    @Override
    public void onFragmentCreate(Bundle bundle) {
        super.onFragmentCreate(bundle);
        this.graphClient = GraphServiceClient.getInstance(Injector.get(getContext()));
    }
}
