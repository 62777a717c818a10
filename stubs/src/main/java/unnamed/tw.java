/*
 * Stand-in for Glide (tw.d(context) = with, l = load, z = into): puts the loaded drawable into the
 * image view.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class tw {
    private Drawable drawable;

    public static tw d(Context context) {
        return new tw();
    }

    public tw l(Drawable drawable) {
        this.drawable = drawable;
        return this;
    }

    public void z(ImageView view) {
        view.setImageDrawable(drawable);
    }
}
