/*
 * Builds a ColorStateList from a selector XML resource. createFromXml advances the parser to the
 * first start tag and hands off to createFromXmlInner. That method collects one color and one
 * state set for each direct item child, then builds the list from the two parallel arrays in
 * document order. An item's color may reference a plain color or another color state list XML,
 * which is inflated recursively for its default color, and an alpha multiplier scales the color's
 * alpha. Attributes are resolved through the theme when one is given.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;
import android.util.Xml;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import norsalin.hindienglishquizmaster.alllanguagesque.fullyoffline.R;

public final class ColorStateListInflater {
  /**
   * One reusable TypedValue per thread avoids an allocation per item while keeping threads from
   * sharing it.
   */
  public static final ThreadLocal<TypedValue> typedValueCache = new ThreadLocal<>();

  public static ColorStateList createFromXml(
      Resources resources, XmlPullParser xmlPullParser, Resources.Theme theme)
      throws IOException, XmlPullParserException {
    final AttributeSet attrs = Xml.asAttributeSet(xmlPullParser);
    int type;
    // Skips text, comments and other events until the first element; a document with no element
    // throws.
    while ((type = xmlPullParser.next()) != XmlPullParser.START_TAG
        && type != XmlPullParser.END_DOCUMENT) {}
    if (type != XmlPullParser.START_TAG) {
      throw new XmlPullParserException("No start tag found");
    }
    return createFromXmlInner(resources, xmlPullParser, attrs, theme);
  }

  public static ColorStateList createFromXmlInner(
      Resources resources, XmlPullParser parser, AttributeSet attrs, Resources.Theme theme)
      throws IOException, XmlPullParserException {
    final String name = parser.getName();
    if (!name.equals("selector")) {
      throw new XmlPullParserException(
          parser.getPositionDescription() + ": invalid color state list tag " + name);
    }

    ColorStateList colorStateList;
    // Items count only when they sit exactly one level below the selector.
    final int innerDepth = parser.getDepth() + 1;
    int[][] threadSafeBaseColorStateSets = new int[20][];
    int[] threadSafeColors = new int[threadSafeBaseColorStateSets.length];
    int listSize = 0;
    // Ends at the document end, or at an end tag shallower than the items, which is the selector's
    // own end tag. Tags nested inside items are passed over.
    for (int type, depth;
        (type = parser.next()) != XmlPullParser.END_DOCUMENT
            && ((depth = parser.getDepth()) >= innerDepth || type != XmlPullParser.END_TAG); ) {
      if (type == XmlPullParser.START_TAG
          && depth <= innerDepth
          && parser.getName().equals("item")) {
        int[] itemAttrs = StyleableAttrIds.ColorStateListItem;
        // With a theme, theme attributes in the item resolve; without one, only raw resource
        // values are read.
        final TypedArray colorAttrs =
            theme == null
                ? resources.obtainAttributes(attrs, itemAttrs)
                : theme.obtainStyledAttributes(attrs, itemAttrs, 0, 0);
        // -1 means index 0 holds no resource reference.
        final int colorResId = colorAttrs.getResourceId(0, -1);
        final boolean hasAlphaMultiplier = colorAttrs.hasValue(1);
        int baseColor;
        if (colorResId != -1) {
          TypedValue value = typedValueCache.get();
          if (value == null) {
            value = new TypedValue();
            typedValueCache.set(value);
          }
          resources.getValue(colorResId, value, true);
          // A color-int value is read directly. Anything else is tried as a nested color state
          // list file, and any failure falls back to getColor, which gives magenta when the value
          // is absent.
          if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT
              && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            baseColor = colorAttrs.getColor(0, Color.MAGENTA);
          } else {
            // The referenced resource may itself be a color state list.
            try (XmlResourceParser nestedParser = resources.getXml(colorResId)) {
              ColorStateList csl =
                  createFromXml(resources, nestedParser, theme);
              baseColor = csl.getDefaultColor();
            } catch (Exception e) {
              baseColor = colorAttrs.getColor(0, Color.MAGENTA);
            }
          }
        } else {
          baseColor = colorAttrs.getColor(0, Color.MAGENTA);
        }


        float alphaMod = 1.0f;
        // Index 1 takes precedence over index 2; with neither, the multiplier stays 1.
        if (hasAlphaMultiplier) {
          alphaMod = colorAttrs.getFloat(1, 1.0f);
        } else if (colorAttrs.hasValue(2)) {
          alphaMod = colorAttrs.getFloat(2, 1.0f);
        }

        // Must come after the last read from colorAttrs.
        colorAttrs.recycle();

        final int numAttrs = attrs.getAttributeCount();
        int[] baseState = new int[numAttrs];
        int i = 0;
        for (int j = 0; j < numAttrs; j++) {
          // Every attribute other than color and the two alpha ids is a state: positive when true,
          // negated when false. Example: state_pressed true and state_enabled false give {pressed,
          // -enabled}.
          final int stateResId = attrs.getAttributeNameResource(j);
          if (stateResId != android.R.attr.color
              && stateResId != android.R.attr.alpha
              && stateResId != R.attr.alpha) {
            final boolean stateValue = attrs.getAttributeBooleanValue(j, false);
            baseState[i++] = stateValue ? stateResId : -stateResId;
          }
        }

        // Cuts the array down to the i states actually written.
        baseState = StateSet.trimStateSet(baseState, i);

        // Example: an opaque color with multiplier 0.5 gives round(127.5) = 128, so the alpha
        // becomes 0x80 and the RGB bits are kept.
        final int alphaInt = Math.round(Color.alpha(baseColor) * alphaMod);
        baseColor = (baseColor & 0x00FFFFFF) | (alphaInt << 24);

        // Both arrays start at 20 and grow together so that their indexes stay paired; past 20
        // items the new size is double the current count.
        if (listSize + 1 > threadSafeColors.length) {
          final int[] newColors = new int[listSize <= 4 ? 8 : listSize * 2];
          System.arraycopy(threadSafeColors, 0, newColors, 0, listSize);
          threadSafeColors = newColors;
        }
        threadSafeColors[listSize] = baseColor;

        if (listSize + 1 > threadSafeBaseColorStateSets.length) {
          final int[][] newStateSets = new int[(listSize <= 4 ? 8 : listSize * 2)][];
          System.arraycopy(threadSafeBaseColorStateSets, 0, newStateSets, 0, listSize);
          threadSafeBaseColorStateSets = newStateSets;
        }
        threadSafeBaseColorStateSets[listSize] = baseState;

        listSize++;
      }
    }

    // Copies to exact length; a selector with no items gives an empty list.
    final int[] colors = new int[listSize];
    final int[][] baseColorStateSets = new int[listSize][];
    System.arraycopy(threadSafeColors, 0, colors, 0, listSize);
    System.arraycopy(threadSafeBaseColorStateSets, 0, baseColorStateSets, 0, listSize);

    colorStateList = new ColorStateList(baseColorStateSets, colors);
    return colorStateList;
  }
}
