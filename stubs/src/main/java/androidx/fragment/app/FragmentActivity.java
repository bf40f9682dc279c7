// Stand-in for AndroidX's FragmentActivity: hosts fragments through its FragmentManager, moves them with its lifecycle, pops their back stack on Back (through its back dispatcher, ahead of the activity's own finish) and hands activity results back to the fragment that asked.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;

import androidx.activity.ComponentActivity;

public class FragmentActivity extends ComponentActivity {
  private final FragmentManager fragments = new FragmentManager(this);
  // The waiting fragments by name, kept across recreation as AndroidX keeps them.
  private final SparseArray<String> pendingResults = new SparseArray<>();
  private int nextRequestIndex;

  public FragmentActivity() {
    getOnBackPressedDispatcher().addCallback(fragments.onBackPressedCallback);
  }

  public FragmentManager getSupportFragmentManager() {
    return fragments;
  }

  public FragmentManager BJ3() {
    return getSupportFragmentManager();
  }

  public void onAttachFragment(Fragment fragment) {
  }

  // A <fragment> tag of the content layout: the fragment named there is added under the tag's id
  // (or found again after recreation) and its view stands in the tag's place.
  @Override
  public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
    if (!"fragment".equals(name)) {
      return super.onCreateView(parent, name, context, attrs);
    }
    String androidNs = "http://schemas.android.com/apk/res/android";
    String className = attrs.getAttributeValue(null, "class");
    if (className == null) {
      className = attrs.getAttributeValue(androidNs, "name");
    }
    int id = attrs.getAttributeResourceValue(androidNs, "id", View.NO_ID);
    String tag = attrs.getAttributeValue(androidNs, "tag");
    return fragments.inflateFromLayout(className, id, tag);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (savedInstanceState != null) {
      nextRequestIndex = savedInstanceState.getInt("android:support:next_request_index");
      int[] indices = savedInstanceState.getIntArray("android:support:request_indicies");
      String[] whos = savedInstanceState.getStringArray("android:support:request_fragment_who");
      for (int i = 0; indices != null && i < indices.length; i++) {
        pendingResults.put(indices[i], whos[i]);
      }
    }
    fragments.restoreSaveState(savedInstanceState);
    fragments.dispatchState(Fragment.CREATED);
  }

  @Override
  protected void onStart() {
    super.onStart();
    fragments.stateSaved = false;
    fragments.dispatchState(Fragment.ACTIVITY_CREATED);
    fragments.dispatchState(Fragment.STARTED);
  }

  @Override
  protected void onPostResume() {
    super.onPostResume();
    fragments.stateSaved = false;
    fragments.dispatchState(Fragment.RESUMED);
  }

  @Override
  protected void onPause() {
    super.onPause();
    fragments.dispatchState(Fragment.STARTED);
  }

  @Override
  protected void onStop() {
    super.onStop();
    fragments.stateSaved = true;
    fragments.dispatchState(Fragment.ACTIVITY_CREATED);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    fragments.dispatchState(Fragment.INITIALIZING);
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    fragments.dispatchSaveInstanceState(outState);
    outState.putInt("android:support:next_request_index", nextRequestIndex);
    int[] indices = new int[pendingResults.size()];
    String[] whos = new String[pendingResults.size()];
    for (int i = 0; i < indices.length; i++) {
      indices[i] = pendingResults.keyAt(i);
      whos[i] = pendingResults.valueAt(i);
    }
    outState.putIntArray("android:support:request_indicies", indices);
    outState.putStringArray("android:support:request_fragment_who", whos);
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    fragments.dispatchConfigurationChanged(newConfig);
  }

  // The fragment's request code keeps the low 16 bits; the bits above name the waiting fragment.
  public void startActivityFromFragment(Fragment fragment, Intent intent, int requestCode) {
    if (requestCode == -1) {
      startActivityForResult(intent, -1);
      return;
    }
    if ((requestCode & 0xffff0000) != 0) {
      throw new IllegalArgumentException("Can only use lower 16 bits for requestCode");
    }
    // The index here only counts up; AndroidX wraps it round and skips any index still waiting for
    // its result.
    int index = ++nextRequestIndex;
    pendingResults.put(index, fragment.mWho);
    startActivityForResult(intent, (index << 16) + (requestCode & 0xffff));
  }

  // Like startActivityFromFragment: the bits above the low 16 name the asking fragment.
  public void requestPermissionsFromFragment(Fragment fragment, String[] permissions, int requestCode) {
    if ((requestCode & 0xffff0000) != 0) {
      throw new IllegalArgumentException("Can only use lower 16 bits for requestCode");
    }
    int index = ++nextRequestIndex;
    pendingResults.put(index, fragment.mWho);
    requestPermissions(permissions, (index << 16) + (requestCode & 0xffff));
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    int index = requestCode >> 16;
    if (index != 0) {
      String who = pendingResults.get(index);
      pendingResults.remove(index);
      Fragment fragment = who == null ? null : fragments.findFragmentByWho(who);
      if (fragment != null && fragment.A0S != null) {
        fragment.onRequestPermissionsResult(requestCode & 0xffff, permissions, grantResults);
      }
      return;
    }
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // This stub leaves stateSaved as it is; AndroidX first clears the manager's saved-state mark
    // here, as it also does for permission results.
    int index = requestCode >> 16;
    if (index != 0) {
      String who = pendingResults.get(index);
      pendingResults.remove(index);
      Fragment fragment = who == null ? null : fragments.findFragmentByWho(who);
      if (fragment != null && fragment.A0S != null) {
        fragment.A1B(requestCode & 0xffff, resultCode, data);
      }
      return;
    }
    super.onActivityResult(requestCode, resultCode, data);
  }
}
