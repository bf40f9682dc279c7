/*
 * Turns an Intent into a FullscreenGltfFragment by copying the scene_url, asset_3d and story_id
 * extras into a new argument Bundle under the same keys, then passing that Bundle to the fragment
 * through A1M. A string extra that is absent is copied as null.
 */
package com.facebook.gltf;

import app.livingroom.FragmentFactory;
import app.livingroom.FullscreenGltfFragment;
import app.livingroom.IntentExtras;
import app.livingroom.ScopeSnapshot;
import app.livingroom.ServiceLocator;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.facebook.graphql.model.GraphQLObjectWithAsset3D;

public class FullscreenGltfFragmentFactory implements FragmentFactory {
    @Override
    public final Fragment createFragment(Intent intent) {
        String scene_url = intent.getStringExtra("scene_url");
        GraphQLObjectWithAsset3D getLivingroomAsset3D =
            (GraphQLObjectWithAsset3D) IntentExtras.getExtra(intent, "asset_3d");
        String getRoomId = intent.getStringExtra("story_id");

        Bundle args = new Bundle();

        Fragment fragment = new FullscreenGltfFragment();
        args.putString("scene_url", scene_url);
        IntentExtras.putExtra(args, "asset_3d", getLivingroomAsset3D);
        args.putString("story_id", getRoomId);
        fragment.A1M(args);

        return fragment;
    }

    /**
     * Resolves the context's ServiceLocator and builds a ScopeSnapshot from it; the snapshot is
     * neither stored nor returned, so any effect comes from its constructor.
     */
    public final void preloadScene(Context context) {
        ServiceLocator serviceLocator = ServiceLocator.get(context);
        new ScopeSnapshot(1, serviceLocator);
    }
}
