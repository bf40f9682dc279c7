/*
 * A styled dialog that closes when its close button or a second view looked up by id is clicked.
 * Closing it fires any dismiss listener set on it.
 */
package app.livingroom;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

public final class NuxInfoDialog extends Dialog implements View.OnClickListener {
    public NuxInfoDialog(Context context) {
        super(context, R.style.godzilla_nux_dialog_style);
        setContentView(R.layout.godzilla_nux_layout);
        findViewById(R.id.closeBtn).setOnClickListener(this);
        findViewById(16908290).setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        dismiss();
    }
}
