/*
 * Litho section that lists a place preview as up to five child components in fixed order: header,
 * action row, details, an optional map and footer actions. The props are read into locals, and
 * each child gets the place model plus the props it needs. Each child is owned by the current
 * component scope when there is one. A config value looked up through the injector decides,
 * together with the place's location data, whether the map entry is built. isEquivalentTo compares
 * the four props so the framework can tell whether the section changed.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.events.common.EventAnalyticsParams;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.sections.Section;

public final class PlacePreviewSection extends Section {
   @Comparable(type = 13)
   public EventAnalyticsParams analyticsParams;
   @Comparable(type = 13)
   public GSTModelShape1S0000000 placeModel;
   @Comparable(type = 13)
   public SheetParams sheetParams;
   @Comparable(type = 13)
   public MapSheetController mapSheetController;
   /**
    * Built once in the constructor and used in createComponentTree to look up the experiment
    * config.
    */
   public ScopeSnapshot injector;

   public PlacePreviewSection(Context context) {
      super("PlacePreviewSection");
      ServiceLocator service = ServiceLocator.get(context);
      // The snapshot wraps the ServiceLocator found for the context passed to the constructor.
      this.injector = new ScopeSnapshot(1, service);
   }

   public final SectionTree createComponentTree(SectionContext c) {
      GSTModelShape1S0000000 placeModel = this.placeModel;
      EventAnalyticsParams analyticsParams = this.analyticsParams;
      SheetParams sheetParams = this.sheetParams;
      MapSheetController mapSheetController = this.mapSheetController;
      // The looked-up instance is cast to MobileConfig and used only for the map condition below.
      ExperimentConfig experimentConfig = (MobileConfig) ServiceLocator.getInstance(0, 41425, this.injector);
      SectionTreeBuilder builder = SectionTree.newBuilder();

      {
         SectionBuilder headerEntry = SectionBuilderFactory2.create(c);
         PlacePreviewHeaderComponent header = new PlacePreviewHeaderComponent(((ComponentContext) c).androidContext);
         Component scope = ((ComponentContext) c).componentScope;
         // Setting the owner key ties the child to the enclosing component, and the same step
         // repeats for every child.
         if (scope != null) {
            ((Component) header).ownerGlobalKey = scope.globalKey;
         }
         header.placeModel = placeModel;
         headerEntry.section.component = header;
         headerEntry.initFlags.set(0);
         builder.addSection(headerEntry);
      }

      {
         SectionBuilder actionRowEntry = SectionBuilderFactory2.create(c);
         // Gets only the place model and analytics params; its open-sheet state lives in its own
         // container.
         PlacePreviewActionRow actionRow = new PlacePreviewActionRow();
         Component scope = ((ComponentContext) c).componentScope;
         if (scope != null) {
            ((Component) actionRow).ownerGlobalKey = scope.globalKey;
         }
         actionRow.placeModel = placeModel;
         actionRow.analyticsParams = analyticsParams;
         actionRowEntry.section.component = actionRow;
         actionRowEntry.initFlags.set(0);
         builder.addSection(actionRowEntry);
      }

      {
         SectionBuilder detailsEntry = SectionBuilderFactory2.create(c);
         PlacePreviewDetailsComponent details = new PlacePreviewDetailsComponent(((ComponentContext) c).androidContext);
         Component scope = ((ComponentContext) c).componentScope;
         if (scope != null) {
            ((Component) details).ownerGlobalKey = scope.globalKey;
         }
         details.placeModel = placeModel;
         detailsEntry.section.component = details;
         detailsEntry.initFlags.set(0);
         builder.addSection(detailsEntry);
      }

      {
         // placeModel must be non-null here, because A8R is called on it directly, whereas the
         // earlier entries only store the reference.
         GSTModelShape1S0000000 place = placeModel.A8R(38);
         // Both the nested model and its A8g(448) value are tested, and the value must be
         // non-empty; A8g(448) itself must not return null, because isEmpty is called on it.
         boolean isLocationExists = place != null && !place.A8g(448).isEmpty();
         SectionBuilder mapEntry;
         // The map entry is only added for places with a location and when the config flag is on
         if (isLocationExists && experimentConfig.getBoolean(283227323370004L)) {
            mapEntry = SectionBuilderFactory2.create(c);
            PlacePreviewMapComponent map = new PlacePreviewMapComponent(((ComponentContext) c).androidContext);
            Component scope = ((ComponentContext) c).componentScope;
            if (scope != null) {
               ((Component) map).ownerGlobalKey = scope.globalKey;
            }
            map.placeModel = placeModel;
            map.sheetParams = sheetParams;
            map.mapSheetController = mapSheetController;
            mapEntry.section.component = map;
            mapEntry.initFlags.set(0);
         } else {
            // When either condition fails, the slot stays null, and that null is what addSection
            // receives.
            mapEntry = null;
         }

         builder.addSection(mapEntry);
      }

      {
         SectionBuilder footerEntry = SectionBuilderFactory2.create(c);
         PlacePreviewFooterActionsComponent footer = new PlacePreviewFooterActionsComponent(((ComponentContext) c).androidContext);
         Component scope = ((ComponentContext) c).componentScope;
         if (scope != null) {
            ((Component) footer).ownerGlobalKey = scope.globalKey;
         }
         // The footer takes the place model through its event field.
         footer.event = placeModel;
         footer.analyticsParams = analyticsParams;
         footerEntry.section.component = footer;
         footerEntry.initFlags.set(0);
         builder.addSection(footerEntry);
      }

      return builder.treeProps;
   }

   @Override
   public final boolean isEquivalentTo(Section other) {
      // The same instance is equivalent without any field checks.
      if (this == other) {
         return true;
      } else if (other != null && this.getClass() == other.getClass()) {
         PlacePreviewSection i = (PlacePreviewSection)other;
         // Each prop is compared null-safely: two nulls match, one null against a value doesn't,
         // and otherwise equals decides. The injector isn't compared.
         if (this.sheetParams != null) {
            if (!this.sheetParams.equals(i.sheetParams)) {
               return false;
            }
         } else if (i.sheetParams != null) {
            return false;
         }

         if (this.analyticsParams != null) {
            if (!this.analyticsParams.equals(i.analyticsParams)) {
               return false;
            }
         } else if (i.analyticsParams != null) {
            return false;
         }

         if (this.mapSheetController != null) {
            if (!this.mapSheetController.equals(i.mapSheetController)) {
               return false;
            }
         } else if (i.mapSheetController != null) {
            return false;
         }

         if (this.placeModel != null) {
            if (!this.placeModel.equals(i.placeModel)) {
               return false;
            }
         } else if (i.placeModel != null) {
            return false;
         }

         return true;
      } else {
         return false;
      }
   }

   public final boolean isEquivalent(Object other) {
      // The argument is cast to Section, so an object of another type throws ClassCastException
      // instead of returning false.
      return this.isEquivalentTo((Section) other);
   }
}
