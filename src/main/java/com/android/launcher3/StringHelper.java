/*
 * Static helpers in three groups: string-building shortcuts, drawing wrappers, and unit
 * conversions on packed long pairs. Each drawing wrapper reads bits of a defaultsMask, replaces
 * the matching arguments with defaults, and then forwards one call to a DrawScope, DrawContext or
 * Renderer. The bit meanings differ between wrappers, so each mask has to be read against its own
 * method. The rectangle wrappers call subtractPackedOffsets when they need to derive a size. The
 * Density-based converters pass the unspecified sentinel through unchanged. No state is shared, so
 * the helpers can be called in any order.
 */
package com.android.launcher3;

public abstract class StringHelper {
    /**
     * getClass() dereferences obj, so a null argument throws NullPointerException before the
     * exception is built. The new exception has no message and is returned rather than thrown.
     */
    public static ClassCastException createClassCastException(Object obj) {
        obj.getClass();
        return new ClassCastException();
    }

    public static StringBuilder newStringBuilder(String str) {
        return new StringBuilder().append(str);
    }

    /**
     * With offset = 2, scale = 3 and value converting to 5, this gives (5 + 2) * 3 = 21.
     */
    public static int scaleOffset(int offset, int scale, long value) {
        return (LongMath.toInt(value) + offset) * scale;
    }

