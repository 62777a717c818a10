/*
 * Wraps the context in the DialogSlideAnim theme, drops the title bar and clears the window
 * background, so only the layout's own drawing shows on screen.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ContextThemeWrapper;
import android.view.Window;

import norsalin.hindienglishquizmaster.alllanguagesque.fullyoffline.R;

/**
 * Builds the game's popups: a title-less dialog on a transparent window showing one layout.
 */
public class DialogFactory {

    public static Dialog createDialog(Context context, int layout) {
        Dialog dialog = new Dialog(new ContextThemeWrapper(context, R.style.DialogSlideAnim));
        // This has to come before setContentView, because Android rejects a window feature request
        // once content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }
}
