package app.livingroom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * The icebreakers picker's content: the icebreakers its arguments hold under "icebreakers", one
 * row each; a tap on a row tells the listener which was picked.
 */
public class IcebreakersContentFragment extends BaseFragment {
    public IcebreakersListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScrollView scroll = new ScrollView(inflater.getContext());
        LinearLayout column = new LinearLayout(inflater.getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(column);
        Bundle arguments = getArguments();
        ArrayList<String> icebreakers = arguments == null ? null : arguments.getStringArrayList("icebreakers");
        if (icebreakers != null) {
            for (final String icebreaker : icebreakers) {
                TextView row = new TextView(inflater.getContext());
                row.setText(icebreaker);
                row.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (IcebreakersContentFragment.this.listener != null) {
                            IcebreakersContentFragment.this.listener.onIcebreakerSelected(icebreaker);
                        }
                    }
                });
                column.addView(row);
            }
        }
        return scroll;
    }
}
