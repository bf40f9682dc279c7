package com.facebook.timeline.songfullview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.livingroom.SongFullViewRefreshTask;

import com.facebook.litho.LithoView;
import com.facebook.timeline.songfullview.util.SongFullViewFragmentParams;

/**
 * The content of the song full view popover: a LithoView showing the song its arguments name.
 */
public final class SongFullViewFragment extends Fragment {
    public LithoView lithoView;
    /** Key of the shown component; bumped for each new view so it is built afresh. */
    public int key;

    /** The song params among the arguments the launcher hands over, or null. */
    public final SongFullViewFragmentParams getParams() {
        Bundle args = getArguments();
        if (args == null) {
            return null;
        }
        for (String name : args.keySet()) {
            Object value = args.get(name);
            if (value instanceof SongFullViewFragmentParams) {
                return (SongFullViewFragmentParams) value;
            }
        }
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.lithoView = new LithoView(inflater.getContext());
        this.key++;
        new SongFullViewRefreshTask(this, false).run();
        return this.lithoView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.lithoView = null;
    }
}
