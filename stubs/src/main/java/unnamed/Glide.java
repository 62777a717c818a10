/*
 * Stand-in for Glide (with, load, into): puts the loaded drawable into the image view.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class Glide {
    private Drawable drawable;

    public static Glide with(Context context) {
        return new Glide();
    }

    public Glide load(Drawable drawable) {
        this.drawable = drawable;
        return this;
    }

    public void into(ImageView view) {
        view.setImageDrawable(drawable);
    }
}
