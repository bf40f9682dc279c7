/*
 * Builds an ordered map from locale code to display name: the off entry first, then the device
 * locale, then the platform's plain language and country locales sorted by display name. The map's
 * keys are kept in languageCodes, so a row's position maps straight to the code saved for it. On
 * open the list checks the row matching the saved preference, and each click writes the clicked
 * row's code and checks that row.
 */
package com.facebook.video.settings.globalsubtitle;

import app.livingroom.PrefsEditor;
import app.livingroom.PrefsProvider;
import app.livingroom.R;
import app.livingroom.ServiceLocator;
import app.livingroom.SettingsBackClickListener;
import app.livingroom.SubtitlePrefKeys;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.prefs.shared.FbSharedPreferences;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Lets the user pick the subtitle language used for every video, or turn subtitles off. The
 * choice is saved at once under the global subtitle locale key (empty when off); back leaves.
 */
public class GlobalSubtitleSettingsActivity extends FbFragmentActivity implements AdapterView.OnItemClickListener {
    public FbSharedPreferences sharedPreferences;
    public ListView languageList;
    public final List<String> languageCodes = new ArrayList<>();

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);
        setContentView(R.layout.global_subtitle_settings_activity);
        this.sharedPreferences = PrefsProvider.getInstance(ServiceLocator.get(this));
        findViewById(R.id.global_subtitle_back).setOnClickListener(new SettingsBackClickListener(this));

        // A LinkedHashMap keeps insertion order, which becomes the row order, and it holds each
        // code once, so no locale appears twice.
        Map<String, String> languages = new LinkedHashMap<>();
        languages.put("", getString(R.string.global_subtitle_off));
        languages.put(Locale.getDefault().toString(), Locale.getDefault().getDisplayName());
        List<Locale> available = new ArrayList<>();
        for (Locale locale : Locale.getAvailableLocales()) {
            // Skips locales with no language and those with a script or variant, leaving plain
            // codes such as "fr" or "fr_CA".
            if (!locale.getLanguage().isEmpty() && locale.getVariant().isEmpty() && locale.getScript().isEmpty()) {
                available.add(locale);
            }
        }
        available.sort(Comparator.comparing(Locale::getDisplayName));
        for (Locale locale : available) {
            // The device locale was added earlier, so it stays at the top and is not listed again
            // at its sorted place.
            if (!languages.containsKey(locale.toString())) {
                languages.put(locale.toString(), locale.getDisplayName());
            }
        }
        // Taken from the same map as the adapter's values, so codes and rows line up index for
        // index.
        this.languageCodes.addAll(languages.keySet());

        this.languageList = (ListView) findViewById(R.id.global_subtitle_languages);
        this.languageList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        this.languageList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, new ArrayList<>(languages.values())));
        this.languageList.setOnItemClickListener(this);
        // A saved code that is not in the list gives -1, and then no row is checked.
        int selected = this.languageCodes.indexOf(this.sharedPreferences.getString(SubtitlePrefKeys.localeKey, ""));
        if (selected >= 0) {
            this.languageList.setItemChecked(selected, true);
            this.languageList.setSelection(selected);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        PrefsEditor editor = this.sharedPreferences.edit();
        editor.putString(SubtitlePrefKeys.localeKey, this.languageCodes.get(position));
        editor.commit();
        this.languageList.setItemChecked(position, true);
    }
}
