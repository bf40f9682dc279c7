/*
 * Builds the get-together helpers from an injector and applies single-field edits to the host's
 * get-together data. updateTimestamp and updateDateType follow the same path. Each resolves the
 * weak host and skips the edit when the model has no get-together data. Otherwise it copies that
 * data into a builder, changes one field, sets a new data object through an editor tagged with
 * LOG, and then notifies that the data changed.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.ipc.composer.model.ComposerGetTogetherData;

import java.lang.ref.WeakReference;

public final class GetTogetherController {
	public static final Logger3 LOG = Logger3.forClass(GetTogetherController.class);
	public ScopeSnapshot scope;
	public final APAProviderShape0S0000000 compatProvider;
	public final DrawableResolver eventBus;
	public final GetTogetherTimeHelper timeHelper;
	public final GraphServiceClient interactor;
	public final BackgroundTaskManager connectionManager;
	/**
	 * Held weakly. Both static updaters resolve it and null-check it before reading the model.
	 */
	public final WeakReference hostRef;
	public GetTogetherController(InjectorContext injector, ComposerModelHolder host) {
		this.scope = new ScopeSnapshot(0, injector);
		this.compatProvider = FriendRowMenuView.getInstance(injector);
		this.eventBus = DrawableResolver.getInstance(injector);
		this.timeHelper = new GetTogetherTimeHelper(injector);
		this.interactor = GraphServiceClient.getInstance(injector);
		this.connectionManager = BackgroundTaskManager.getInstance(injector);
		Preconditions4.checkNotNull(host);
		this.hostRef = new WeakReference(host);
	}
	/**
	 * The timestamp is in seconds: GetTogetherTimeSetListener passes milliseconds divided by 1000.
	 * Every other field is copied unchanged from the current data.
	 */
	public static void updateTimestamp(GetTogetherController self, int timestamp) {
		Object resolvedHost = self.hostRef.get();
		Preconditions4.checkNotNull(resolvedHost);
		ComposerModelHolder holder = (ComposerModelHolder) resolvedHost;
		// With no get-together data there is nothing to edit, so the call does nothing.
		if (((ComposerModelImpl) ((ConfigurationSupplier) holder.getComposerModel())).getTogetherData != null) {
			ComposerModelEditor editor = (ComposerModelEditor) ((ControllerSupplier) holder).getEditorFactory().edit(LOG);
			GetTogetherDataBuilder builder = new GetTogetherDataBuilder(((ComposerModelImpl) ((ConfigurationSupplier) holder.getComposerModel())).getTogetherData);
			builder.timestamp = timestamp;
			// The change is announced only after the new data object has been set on the editor.
			editor.setGetTogetherData(new ComposerGetTogetherData(builder));
			((DataChangeNotifier) editor).notifyDataChanged();
		}
	}
	/**
	 * Follows the same path as updateTimestamp but replaces only dateType. Callers pass values
	 * such as TODAY_WITH_TIME, TOMORROW_WITH_TIME or SPECIFIC_TIME.
	 */
	public static void updateDateType(GetTogetherController self, String dateType) {
		Object resolvedHost = self.hostRef.get();
		Preconditions4.checkNotNull(resolvedHost);
		ComposerModelHolder holder = (ComposerModelHolder) resolvedHost;
		if (((ComposerModelImpl) ((ConfigurationSupplier) holder.getComposerModel())).getTogetherData != null) {
			ComposerModelEditor editor = (ComposerModelEditor) ((ControllerSupplier) holder).getEditorFactory().edit(LOG);
			GetTogetherDataBuilder builder = new GetTogetherDataBuilder(((ComposerModelImpl) ((ConfigurationSupplier) holder.getComposerModel())).getTogetherData);
			builder.dateType = dateType;
			editor.setGetTogetherData(new ComposerGetTogetherData(builder));
			((DataChangeNotifier) editor).notifyDataChanged();
		}
	}
}
