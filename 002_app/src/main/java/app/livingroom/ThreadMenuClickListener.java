/*
 * Handles a thread's mute menu item. It reads the model's muted flag and resolves a
 * ThreadMuteController from the host injector. It then either calls the thread mute store directly
 * or builds a bottom sheet whose buttons are the five duration listeners, each bound to the same
 * controller and thread key.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

/**
 * When the thread is muted, calls mute with 0 right away. Otherwise shows a sheet offering five
 * mute durations.
 */
public final class ThreadMenuClickListener implements View.OnClickListener {
    public final ThreadViewHost host;
    public final ThreadViewModel model;
    public final Context context;
    public final CompletionCallback3 callback;

    public ThreadMenuClickListener(ThreadViewHost host, ThreadViewModel model, Context context, CompletionCallback3 callback) {
        this.host = host;
        this.model = model;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        Boolean muted = this.model.muted;
        // A null muted flag fails here with a NullPointerException, before any controller is
        // fetched or any sheet is built.
        Preconditions.checkNotNull(muted);
        if (muted.booleanValue()) {
            // The mute store comes from the controller's own injector, not the host's.
            ThreadMuteController controller = (ThreadMuteController) ServiceLocator.getInstance(1, 25637, this.host.injector);
            // The numeric thread id becomes its decimal string and serves as the mute key.
            String threadKey = String.valueOf(this.model.threadId);
            ((ThreadMuteStore) ServiceLocator.getInstance(0, 17370, controller.injector)).mute(threadKey, 0L);
        } else {
            ThreadMuteController controller2 = (ThreadMuteController) ServiceLocator.getInstance(1, 25637, this.host.injector);
            Context context = this.context;
            String threadKey2 = String.valueOf(this.model.threadId);
            // Buttons appear in the order they are added, each with a label from a string resource
            // and the listener that computes its deadline.
            ImmutableList.Builder builder = ImmutableList.builder();
            builder.add(DialogButtonFactory.create(context.getString(2131828115), new MuteFifteenMinutesClickListener(controller2, threadKey2)).build());
            builder.add(DialogButtonFactory.create(context.getString(2131828121), new MuteOneHourClickListener(controller2, threadKey2)).build());
            builder.add(DialogButtonFactory.create(context.getString(2131828114), new MuteEightHoursClickListener(controller2, threadKey2)).build());
            builder.add(DialogButtonFactory.create(context.getString(2131828122), new MuteOneDayClickListener(controller2, threadKey2)).build());
            builder.add(DialogButtonFactory.create(context.getString(2131832274), new MuteForeverClickListener(controller2, threadKey2)).build());
            BottomSheetFactory sheet = BottomSheetFactory.create(context, builder.build()).build();
            // Being cancelable lets the user close the sheet without picking a duration.
            sheet.setCancelable(true);
            sheet.show(true);
        }
        // Runs on both branches right after the call or once the sheet is shown, not after a
        // duration is picked.
        CompletionCallback3 callback = this.callback;
        if (callback != null) {
            callback.onDone();
        }
    }
}
