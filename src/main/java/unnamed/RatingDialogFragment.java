/*
 * Wires a rating prompt to its host screen. onAttach takes the host activity as the listener,
 * onCreate keeps the activity as the context, and onCreateDialog uses that context to build the
 * dialog and routes the bar and the "Later" button back to this fragment. The fragment lifecycle
 * runs onAttach and onCreate before onCreateDialog, so both fields are set by the time either
 * callback can fire.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RatingBar;

import norsalin.hindienglishquizmaster.alllanguagesque.fullyoffline.R;

/**
 * Asks the user to rate the app. Choosing stars opens this package's store page; "Later" just
 * closes. Either way the host activity hears onLifelinePopUp.
 */
public class RatingDialogFragment extends BaseDialogFragment implements View.OnClickListener, RatingBar.OnRatingBarChangeListener {

    public RatingDialogListener listener;
    public Context context;

    /**
     * setCancelable decides whether the back key or an outside tap may close the dialog without
     * either callback running.
     */
    public static RatingDialogFragment newInstance(boolean isCancelable) {
        RatingDialogFragment fragment = new RatingDialogFragment();
        fragment.setCancelable(isCancelable);
        return fragment;
    }

    public interface RatingDialogListener {
        void onLifelinePopUp(String action);
    }

    /**
     * The host activity must implement RatingDialogListener.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            listener = (RatingDialogListener) context;
        } catch (ClassCastException e) {
            // Rethrown with the host's name in the message, so a screen that forgot the interface
            // is easy to spot.
            throw new ClassCastException(context.toString() + " must implement RatingDialogListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = DialogFactory.createDialog(context, R.layout.slide_rating);
        RatingBar ratingBar = dialog.findViewById(R.id.rating_bar);
        ratingBar.setOnRatingBarChangeListener(this);
        dialog.findViewById(R.id.rating_later).setOnClickListener(this);
        return dialog;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // Neither rating nor fromUser is read, so any change to the bar, whatever the stars, opens
        // the store page.
        String link = "https://play.google.com/store/apps/details?id=" + context.getPackageName();
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        dismiss();
        // Runs after dismiss, so the host hears "rate" only once the dialog is on its way out.
        listener.onLifelinePopUp("rate");
    }

    @Override
    public void onClick(View view) {
        dismiss();
        listener.onLifelinePopUp("later");
    }
}
