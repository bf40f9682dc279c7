/*
 * Sets up a title bar with a title, back handling and a single Done button, then adds the selector
 * fragment once; Done reads the fragment's selected values into a result intent and finishes.
 */
package app.livingroom;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.widget.titlebar.TitleBarButtonSpec;
import com.google.common.collect.ImmutableList;

/**
 * Hosts the places targeting selector. The intent's extras become the selector's arguments (its
 * initialData tokens); Done returns the picked place models under selected_locations.
 */
public class TargetingSelectorActivity extends FbFragmentActivity {
    public TitleBarView titleBar;

    @Override
    public final void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);
        setContentView(R.layout.targeting_selector_activity);
        this.titleBar = (TitleBarView) findViewById(R.id.targeting_selector_title_bar);
        // A "title" extra overrides the default title resource.
        String title = getIntent().getStringExtra("title");
        if (title != null) {
            this.titleBar.setTitle(title);
        } else {
            this.titleBar.setTitle(R.string.targeting_selector_title);
        }
        // The title bar's back arrow behaves like the system back key.
        this.titleBar.setOnBackPressedListener(new BackPressListener2() {
            @Override
            public void onBackPressed() {
                TargetingSelectorActivity.this.onBackPressed();
            }
        });
        String doneText = getString(R.string.targeting_selector_done);
        TitleBarButtonSpecBuilder doneButton = TitleBarButtonSpec.builder();
        doneButton.title = doneText;
        doneButton.contentDescription = doneText;
        this.titleBar.setButtonSpecs(ImmutableList.of(doneButton.build()));
        this.titleBar.setOnToolbarButtonListener(new ViewClickHandler() {
            @Override
            public void onViewClick(View view, TitleBarButtonSpec spec) {
                finishWithSelection();
            }
        });
        FragmentManager fm = getSupportFragmentManager();
        // On recreation the fragment manager restores the existing fragment, so a new one is added
        // only when the container is empty; otherwise two selectors would stack.
        if (fm.findFragmentById(R.id.targeting_selector_container) == null) {
            PlacesTargetingSelectorFragment fragment = new PlacesTargetingSelectorFragment();
            Bundle extras = getIntent().getExtras();
            // A copy of the extras becomes the arguments; without extras the fragment still gets a
            // non-null empty Bundle.
            fragment.setArguments(extras == null ? new Bundle() : new Bundle(extras));
            fm.beginTransaction().add(R.id.targeting_selector_container, fragment).commit();
        }
    }

    public final void finishWithSelection() {
        // Reads the selection from whatever fragment currently fills the container, which
        // onActivityCreate put there.
        BaseTargetingSelectorFragment fragment = (BaseTargetingSelectorFragment) getSupportFragmentManager().findFragmentById(R.id.targeting_selector_container);
        Intent data = new Intent();
        IntentExtras.putList(data, "selected_locations", fragment.getSelectedValues());
        // RESULT_OK is set before finish so the caller receives the list.
        setResult(RESULT_OK, data);
        finish();
    }
}
