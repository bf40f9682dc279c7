package app.livingroom;

import android.view.View;

/** Told when the staging ground section's done button is tapped. */
public interface ButtonClickListener2 {
    void onClick(View view);
}
