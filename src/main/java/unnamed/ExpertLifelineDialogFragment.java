/*
 * newInstance stores the advice text and a type string in the arguments. onAttach then takes the
 * host as listener, and onCreate keeps the activity for onCreateDialog, which builds the popup and
 * fills in the text. The close button dismisses the dialog and passes the type back unchanged.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import norsalin.hindienglishquizmaster.alllanguagesque.fullyoffline.R;

/**
 * Shows the expert's advice. Closing it reports onExpertLifeLinePopUp with the given type to the
 * host activity, which must implement ExpertLifeLineListener.
 */
public class ExpertLifelineDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    public ExpertLifeLineListener listener;
    public Context context;
    public Dialog dialog;

    /**
     * isCancelable goes to setCancelable, and both strings are read back from the arguments later,
     * so the fragment should be made through this method.
     */
    public static ExpertLifelineDialogFragment newInstance(String text, String type, boolean isCancelable) {
        ExpertLifelineDialogFragment fragment = new ExpertLifelineDialogFragment();
        fragment.setCancelable(isCancelable);
        Bundle bundle = new Bundle();
        bundle.putString("text", text);
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host that does not implement the interface fails here, as soon as it is attached,
            // rather than at the first click.
            listener = (ExpertLifeLineListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement ExpertLifeLineListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // context is set in onCreate, which runs before onCreateDialog.
        dialog = DialogFactory.createDialog(context, R.layout.slide_expert);
        TextView text = dialog.findViewById(R.id.expert_text);
        text.setText(getArguments().getString("text"));
        dialog.findViewById(R.id.expert_btn_close).setOnClickListener(this);
        return dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        listener.onExpertLifeLinePopUp(getArguments().getString("type"));
    }

    public interface ExpertLifeLineListener {
        void onExpertLifeLinePopUp(String type);
    }
}