    /**
     * Values 1 to 4 come back unchanged. Any other value reaches throw null, which raises a
     * NullPointerException.
     */
    public static int normalizeOrdinal(int ordinal) {
        if (ordinal != 1) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        throw null;
                    }
                    return 4;
                }
                return 3;
            }
            return 2;
        }
        return 1;
    }

    /**
     * Each set bit in defaultsMask replaces one argument with its default: 2 zeroes the top-left,
     * 4 derives the size, 8 forces alpha 1, 16 picks the default style, 64 forces blend mode 3.
     */
    public static void drawRectBrushWithDefaults(DrawScope drawScope, Brush brush, long topLeft, long size, float alpha, DrawStyle drawStyle, int blendMode, int defaultsMask) {
        long resolvedSize;
        // topLeft is zeroed before the size is derived, so with bits 2 and 4 both set the derived
        // size is the whole canvas size.
        if ((defaultsMask & 2) != 0) {
            topLeft = 0;
        }
        if ((defaultsMask & 4) != 0) {
            // The derived size stretches from topLeft to the canvas's bottom-right corner: a
            // canvas of (100, 80) with topLeft (10, 20) gives (90, 60).
            resolvedSize = subtractPackedOffsets(drawScope.getSize(), topLeft);
        } else {
            resolvedSize = size;
        }
        drawScope.drawRect(brush, topLeft, resolvedSize, (defaultsMask & 8) != 0 ? 1.0f : alpha, (defaultsMask & 16) != 0 ? DrawDefaults.Default : drawStyle, null, (defaultsMask & 64) != 0 ? 3 : blendMode);
    }

    /**
     * The caller's builder is modified, and the returned string includes any text it already held:
     * a builder holding "w=" with 5 and ',' gives "w=5,".
     */
    public static String formatIntChar(StringBuilder sb, int value, char c) {
        sb.append(value);
        sb.append(c);
        return sb.toString();
    }

    public static String formatFloatChar(StringBuilder sb, float value, char c) {
        sb.append(value);
        sb.append(c);
        return sb.toString();
    }

    /**
     * True when index is at least the map's count.
     */
    public static boolean isAtOrPastEnd(LongKeyedMap longKeyedMap, long index) {
        return index >= longKeyedMap.getCount();
    }

    /**
     * Only a null argument returns normally.
     */
    public static void throwIfNotNull(Object obj) {
        if (obj != null) {
            throw new ClassCastException();
        }
    }

    // 9205357640488583168L is the packed NaN pair that marks an unspecified value
    public static long mapPackedSize(long size, Density density) {
        // Width and height are each converted with toPx and repacked, while the sentinel is
        // returned as is, so an unspecified size is never scaled.
        return size != 9205357640488583168L ? PackedMath.packFloats(density.toPx(SizeUnit.getWidth(size)), density.toPx(SizeUnit.getHeight(size))) : 9205357640488583168L;
    }

    /**
     * Bits 2 and 4 work as in drawRectBrushWithDefaults, and alpha is always 1.0. The blend mode
     * is 0 unless bit 64 selects 3.
     */
    public static void drawRectangleWithDefaults(DrawScope drawScope, long color, long topLeft, long size, DrawStyle drawStyle, int defaultsMask) {
        long resolvedSize;
        if ((defaultsMask & 2) != 0) {
            topLeft = 0;
        }
        if ((defaultsMask & 4) != 0) {
            resolvedSize = subtractPackedOffsets(drawScope.getSize(), topLeft);
        } else {
            resolvedSize = size;
        }
        drawScope.drawRectangle(color, topLeft, resolvedSize, 1.0f, (defaultsMask & 16) != 0 ? DrawDefaults.Default : drawStyle, null, (defaultsMask & 64) != 0 ? 3 : 0);
    }

    public static void drawCircleWithDefaults(DrawScope drawScope, long color, float radius, long center, DrawStyle drawStyle, int defaultsMask) {
        // Bit 4 replaces the caller's center with the scope's center. The radius is always the
        // caller's, and the blend mode is always 3.
        drawScope.drawCircle(color, radius, (defaultsMask & 4) != 0 ? drawScope.getCenter() : center, 1.0f, (defaultsMask & 16) != 0 ? DrawDefaults.Default : drawStyle, null, 3);
    }

    public static void drawBrushWithDefaults(DrawScope drawScope, Shape shape, Brush brush, float alpha, DrawStyle drawStyle, int defaultsMask) {
        // This mask uses other bit positions than the rectangle helpers: 4 forces alpha 1, 8 picks
        // the default style, and 32 turns blend mode 0 into 3.
        drawScope.drawShapeWithBrush(shape, brush, (defaultsMask & 4) != 0 ? 1.0f : alpha, (defaultsMask & 8) != 0 ? DrawDefaults.Default : drawStyle, null, (defaultsMask & 32) != 0 ? 3 : 0);
    }

    public static Object resolveMainObject(ValueResolver valueResolver, ResolveKey resolveKey) {
        return valueResolver.resolve(ResourceScope.Main, resolveKey);
    }

    public static void resetAndDraw(long size, DrawRecorder drawRecorder) {
        drawRecorder.getRecording().clear();
        drawRecorder.replay(size);
    }

    public static void appendFieldsToBuilder(StringBuilder sb, int i, String str, String str2, String str3) {
        sb.append(i);
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
    }

    /**
     * If Logger.fail returns, throw null raises NullPointerException, so this method never
     * completes normally.
     */
    public static void appendFieldsAndFail(StringBuilder sb, int i, String str, String str2, String str3) {
        sb.append(i);
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        Logger.fail(sb.toString());
        throw null;
    }

    public static StringBuilder concatThreeStrings(String str, String str2, String str3) {
        return new StringBuilder(str).append(str2).append(str3);
    }

    /**
     * The subtraction is done per component on the unpacked floats: (100, 80) minus (10, 20) packs
     * to (90, 60). Negative results are kept as they are.
     */
    public static long subtractPackedOffsets(long size, long offset) {
        return PackedMath.packFloats(SizeUnit.getWidth(size) - SizeUnit.getWidth(offset), SizeUnit.getHeight(size) - SizeUnit.getHeight(offset));
    }

    public static void drawRoundRectWithDefaults(DrawScope drawScope, long color, long topLeft, long size, long cornerRadius, DrawStyle drawStyle, int defaultsMask) {
        // Only bit 2, which zeroes topLeft, is honoured. Size, corner radius and style pass
        // through unchanged.
        drawScope.drawRoundRect(color, (defaultsMask & 2) != 0 ? 0L : topLeft, size, cornerRadius, drawStyle, 1.0f, null, 3);
    }

    public static String appendTwoStrings(StringBuilder sb, String str, String str2) {
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }

    public static void renderShape(Renderer renderer, Shape shape) {
        renderer.renderShape(shape, 1);
    }

    public static void setupAndDraw(int blendMode, DrawOp drawOp, int cap, Stroke stroke) {
        drawOp.setBlendMode(blendMode);
        drawOp.applyStroke(cap, stroke);
    }

    /**
     * Both positive and negative infinity map to Integer.MAX_VALUE. Finite values go through
     * Math.round, which rounds half up (2.5 gives 3) and gives 0 for NaN.
     */
    public static int roundToIntOrMax(Density density, float dp) {
        float px = density.toPx(dp);
        if (!Float.isInfinite(px)) {
            return Math.round(px);
        }
        return Integer.MAX_VALUE;
    }

    public static long mapPackedOffset(long offset, Density density) {
        // This is the reverse direction of mapPackedSize: pixels go to dp through toDp, and the
        // sentinel is again preserved.
        return offset != 9205357640488583168L ? PackedMath.packFloats(density.toDp(SizeUnit.getWidth(offset)), density.toDp(SizeUnit.getHeight(offset))) : 9205357640488583168L;
    }

    /**
     * With bit 16 set, srcSize is passed again in place of dstSize; bit 2 zeroes srcOffset,
     * bit 32 forces alpha 1, bit 512 forces filter quality 1.
     */
    public static void drawImageWithDefaults(DrawScope drawScope, Image image, long srcOffset, long srcSize, long dstSize, float alpha, ImageFilter imageFilter, int filterQuality, int defaultsMask) {
        long resolvedSrcOffset;
        long resolvedDstSize;
        if ((defaultsMask & 2) != 0) {
            resolvedSrcOffset = 0;
        } else {
            resolvedSrcOffset = srcOffset;
        }
        if ((defaultsMask & 16) != 0) {
            resolvedDstSize = srcSize;
        } else {
            resolvedDstSize = dstSize;
        }
        // srcSize is always passed as the source size. Bit 16 only changes the destination size,
        // and the style and blend mode are fixed.
        drawScope.drawImage(image, resolvedSrcOffset, srcSize, 0, resolvedDstSize, (defaultsMask & 32) != 0 ? 1.0f : alpha, DrawDefaults.Default, imageFilter, 3, (defaultsMask & 512) != 0 ? 1 : filterQuality);
    }

    public static void drawBitmapWithDefaults(DrawContext drawContext, Image bitmap, long topLeft, long size, long cornerRadius, DrawStyle drawStyle, int defaultsMask) {
        // As in the rectangle helpers, topLeft is zeroed first, so a size derived through bit 4
        // covers the full context. Here bit 32, not 16, selects the default style.
        if ((defaultsMask & 2) != 0) {
            topLeft = 0;
        }
        drawContext.drawBitmap(bitmap, topLeft, (defaultsMask & 4) != 0 ? subtractPackedOffsets(drawContext.getSize(), topLeft) : size, cornerRadius, 1.0f, (defaultsMask & 32) != 0 ? DrawDefaults.Default : drawStyle, null, 3);
    }

    /**
     * Each paint property is compared with the requested value before its setter runs, so values
     * that already match are not written again. Rendering happens only after all properties are
     * set.
     */
    public static void applyPaintState(DrawContext drawContext, Brush brush, long start, long end, float strokeWidth, float alpha, int defaultsMask) {
        if ((defaultsMask & 64) != 0) {
            alpha = 1.0f;
        }
        DrawState drawState = drawContext.state;
        Renderer renderer = drawState.target.renderer;
        PaintState paintState = drawState.getPaintState();
        if (brush != null) {
            // With a brush, the alpha and the geometry size go to the brush, which applies them to
            // paintState itself, so the separate alpha check is skipped.
            brush.applyTo(alpha, drawState.geometry.getSize(), paintState);
        } else if (paintState.paint.getAlpha() / 255.0f != alpha) {
            paintState.setAlpha(alpha);
        }
        if (!Preconditions.isEqual(paintState.filter, null)) {
            paintState.setFilter(null);
        }
        if (!IntCheck.isEqual(paintState.style, 3)) {
            paintState.setStyle(3);
        }
        if (paintState.paint.getStrokeWidth() != strokeWidth) {
            paintState.setStrokeWidth(strokeWidth);
        }
        if (paintState.paint.getStrokeMiter() != 4.0f) {
            paintState.paint.setStrokeMiter(4.0f);
        }
        if (!IntCheck.isEqual(paintState.getStrokeCap(), 0)) {
            paintState.setStrokeCap(0);
        }
        if (!IntCheck.isEqual(paintState.getStrokeJoin(), 0)) {
            paintState.setStrokeJoin(0);
        }
        if (!Preconditions.isEqual(null, null)) {
            paintState.paint.setPathEffect(null);
        }
        // A paint with bitmap filtering on counts as quality 1, and any other paint is set to
        // quality 1.
        if (!IntCheck.isEqual(paintState.paint.isFilterBitmap() ? 1 : 0, 1)) {
            paintState.setFilterQuality(1);
        }
        renderer.render(start, end, paintState);
    }

    public static void drawCenteredHorizontally(DrawScope drawScope, Brush brush) {
        // The radius is half the width whatever the height, so on a 200 by 100 canvas the radius
        // of 100 reaches past the top and bottom edges.
        drawScope.drawCircle(brush, SizeUnit.getWidth(drawScope.getSize()) / 2.0f, drawScope.getCenter(), 1.0f, DrawDefaults.Default, null, 3);
    }

    public static String appendLongToString(String str, long j) {
        return new StringBuilder(str).append(j).toString();
    }

    public static String formatBoolChar(StringBuilder sb, boolean value, char c) {
        sb.append(value);
        sb.append(c);
        return sb.toString();
    }

    public static void drawWithPaintDefaults(DrawContext drawContext, Image image, ImageFilter imageFilter) {
        DrawState drawState = drawContext.state;
        drawState.target.renderer.renderImage(image, 0L, drawState.createPaintState(null, DrawDefaults.Default, 1.0f, imageFilter, 3, 1));
    }

    public static float toPixelsChecked(long sp, Density density) {
        // The unit part of sp is compared with one fixed tag, and any other unit throws before
        // conversion starts.
        if (!LongCompare.isEqual(UnitValue.getUnit(sp), 4294967296L)) {
            throw new IllegalStateException("Only Sp can convert to Px");
        }
        return density.toPx(density.unpackSp(sp));
    }

    public static String concatWithBuilder(String str, StringBuilder sb) {
        return new StringBuilder(str).append(sb).toString();
    }

    /**
     * The returned builder is empty; value is only checked, not appended.
     */
    public static StringBuilder checkAndCreateBuilder(String value, String expression) {
        Preconditions.checkNotNullExpressionValue(value, expression);
        return new StringBuilder();
    }

    public static void drawArcWithDefaults(DrawScope drawScope, long color, long topLeft, long size, float sweep, int mode, int defaultsMask) {
        // Bit 16 replaces mode with 0. Alpha is fixed at 1.0 and the blend mode at 3.
        drawScope.drawArc(color, topLeft, size, sweep, (defaultsMask & 16) != 0 ? 0 : mode, 1.0f, null, 3);
    }

    /**
     * Only 1 to 9 have names, and any other value reaches throw null, which raises
     * NullPointerException.
     */
    public static String alignmentName(int alignment) {
        switch (alignment) {
            case 1:
                return "NONE";
            case 2:
                return "LEFT";
            case 3:
                return "TOP";
            case 4:
                return "RIGHT";
            case 5:
                return "BOTTOM";
            case 6:
                return "BASELINE";
            case 7:
                return "CENTER";
            case 8:
                return "CENTER_X";
            case 9:
                return "CENTER_Y";
            default:
                throw null;
        }
    }

    public static void drawOvalWithDefaults(DrawScope drawScope, Shape shape, long color, DrawStyle drawStyle, int defaultsMask) {
        // Only bit 8, which picks the default style, is read. Alpha is always 1.0 and the blend
        // mode is always 3.
        drawScope.drawShape(shape, color, 1.0f, (defaultsMask & 8) != 0 ? DrawDefaults.Default : drawStyle, null, 3);
    }
}
