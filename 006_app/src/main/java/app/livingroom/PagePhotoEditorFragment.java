/*
 * Builds a caption editor over the static draft lists in ProfilePhotoDraftHolder and writes each
 * edit straight back into them, so the holder, not this fragment, owns the draft. Services are
 * looked up once when the fragment is created. The caption fields are rebuilt from the draft each
 * time the view is made. The done button and its saver are installed on every resume, after the
 * view exists.
 */
package app.livingroom;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.facebook.widget.titlebar.TitleBarButtonSpec;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

/**
 * Edits the photos a page shows on its profile, as ProfilePhotoDraftHolder holds them: a caption
 * field for each photo, and a done button in the title bar that saves the set (ProfilePhotoSaver).
 * The page's id comes in the arguments under "com.facebook.katana.profile.id".
 */
public final class PagePhotoEditorFragment extends BaseFragment {
    public Toaster toaster;
    public PagePhotoUploader photoUploader;
    public PagesEventLogger pagesLogger;

    /** Whether the draft photo in the slot is a file on the device rather than one on the server. */
    public static boolean isLocalPhoto(int index) {
        String url = (String) ProfilePhotoDraftHolder.urls.get(index);
        return url != null && url.startsWith("file://");
    }

    @Override
    public final void onFragmentCreate(Bundle savedInstanceState) {
        super.onFragmentCreate(savedInstanceState);
        InjectorLike injector = ServiceLocator.get(getContext());
        this.toaster = Toaster.get(injector);
        this.photoUploader = new PagePhotoUploader(injector);
        this.pagesLogger = new PagesEventLogger(injector);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        // There is one field per draft url, in url order. captions must hold at least as many
        // entries, or get and set throw.
        for (int i = 0; i < ProfilePhotoDraftHolder.urls.size(); i++) {
            // The index is copied into a final local so each listener writes to its own slot.
            final int slot = i;
            EditText caption = new EditText(getContext());
            caption.setText((String) ProfilePhotoDraftHolder.captions.get(i));
            caption.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The held list is replaced, not changed in place, because after the first
                    // edit it is an ImmutableList. It is copied, the slot is set, and a fresh
                    // immutable copy is stored, so each keystroke copies the whole list.
                    List captions = new ArrayList(ProfilePhotoDraftHolder.captions);
                    captions.set(slot, s.toString());
                    ProfilePhotoDraftHolder.captions = ImmutableList.copyOf(captions);
                }
            });
            list.addView(caption);
        }
        ScrollView scroll = new ScrollView(getContext());
        scroll.addView(list);
        return scroll;
    }

    @Override
    public final void onResume() {
        super.onResume();
        TitleBarController titleBar = (TitleBarController) getInterface(TitleBarController.class);
        // With no title bar host there is no done button, and edits stay only in the draft holder.
        if (titleBar != null) {
            TitleBarButtonSpecBuilder button = TitleBarButtonSpec.builder();
            button.title = getString(2131823575);
            // The button's label also serves as its accessibility description.
            button.contentDescription = button.title;
            titleBar.setButtonSpec(button.build());
            titleBar.setOnToolbarButtonListener(new ProfilePhotoSaver(this));
        }
    }
}
