/*
 * Builds its view in code as a vertical layout: an optional image from the arg_image_url argument,
 * then a Done button and an Add appointment button. Each button calls the matching listener field,
 * doneListener or addAppointmentListener. The fields are read at click time, so they may be set
 * after the view is built.
 */
package app.livingroom;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

/** The last step of the Book Now setup: the confirmation image, done and add appointment. */
public final class ConfirmationFragment extends BaseFragment {
    public ConfirmationClickListener doneListener;
    public ConfirmationClickListener addAppointmentListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle bundle) {
        Context context = inflater.getContext();
        Bundle arguments = getArguments();
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        // Missing arguments or a missing URL leave the image out, so the two buttons start at the
        // top of the layout.
        String imageUrl = arguments == null ? null : arguments.getString("arg_image_url");
        if (imageUrl != null) {
            DraweeImageView image = new DraweeImageView(context);
            image.setImageURI(Uri.parse(imageUrl));
            layout.addView(image);
        }
        Button doneButton = new Button(context);
        doneButton.setText("Done");
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A click before doneListener is set does nothing; the field is read anew on every
                // click.
                if (ConfirmationFragment.this.doneListener != null) {
                    ConfirmationFragment.this.doneListener.onClick();
                }
            }
        });
        layout.addView(doneButton);
        Button addAppointmentButton = new Button(context);
        addAppointmentButton.setText("Add appointment");
        addAppointmentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // As with Done, a null addAppointmentListener makes this button a no-op.
                if (ConfirmationFragment.this.addAppointmentListener != null) {
                    ConfirmationFragment.this.addAppointmentListener.onClick();
                }
            }
        });
        layout.addView(addAppointmentButton);
        return layout;
    }
}
