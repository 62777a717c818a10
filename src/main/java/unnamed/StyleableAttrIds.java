/*
 * Groups attribute id arrays used when reading styled attributes. Each array mixes platform
 * android.R.attr ids with plain numeric ids. An id's position in its array is the index used to
 * read that attribute, so reordering entries changes which value each index returns.
 */
package unnamed;

import android.R;

public final class StyleableAttrIds {
    public static final int[] ColorStateListItem = new int[]{R.attr.color, R.attr.alpha, 2130903090};
    public static final int[] FontFamily = new int[]{2130903487, 2130903488, 2130903489, 2130903490, 2130903491, 2130903492, 2130903493};
    public static final int[] FontFamilyFont = new int[]{R.attr.font, R.attr.fontWeight, R.attr.fontStyle, R.attr.ttcIndex, R.attr.fontVariationSettings, 2130903485, 2130903494, 2130903495, 2130903496, 2130904133};
    public static final int[] GradientColor = new int[]{R.attr.startColor, R.attr.endColor, R.attr.type, R.attr.centerX, R.attr.centerY, R.attr.gradientRadius, R.attr.tileMode, R.attr.centerColor, R.attr.startX, R.attr.startY, R.attr.endX, R.attr.endY};
    public static final int[] GradientColorItem = new int[]{R.attr.color, R.attr.offset};
}
