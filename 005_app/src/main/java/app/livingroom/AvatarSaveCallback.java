/*
 * Handles the result of an avatar save. On success it walks the response model down to the
 * avatar's preview image URL. Only when that URL is present does it mark the avatar as set up,
 * schedule the next prompt, disable the editor state, reactivate back-navigation logging, dispatch
 * an AvatarSavedEvent and activate the session store. On failure it shows the API error in a
 * dialog when one is present, and in every case ends the save marker with status 3.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.graphql.error.GraphQLError;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.http.protocol.ApiErrorResult;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.quicklog.QuickPerformanceLogger;

public final class AvatarSaveCallback implements ResultCallback6 {
    public final DialogHolder store;
    public final CameraControllerHolderC controller;

    public AvatarSaveCallback(DialogHolder store, CameraControllerHolderC controller) {
        this.store = store;
        this.controller = controller;
    }

    @Override
    public final void onSuccess(Object obj) {
        GraphQLResult result = (GraphQLResult) obj;
        // Every nested step is null-checked, and a missing result, data, avatar, preview or URL
        // ends the callback with no state change.
        if (result != null) {
            Object value = result.value;
            if (value != null) {
                GraphQLModel model = (GSTModelShape1S0000000) value;
                GraphQLModel data = (GSTModelShape1S0000000) model.getModelField(
                        647253740, GSTModelShape1S0000000.class, -1538219752);
                if (data != null) {
                    GraphQLModel avatar = (GSTModelShape1S0000000) data.getModelField(
                            -1405959847, GSTModelShape1S0000000.class, 828897178);
                    if (avatar != null) {
                        GSTModelShape1S0000000 preview = (GSTModelShape1S0000000) avatar.getModelField(
                                -935700189, GSTModelShape1S0000000.class, -1900694267);
                        String imageUrl = (preview != null) ? preview.getStringField(538) : null;
                        if (imageUrl != null) {
                            GSTModelShape1S0000000 editModel = (GSTModelShape1S0000000) avatar.getModelField(
                                    -1695157746, GSTModelShape1S0000000.class, -309950478);
                            // The edit model is optional, and the state updates below run even
                            // when it is absent.
                            if (editModel != null) {
                                // An id is stored and checked only when the edit model provides
                                // one, and a null id leaves the holder's id unset.
                                ItemKeyHolder coo = new ItemKeyHolder();
                                String editId = editModel.getStringField(376);
                                if (editId != null) {
                                    coo.id = editId;
                                    ArgumentChecks.requireValid(editId, "id");
                                }
                                new AvatarCategoryItem(coo);

                                ItemIdHolder con = new ItemIdHolder();
                                String itemId = editModel.getStringField(42);
                                if (itemId != null) {
                                    con.id = itemId;
                                    ArgumentChecks.requireValid(itemId, "id");
                                }
                                new EditorItem(con);
                            }
                            CameraControllerHolderC editorController = this.controller;
                            PrefsHolder prefsHolder = ServiceLocator.get(29, 25503, editorController.fragment.serviceContext);
                            // avatarSetup and nextPromptTime are written through two separate
                            // editors, each applied on its own.
                            PrefsEditor edit = ((FbSharedPreferences) ServiceLocator.get(0, 25872, prefsHolder.prefs)).edit();
                            edit.putBoolean(PrefKeys.avatarSetup, true);
                            edit.apply();
                            PrefsHolder prefsHolder2 = ServiceLocator.get(29, 25503, editorController.fragment.serviceContext);
                            // Two weeks from now.
                            long currentTimeMillis = Clock6.INSTANCE.now() + 1209600000;
                            PrefsEditor edit2 = ((FbSharedPreferences) ServiceLocator.get(0, 25872, prefsHolder2.prefs)).edit();
                            // Stored as an absolute time; a save at now = 1,000,000 ms stores
                            // 1,210,600,000.
                            edit2.putLong(PrefKeys.nextPromptTime, currentTimeMillis);
                            edit2.apply();
                            ((AvatarEditorState) ServiceLocator.get(0, 33203, editorController.fragment.serviceContext)).enabled = false;
                            BackNavigationLogger backNavLogger = ServiceLocator.get(9, 25304, editorController.fragment.serviceContext);
                            // This is the reverse of AvatarDeleteCallback: here the logger is
                            // switched on, while both callbacks empty its queue.
                            backNavLogger.active = true;
                            backNavLogger.pendingEntries.clear();
                            NavigationDispatcher navDispatcher = ServiceLocator.get(19, 24629, editorController.fragment.serviceContext);
                            // The event is dispatched only after the prefs, the editor state and
                            // the logger have been updated.
                            navDispatcher.dispatch(new AvatarSavedEvent());
                            AvatarSessionStore sessionStore = ServiceLocator.get(20, 25499, editorController.fragment.serviceContext);
                            sessionStore.setActive(true);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onFailure(Throwable th) {
        // Only an ApiErrorWrapper carries a GraphQLError to display; any other throwable skips the
        // dialog but still ends the marker.
        if (th instanceof ApiErrorWrapper) {
            GraphQLError error = ((ApiErrorWrapper) th).error;
            Context context = ServiceLocator.get(7, 41360, this.store.scopeSnapshot);
            String summary = error.summary;
            String errorMessage = ((ApiErrorResult) error).getErrorMessage();
            // The dialog's title is the error summary and its message is the error message, and
            // its one dismiss button has a no-op listener.
            AlertDialogBuilder builder = new AlertDialogBuilder(context, 1);
            builder.params.title = summary;
            builder.setMessage(errorMessage);
            builder.setNegativeButton(R.string.dialog_dismiss, new NoOpClickListenerA());
            builder.show();
        }
        QuickPerformanceLogger logger = ServiceLocator.get(
                0,
                41587,
                ((PerfMarkerHelper) ServiceLocator.get(9, 25295, this.store.scopeSnapshot)).injector);
        logger.markerEnd(27656197, (short) 3);
    }
}
