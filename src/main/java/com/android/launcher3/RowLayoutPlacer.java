/*
 * Places the measured children of a row, from left to right by x offset. It places start, then
 * middle after start, then main and trailing after both, then overlay just before end, then end
 * against the full width. Most children get their vertical position from
 * RowSpacing.verticalPosition, which also takes the leading child into account. The leading
 * child's position is interpolated by the row's progress value. A spacer, if present, sits below
 * the content area.
 */
package com.android.launcher3;

public final class RowLayoutPlacer extends LambdaBase implements UnaryFunction {
   public final int height;
   public final int width;
   public final Placeable startPlaceable;
   public final Placeable endPlaceable;
   public final Placeable middlePlaceable;
   public final Placeable overlayPlaceable;
   public final Placeable mainPlaceable;
   public final Placeable leadingPlaceable;
   public final Placeable trailingPlaceable;
   public final Placeable placeableKey;
   public final Placeable spacer;
   public final RowParams rowParams;
   public final MeasureScope measureScope;

   public RowLayoutPlacer(int height, int width, Placeable startPlaceable, Placeable endPlaceable, Placeable middlePlaceable, Placeable overlayPlaceable, Placeable mainPlaceable, Placeable leadingPlaceable, Placeable trailingPlaceable, Placeable placeableKey, Placeable spacer, RowParams rowParams, MeasureScope measureScope) {
      super(1);
      this.height = height;
      this.width = width;
      this.startPlaceable = startPlaceable;
      this.endPlaceable = endPlaceable;
      this.middlePlaceable = middlePlaceable;
      this.overlayPlaceable = overlayPlaceable;
      this.mainPlaceable = mainPlaceable;
      this.leadingPlaceable = leadingPlaceable;
      this.trailingPlaceable = trailingPlaceable;
      this.placeableKey = placeableKey;
      this.spacer = spacer;
      this.rowParams = rowParams;
      this.measureScope = measureScope;
   }

   // Places every child of the row; the leading child moves between its resting and its raised position by the progress value.
   @Override
   public final Object place(Object arg) {
      PlacementScope scope = (PlacementScope) arg;
      RowParams params = this.rowParams;
      float progress = params.progress;
      MeasureScope measure = this.measureScope;
      float density = measure.getDensity();
      LayoutDirection layoutDirection = measure.getLayoutDirection();
      float spacing = RowSpacing.spacingUnit;
      PlacementScope.placeAtPosition(scope, this.placeableKey, 0L);
      Placeable spacerPlaceable = this.spacer;
      int spacerHeight = PlaceableMeasures.heightOrZero(spacerPlaceable);
      // The spacer height (zero when absent) is kept out of the centering area. For example,
      // height 64 and a spacer of 8 give contentHeight 56, and the spacer is then placed at y 56.
      int contentHeight = this.height - spacerHeight;
      ContentPadding padding = params.padding;
      int topPadding = ActivityChecks.roundToInt(padding.topPadding() * density);
      int startPadding = ActivityChecks.roundToInt(androidx.compose.foundation.layout.Mil8uhN2JqokJStSH.Ga1jcXTQ67V9mhPpFH4P1W(padding, layoutDirection) * density);
      float iconPadding = PlaceableMeasures.iconPadding * density;
      Placeable start = this.startPlaceable;
      if (start != null) {
         // The start child's centering value is (contentHeight - start.height) / 2. For example,
         // (56 - 24) / 2 = 16.
         PlacementScope.placeAt(scope, start, 0, Offsets.alignOffset(1, 0.0F, (contentHeight - start.height) / 2.0F));
      }

      boolean centered = params.centered;
      Placeable leading = this.leadingPlaceable;
      if (leading != null) {
         // One end of the interpolation is the resting y: centered in the content, or the top
         // padding when not centered. The other end is minus half the child's height, so a leading
         // child 20 high rises to -10.
         int y = Alignment.lerp(progress,
               centered ? Offsets.alignOffset(1, 0.0F, (contentHeight - leading.height) / 2.0F) : topPadding,
               -(leading.height / 2));
         // x shrinks from the start width minus the density-scaled icon padding down to 0 as
         // progress goes to 1, then adds the start padding. For example, at progress 0 with start
         // width 48 and icon padding 16, x is 32 plus the start padding. Without a start child, x
         // is just the start padding.
         PlacementScope.placeAt(scope, leading,
               ActivityChecks.roundToInt(start == null ? 0.0F : (1 - progress) * (PlaceableMeasures.widthOrZero(start) - iconPadding)) + startPadding, y);
      }

      Placeable middle = this.middlePlaceable;
      if (middle != null) {
         // Middle begins right after the start width, which is 0 when start is absent.
         PlacementScope.placeAt(scope, middle, PlaceableMeasures.widthOrZero(start),
               RowSpacing.verticalPosition(centered, contentHeight, topPadding, leading, middle));
      }

      int startWidth = PlaceableMeasures.widthOrZero(start);
      // Main and trailing share this x, so trailing overlaps main horizontally. For example, 48 +
      // 100 gives x 148.
      int mainX = PlaceableMeasures.widthOrZero(middle) + startWidth;
      Placeable main = this.mainPlaceable;
      PlacementScope.placeAt(scope, main, mainX,
            RowSpacing.verticalPosition(centered, contentHeight, topPadding, leading, main));
      Placeable trailing = this.trailingPlaceable;
      if (trailing != null) {
         PlacementScope.placeAt(scope, trailing, mainX,
               RowSpacing.verticalPosition(centered, contentHeight, topPadding, leading, trailing));
      }

      int totalWidth = this.width;
      Placeable end = this.endPlaceable;
      Placeable overlay = this.overlayPlaceable;
      if (overlay != null) {
         // Overlay ends where the end child begins. For example, 360 - 48 - 24 gives x 288, or 360
         // - 24 without an end child.
         PlacementScope.placeAt(scope, overlay, totalWidth - PlaceableMeasures.widthOrZero(end) - overlay.width,
               RowSpacing.verticalPosition(centered, contentHeight, topPadding, leading, overlay));
      }

      if (end != null) {
         // End sits flush with the full width and is centered vertically in the same way as start.
         PlacementScope.placeAt(scope, end, totalWidth - end.width, Offsets.alignOffset(1, 0.0F, (contentHeight - end.height) / 2.0F));
      }

      if (spacerPlaceable != null) {
         PlacementScope.placeAt(scope, spacerPlaceable, 0, contentHeight);
      }

      return UnitValue.INSTANCE;
   }
}
