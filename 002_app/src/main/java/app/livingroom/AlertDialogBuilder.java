/*
 * Collects dialog settings in one Params object and turns them into a BaseDialog in create, which
 * show also displays. The body is chosen by precedence: a custom view first, then a tappable item
 * list, then a plain view with spacing. The message goes into the custom view's qp_upsell_body
 * text when it has one, and otherwise onto the dialog.
 */
package app.livingroom;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * Builds the app's alert dialogs: the values set here, directly or through params, make the
 * dialog that create returns.
 */
public class AlertDialogBuilder {
    /** The values of the dialog being built. */
    public static final class Params {
        public CharSequence title;
        public CharSequence message;
        /** A view shown as the dialog's body; its qp_upsell_body text, where it has one, shows the message. */
        public View customView;
        /**
         * Used only when neither customView nor items is set; the four spacing values below go
         * with it.
         */
        public View view;
        public int viewSpacingLeft;
        public int viewSpacingTop;
        public int viewSpacingRight;
        public int viewSpacingBottom;
        public CharSequence positiveText;
        public DialogInterface.OnClickListener positiveListener;
        public CharSequence negativeText;
        public DialogInterface.OnClickListener negativeListener;
        public CharSequence neutralText;
        public DialogInterface.OnClickListener neutralListener;
        public boolean cancelable = true;
        /**
         * Applied only when cancelable is true, so it has no effect on a dialog that cannot be
         * cancelled.
         */
        public boolean canceledOnTouchOutside = true;
        /**
         * When both cancel listeners are set, onCancelListener is used and cancelListener is
         * ignored.
         */
        public DialogInterface.OnCancelListener onCancelListener;
        public DialogInterface.OnCancelListener cancelListener;
        public DialogInterface.OnDismissListener onDismissListener;
        /**
         * When set and customView is not, these become a list; a tap passes the row position to
         * onClickListener and then dismisses the dialog.
         */
        public CharSequence[] items;
        public DialogInterface.OnClickListener onClickListener;
        /** A tap on a button closes the dialog; the dialog create makes always does so. */
        public boolean dismissOnClick = true;
    }

    public final Context context;
    public int theme;
    public final Params params = new Params();
    /**
     * The same object as params, so a value written through either name is what create reads.
     */
    public final Params alertParams = params;

    public AlertDialogBuilder(Context context) {
        this(context, 0);
    }

    /**
     * A theme of 0, as the one-argument constructor passes, is handed to BaseDialog unchanged.
     */
    public AlertDialogBuilder(Context context, int theme) {
        this.context = context;
        this.theme = theme;
    }

    public AlertDialogBuilder setTitle(CharSequence title) {
        params.title = title;
        return this;
    }

    /**
     * Resource overloads resolve the text through the context right away and then defer to the
     * CharSequence setter.
     */
    public AlertDialogBuilder setTitle(int titleRes) {
        return setTitle(context.getText(titleRes));
    }

    public AlertDialogBuilder setMessage(CharSequence message) {
        params.message = message;
        return this;
    }

    public AlertDialogBuilder setMessage(int messageRes) {
        return setMessage(context.getText(messageRes));
    }

    public AlertDialogBuilder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
        params.positiveText = text;
        params.positiveListener = listener;
        return this;
    }

    public AlertDialogBuilder setPositiveButton(int textRes, DialogInterface.OnClickListener listener) {
        return setPositiveButton(context.getText(textRes), listener);
    }

    public AlertDialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        params.negativeText = text;
        params.negativeListener = listener;
        return this;
    }

    public AlertDialogBuilder setNegativeButton(int textRes, DialogInterface.OnClickListener listener) {
        return setNegativeButton(context.getText(textRes), listener);
    }

    /** The dialog's one button. */
    public AlertDialogBuilder setButton(CharSequence text, DialogInterface.OnClickListener listener) {
        // Fills the positive slot, replacing any positive button set before.
        return setPositiveButton(text, listener);
    }

    public AlertDialogBuilder setNeutralButton(CharSequence text, DialogInterface.OnClickListener listener) {
        params.neutralText = text;
        params.neutralListener = listener;
        return this;
    }

    public AlertDialogBuilder setNeutralButton(int textRes, DialogInterface.OnClickListener listener) {
        return setNeutralButton(context.getText(textRes), listener);
    }

    public AlertDialogBuilder setCancelable(boolean cancelable) {
        params.cancelable = cancelable;
        return this;
    }

    public AlertDialogBuilder setView(View view) {
        params.view = view;
        return this;
    }

    /**
     * Stores the view with its left, top, right and bottom spacing; create uses them only when
     * customView and items are unset.
     */
    public AlertDialogBuilder setView(View view, int left, int top, int right, int bottom) {
        params.view = view;
        params.viewSpacingLeft = left;
        params.viewSpacingTop = top;
        params.viewSpacingRight = right;
        params.viewSpacingBottom = bottom;
        return this;
    }

    /**
     * Each call builds a new dialog from the current params; a title or button left null is not
     * set at all.
     */
    public BaseDialog create() {
        BaseDialog dialog = new BaseDialog(context, theme);
        if (params.title != null) {
            dialog.setTitle(params.title);
        }
        // A custom view with a qp_upsell_body text takes the message there, even a null one, and
        // the dialog's own message is then not set.
        android.widget.TextView body = params.customView == null ? null : (android.widget.TextView) params.customView.findViewById(R.id.qp_upsell_body);
        if (body != null) {
            body.setText(params.message);
        } else if (params.message != null) {
            dialog.setMessage(params.message);
        }
        if (params.customView != null) {
            dialog.setView(params.customView);
        } else if (params.items != null) {
            dialog.setView(createItemList(dialog));
        } else if (params.view != null) {
            dialog.setView(params.view, params.viewSpacingLeft, params.viewSpacingTop, params.viewSpacingRight, params.viewSpacingBottom);
        }
        // Each button is added only when its text is set; a listener without text is dropped.
        if (params.positiveText != null) {
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, params.positiveText, params.positiveListener);
        }
        if (params.negativeText != null) {
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, params.negativeText, params.negativeListener);
        }
        if (params.neutralText != null) {
            dialog.setButton(DialogInterface.BUTTON_NEUTRAL, params.neutralText, params.neutralListener);
        }
        dialog.setCancelable(params.cancelable);
        if (params.cancelable) {
            dialog.setCanceledOnTouchOutside(params.canceledOnTouchOutside);
        }
        dialog.setOnCancelListener(params.onCancelListener != null ? params.onCancelListener : params.cancelListener);
        dialog.setOnDismissListener(params.onDismissListener);
        return dialog;
    }

    /**
     * Rows use the platform's one-line text layout; the listener gets the dialog and the tapped
     * position, and the dialog is dismissed afterwards whether or not a listener is set.
     */
    private ListView createItemList(final BaseDialog dialog) {
        ListView listView = new ListView(context);
        listView.setAdapter(new ArrayAdapter<CharSequence>(context, android.R.layout.simple_list_item_1, params.items));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (params.onClickListener != null) {
                    params.onClickListener.onClick(dialog, position);
                }
                dialog.dismiss();
            }
        });
        return listView;
    }

    /**
     * Builds a fresh dialog through create and displays it, returning it so the caller can dismiss
     * it later.
     */
    public BaseDialog show() {
        BaseDialog dialog = create();
        dialog.show();
        return dialog;
    }
}
