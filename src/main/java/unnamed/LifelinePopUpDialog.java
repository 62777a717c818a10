package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import norsalin.hindienglishquizmaster.alllanguagesque.fullyoffline.R;

/**
 * The guide to the lifelines shown before the first game. OK or back closes it and reports
 * onLifelinePopUp to the host activity, which must implement LifelinePopUpListener.
 */
public class LifelinePopUpDialog extends BaseDialogFragment implements View.OnClickListener {

    public LifelinePopUpListener listener;
    public Context context;
    public Dialog dialog;

    public static LifelinePopUpDialog newInstance(boolean isCancelable) {
        LifelinePopUpDialog fragment = new LifelinePopUpDialog();
        fragment.setCancelable(isCancelable);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            listener = (LifelinePopUpListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement LifelinePopUpListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = DialogFactory.createDialog(context, R.layout.slide_lifeline_popup);
        dialog.findViewById(R.id.lifeline_popup_ok).setOnClickListener(this);
        return dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        listener.onLifelinePopUp("lifeline");
    }

    /** Back (or a tap outside) closes the guide as OK does. */
    @Override
    public void onCancel(DialogInterface dialogInterface) {
        listener.onLifelinePopUp("lifeline");
    }

    public interface LifelinePopUpListener {
        void onLifelinePopUp(String type);
    }
}
