/*
 * Text view that can take its font from a customFont layout attribute, which names a font file
 * under the fonts folder of the app's assets. Each constructor calls applyCustomFont after the
 * superclass is built, so a font found there replaces the typeface the base class set up.
 */
package norsalin.hindienglishquizmaster.alllanguagesque.fullyoffline.apputility;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import norsalin.hindienglishquizmaster.alllanguagesque.fullyoffline.R;
import unnamed.AppCompatTextView;

public class AppCustomFontTextView extends AppCompatTextView {

	public AppCustomFontTextView(Context context) {
		super(context);
		this.applyCustomFont(null);
	}

	public AppCustomFontTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.applyCustomFont(attrs);
	}

	public AppCustomFontTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.applyCustomFont(attrs);
	}

	/**
	 * A null attribute set, which the code-only constructor passes, or a missing customFont value
	 * leaves the current typeface as it is.
	 */
	public final void applyCustomFont(AttributeSet attrs) {
		if (attrs != null) {
			TypedArray typedArray = this.getContext().obtainStyledAttributes(attrs,
					R.styleable.CustomFontTextView);
			String fontName = typedArray.getString(R.styleable.CustomFontTextView_customFont);
			if (fontName != null) {
				try {
					Typeface myTypeface = Typeface.createFromAsset(getContext()
							.getAssets(), "fonts/" + fontName);
					setTypeface(myTypeface);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Reached whether or not a font was loaded, so the styled attributes are always
			// returned.
			typedArray.recycle();
		}
	}
}
