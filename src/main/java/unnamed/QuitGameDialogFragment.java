/*
 * newInstance stores the title in the arguments. onAttach takes the host as listener, and onCreate
 * keeps the activity that onCreateDialog builds from. Both buttons share one onClick, which always
 * dismisses first and reports only for Yes.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import norsalin.hindienglishquizmaster.alllanguagesque.fullyoffline.R;

/**
 * Asks whether to quit, showing the given title. Yes reports onQuitGamePopUp to the host
 * activity, which must implement QuitGameListener; No only closes the dialog.
 */
public class QuitGameDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    public QuitGameListener listener;
    public Context context;
    public Dialog dialog;

    public static QuitGameDialogFragment newInstance(String title, boolean isCancelable) {
        QuitGameDialogFragment fragment = new QuitGameDialogFragment();
        fragment.setCancelable(isCancelable);
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            listener = (QuitGameListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement QuitGameListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = DialogFactory.createDialog(context, R.layout.slide_quit_game);
        TextView title = dialog.findViewById(R.id.quit_title_text);
        // getArguments is set only by newInstance; a fragment made with the bare constructor has
        // none, and this line throws.
        title.setText(getArguments().getString("title"));
        dialog.findViewById(R.id.quit_btn_yes).setOnClickListener(this);
        dialog.findViewById(R.id.quit_btn_no).setOnClickListener(this);
        return dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        // The view id is what tells the two buttons apart; any id other than Yes only closes the
        // dialog.
        if (view.getId() == R.id.quit_btn_yes) {
            listener.onQuitGamePopUp("quit");
        }
    }

    public interface QuitGameListener {
        void onQuitGamePopUp(String type);
    }
}
