package unnamed;

/**
 * Each array is in ascending order, as obtainStyledAttributes expects. Position in the array is
 * the styleable index, so keep the order.
 */
public final class StyleableAttrIds {
    public static final int[] attrIdsThree = new int[]{16843173, 16843551, 2130903090};
    public static final int[] attrIdsSeven = new int[]{2130903487, 2130903488, 2130903489, 2130903490, 2130903491, 2130903492, 2130903493};
    public static final int[] attrIdsTen = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130903485, 2130903494, 2130903495, 2130903496, 2130904133};
    public static final int[] attrIdsTwelve = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] attrIdsTwo = new int[]{16843173, 16844052};
}
