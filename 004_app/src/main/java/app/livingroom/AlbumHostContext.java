package app.livingroom;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.facebook.content.SecureContextHelper;

/**
 * A group's albums screen: it starts the album creator and gets its result back (request code
 * 1991).
 */
public class AlbumHostContext extends Fragment {
    public ScopeSnapshot injectorContext;
    public SecureContextHelper launcher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.injectorContext = new ScopeSnapshot(1, ServiceLocator.get(getContext()));
        this.launcher = new SecureContextHelper();
    }
}
