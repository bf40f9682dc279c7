package app.livingroom;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/** Opens group creation (service 24623) in the fragment host, with where it was opened from. */
public final class NtCreationLauncher {
    private final ScopeSnapshot injectionScope;

    public NtCreationLauncher(InjectorLike injector) {
        this.injectionScope = new ScopeSnapshot(1, injector);
    }

    /** A null sourceAttribute leaves that extra out. */
    public void launch(String ref, String sourceAttribute, Context context) {
        Intent intent = new Intent().setComponent((ComponentName) ServiceLocator.lookup(0, 33825, this.injectionScope));
        intent.putExtra("target_fragment", 60);
        intent.putExtra("ref", ref);
        if (sourceAttribute != null) {
            intent.putExtra("source_attribute", sourceAttribute);
        }
        IntentLauncher.launch(intent, context);
    }
}
