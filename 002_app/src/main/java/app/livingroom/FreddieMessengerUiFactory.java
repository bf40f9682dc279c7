/*
 * Builds the ViewRegistry of UI settings for a messenger composer from the given params. The
 * constructor resolves a title, a text size and colours through ServiceLocator lookups on the
 * scope it creates, then fills the registry one key at a time. Text input and text style are
 * always registered; the counter, badge, search, toggle and icon entries are added only when the
 * experiment gate or the matching UI-config flag allows. The registry field is assigned last,
 * after every entry is in place.
 */
package app.livingroom;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

import com.facebook.freddie.messenger.ui.config.FreddieMessengerUIConfigParams;
import com.facebook.inject.APAProviderShapeDefault;
import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;
import com.google.common.collect.ImmutableList;

public final class FreddieMessengerUiFactory {
	public final ViewRegistry registry;
	private final APAProviderShapeDefault factory;
	public ScopeSnapshot injector;

	public FreddieMessengerUiFactory(InjectorContext injectorContext, FreddieMessengerParams freddieMessengerParams) {
		this.injector = new ScopeSnapshot(4, injectorContext);
		this.factory = new APAProviderShapeDefault(injectorContext, 823);
		String displayName = freddieMessengerParams.displayName;
		// A display-name title is used only for a non-empty name with a PRIMARY or SECONDARY entry
		// point; otherwise one of two fixed strings is used. For example, name "Ann" with PRIMARY
		// gives the formatted string, empty name with SECONDARY gives the first fixed id, and name
		// "Ann" with another tag gives the second.
		String title =
			StringUtil.isEmpty(displayName) ||
			freddieMessengerParams.loggerParams.getEntryPointTag() != NavigationTriggerType.PRIMARY &&
			freddieMessengerParams.loggerParams.getEntryPointTag() != NavigationTriggerType.SECONDARY
			?
			((Resources) ServiceLocator.getInstance(1, 25855, this.injector)).getString(freddieMessengerParams.loggerParams.getEntryPointTag() == NavigationTriggerType.PRIMARY || freddieMessengerParams.loggerParams.getEntryPointTag() == NavigationTriggerType.SECONDARY ? 2131825436 : 2131825433)
			:
			((Resources) ServiceLocator.getInstance(1, 25855, this.injector)).getString(2131825434, displayName);
		// Unit 2 is TypedValue.COMPLEX_UNIT_SP, so 16 sp is scaled by the display's text scale and
		// rounded up. At a scale of 2.625 this gives 16 × 2.625 = 42.0, then 42.
		final int textSize = (int) Math.ceil((double) TypedValue.applyDimension(2, 16.0f, Resources.getSystem().getDisplayMetrics()));
		ViewRegistry registry = new ViewRegistry();

		ComposerBuilder composerBuilder = new ComposerBuilder();
		composerBuilder.title = title;
		AccessibilityDelegate textWatcher = (AccessibilityDelegate) ServiceLocator.getInstance(0, 26115, this.injector);
		// Guava's ImmutableList.of rejects null elements, so a null watcher from the locator fails
		// here, before the null check on the next line.
		composerBuilder.textWatchers = ImmutableList.of(textWatcher, new SearchTextWatcher4(this.factory, freddieMessengerParams.loggerParams));
		ArgumentChecks.checkNotNull(composerBuilder.textWatchers, "textWatchers");
		composerBuilder.autoFocus = true;
		composerBuilder.textSize = textSize;
		registry.setConfig(ComposerTextKey.INSTANCE, new EditTextRef(composerBuilder));

		TextStyleBuilder textStyleBuilder = new TextStyleBuilder();
		textStyleBuilder.color = -16743169;
		textStyleBuilder.size = ColorResolver2.resolve((Context) ServiceLocator.getInstance(2, 41360, injector), ColorToken.COLOR_PRIMARY);
		textStyleBuilder.bold = true;
		registry.setConfig(TextStyleKey.INSTANCE, new TextStyleConfig(textStyleBuilder));

		FreddieMessengerUIConfigParams uiConfigParams = freddieMessengerParams.getUiConfigParams();
		// The gate is looked up again for each block, so counter sizing appears when either the
		// gate is on or the params ask for composer buttons.
		if (((ExperimentGate8) ServiceLocator.getInstance(3, 25585, injector)).isEnabled() || uiConfigParams.showComposerButtons) {
			IconSizeBuilder iconSizeBuilder = new IconSizeBuilder();
			iconSizeBuilder.size = ColorResolver2.resolve((Context) ServiceLocator.getInstance(2, 41360, injector), ColorToken.COLOR_SECONDARY);
			registry.setConfig(CounterKey.INSTANCE, new IconSizeConfig(iconSizeBuilder));
		}
		// Badge and search settings are added together and only together; the search entry always
		// starts with an empty query.
		if (((ExperimentGate8) ServiceLocator.getInstance(3, 25585, injector)).isEnabled() || uiConfigParams.showVoiceInput) {
			BadgeBuilder badgeBuilder = new BadgeBuilder();
			badgeBuilder.color = ColorResolver2.resolve((Context) ServiceLocator.getInstance(2, 41360, injector), ColorToken.COLOR_SECONDARY);
			badgeBuilder.stickerInterface = StickerInterface.COMMENTS;
			ArgumentChecks.checkNotNull(badgeBuilder.stickerInterface, "stickerInterface");
			badgeBuilder.setProps.add("stickerInterface");
			registry.setConfig(BadgeKey.INSTANCE, new StickerButtonConfig(badgeBuilder));
			InitialSearchBuilder initialSearchBuilder = new InitialSearchBuilder();
			initialSearchBuilder.initialSearchQuery = "";
			ArgumentChecks.checkNotNull("", "initialSearchQuery");
			registry.setConfig(SearchKey.INSTANCE, new InitialSearchConfig(initialSearchBuilder));
		}
		// The toggle entry depends on the gate alone, with no UI-config flag.
		if (((ExperimentGate8) ServiceLocator.getInstance(3, 25585, injector)).isEnabled()) {
			ToggleBuilder toggleBuilder = new ToggleBuilder();
			toggleBuilder.color = 2131099732;
			toggleBuilder.enabled = true;
			registry.setConfig(ToggleKey.INSTANCE, new ToggleConfig(toggleBuilder));
		}
		// The search-bar icon badge is registered under IconKey only when the params request a
		// search bar.
		if (uiConfigParams.showSearchBar) {
			BadgeConfigBuilder badgeConfigBuilder = new BadgeConfigBuilder();
			badgeConfigBuilder.color = -16743169;
			badgeConfigBuilder.label = "369239263222822";
			badgeConfigBuilder.icon = ColorResolver.getDrawable((Context) ServiceLocator.getInstance(2, 41360, injector), 2131233064);
			registry.setConfig(IconKey.INSTANCE, new BadgeConfig(badgeConfigBuilder));
		}

		// The field is set only after all entries are added, so readers never see a partly filled
		// registry from this constructor.
		this.registry = registry;
	}
}
