/*
 * A non-cancelable dialog showing the prize ladder as one button per amount, with the current
 * level highlighted. newInstance packs height, width, current level and type into the arguments.
 * onAttach requires the host to implement RsPyramidCompleteListener, and onCreate stores the
 * activity as the context. onCreateDialog builds the ladder from those arguments and wires the
 * continue text to OnContinueClickListener. For type "question_change", it moves the highlight one
 * level up after 700 ms.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import norsalin.hindienglishquizmaster.alllanguagesque.fullyoffline.R;

public class RsPyramidDialogFragment extends BaseDialogFragment {
    public RsPyramidCompleteListener listener;

    public Context context;
    public Dialog dialog;
    /**
     * Holds 20 slots, but only the first amountLabels.length, which is 16, are filled.
     */
    public Button[] answerButtons = new Button[20];
    public String[] amountLabels = {"1,000", "2,000", "3,000", "5,000", "10,000", "20,000", "40,000", "80,000", "160,000", "320,000", "640,000", "1,250,000", "2,500,500", "5,000,000", "1 Crore", "7 Crore"};
    public LinearLayout pyramidLayout;
    public int dialogHeight, dialogWidth, currentQuestion;

    public static RsPyramidDialogFragment newInstance(int height, int width, int current_ques, String type, boolean isCancelable) {
        Bundle args = new Bundle();
        args.putInt("height", height);
        args.putInt("width", width);
        args.putInt("current_que", current_ques);
        args.putString("type", type);
        RsPyramidDialogFragment fragment = new RsPyramidDialogFragment();
        fragment.setCancelable(isCancelable);
        fragment.setArguments(args);
        return fragment;
    }

    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host that does not implement the listener fails here with a ClassCastException
            // naming the context.
            listener = (RsPyramidDialogFragment.RsPyramidCompleteListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnCompleteListener");
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
    }

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = DialogFactory.createDialog(context, R.layout.slide_rs_pyramid);
        // This makes the Dialog itself non-cancelable, whatever flag newInstance set on the
        // fragment.
        dialog.setCancelable(false);
        final Bundle bundle = getArguments();
        dialogWidth = bundle.getInt("width");
        dialogHeight = bundle.getInt("height");
        currentQuestion = bundle.getInt("current_que");

        TextView textView = dialog.findViewById(R.id.pyramid_tap_continue);
        textView.setOnClickListener(new OnContinueClickListener(this, bundle));

        pyramidLayout = dialog.findViewById(R.id.pyramid_linear_layout);
        int i;
        for (i = 0; i < amountLabels.length; i++) {
            answerButtons[i] = new Button(context);
            // Each label is SoundSettings.currencySymbl, a space, then the amount, for example the
            // symbol followed by " 5,000".
            answerButtons[i].setText(SoundSettings.currencySymbl + " " + amountLabels[i]);
            answerButtons[i].setTextSize(14f);
            // Indexes 4 and 9 ("10,000" and "320,000") get colorPadao; every other level is white.
            if (i == 9 || i == 4)
                answerButtons[i].setTextColor(ContextCompat.getColor(context, R.color.colorPadao));
            else
                answerButtons[i].setTextColor(ContextCompat.getColor(context, R.color.colorWhite));

            // Levels are 1-based, so current_que 3 highlights index 2, "5,000". A value of 0
            // highlights nothing.
            if (i==currentQuestion - 1) {
                answerButtons[i].setBackground(ContextCompat.getDrawable(context, R.drawable.ic_game_correct_ans));
            } else {
                answerButtons[i].setBackground(ContextCompat.getDrawable(context, R.drawable.ic_game_answer_bg));
            }
            // Example: width 1000 and height 1900 give buttons 1000 - 350 = 650 px wide and 1900 /
            // 19 = 100 px tall.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dialogWidth - Math.round(dialogWidth * 0.35f), dialogHeight / 19);
            params.gravity = Gravity.CENTER_HORIZONTAL;
            params.setMargins(0, 0, 0, 0);
            answerButtons[i].setLayoutParams(params);
            pyramidLayout.addView(answerButtons[i]);
        }
        // A null "type" throws here. For "question_change", current_que must be from 1 to 15 so
        // that both currentQuestion - 1 and currentQuestion index filled buttons.
        if (bundle.getString("type").equalsIgnoreCase("question_change")) {
            // move the highlight from the current level to the next one
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    answerButtons[currentQuestion-1].setBackground(ContextCompat.getDrawable(context, R.drawable.ic_game_answer_bg));
                    answerButtons[currentQuestion].setBackground(ContextCompat.getDrawable(context, R.drawable.ic_game_correct_ans));
                }
            },700);
        }
        return dialog;
    }

    public interface RsPyramidCompleteListener {
        void onRsPyramidComplete(String type);
    }
}
