package com.facebook.commerce.publishing.fragments;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.livingroom.AdminProductFragment;
import app.livingroom.FragmentFactory;

/** Makes the page admin's product form (target fragment 125), its arguments the intent's extras. */
public final class AdminProductFragmentFactory implements FragmentFactory {
    @Override
    public final Fragment createFragment(Intent intent) {
        AdminProductFragment fragment = new AdminProductFragment();
        fragment.setArguments(intent.getExtras() == null ? new Bundle() : intent.getExtras());
        return fragment;
    }
}
