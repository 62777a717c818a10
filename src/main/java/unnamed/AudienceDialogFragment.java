/*
 * Shows an audience-poll dialog for a four-option question. It plays a sound when sound is on,
 * assigns random percentages, and animates four bar images over three seconds. The host activity
 * must implement AudienceCompleteListener, which onAttach stores. The fragment must be built with
 * newInstance so that onCreateDialog can read the correct option number from its arguments. When
 * the animation ends the percentage labels appear, and 1.5 seconds later an AudienceRevealTask is
 * posted with this fragment. The media player created for the dialog is released in onDestroy.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Random;

import norsalin.hindienglishquizmaster.alllanguagesque.fullyoffline.R;

public class AudienceDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    public AudienceCompleteListener listener;
    public Dialog dialog;
    public Context context;
    public int correctAnswer;
    public TextView bar1Text, bar2Text, bar3Text, bar4Text;
    public ImageView bar1Image, bar2Image, bar3Image, bar4Image;
    /**
     * Shares by bar position: index 0 is bar 1. It is filled from percents so that the correct
     * option's slot gets percents[0].
     */
    public Integer[] barPercents = new Integer[4];
    public int firstPercent = 0, secondPercent = 0, thirdPercent = 0, fourthPercent = 0, progress;
    /**
     * Shares in the order they are drawn; percents[0] is the one placed on the correct option.
     */
    public Integer[] percents = new Integer[4];
    public MediaPlayer audioPlayer;


    /**
     * correctAns is the option number, 1 to 4; any other value makes onCreateDialog index outside
     * barPercents. isCancelAble is passed straight to setCancelable.
     */
    public static AudienceDialogFragment newInstance(int correctAns, boolean isCancelAble) {

        AudienceDialogFragment fragment = new AudienceDialogFragment();
        fragment.setCancelable(isCancelAble);

        Bundle bundle = new Bundle();
        bundle.putInt("ans", correctAns);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            // Casting here fails at attach time when the host does not implement the listener, and
            // the exception is rethrown with the host's description in its message.
            listener = (AudienceCompleteListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnCompleteListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreateDialog uses this context, so it relies on onCreate having run first.
        context = getActivity();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        dialog = DialogFactory.createDialog(context, R.layout.slide_audience);

        // MediaPlayer.create can return null, which the check below handles. The player is kept in
        // a field so that onDestroy can release it.
        audioPlayer = MediaPlayer.create(context, R.raw.audiencepoll);
        if (SoundSettings.isSoundOn && null != audioPlayer) {
            audioPlayer.start();
        }

        // Relies on the arguments bundle that newInstance sets under "ans".
        correctAnswer = getArguments().getInt("ans");

        dialog.setCanceledOnTouchOutside(true);

        bar1Text = dialog.findViewById(R.id.audience_bar1_text);
        bar2Text = dialog.findViewById(R.id.audience_bar2_text);
        bar3Text = dialog.findViewById(R.id.audience_bar3_text);
        bar4Text = dialog.findViewById(R.id.audience_bar4_text);

        // Labels stay hidden during the animation and are shown in onFinish.
        bar1Text.setVisibility(View.INVISIBLE);
        bar2Text.setVisibility(View.INVISIBLE);
        bar3Text.setVisibility(View.INVISIBLE);
        bar4Text.setVisibility(View.INVISIBLE);

        bar1Image = dialog.findViewById(R.id.audience_bar1);
        bar1Image.setImageResource(R.drawable.audience_pro_level);
        bar2Image = dialog.findViewById(R.id.audience_bar2);
        bar2Image.setImageResource(R.drawable.audience_pro_level);
        bar3Image = dialog.findViewById(R.id.audience_bar3);
        bar3Image.setImageResource(R.drawable.audience_pro_level);
        bar4Image = dialog.findViewById(R.id.audience_bar4);
        bar4Image.setImageResource(R.drawable.audience_pro_level);

        String str;

        // Ranges are 45-60, 1-21 and 9-19, and the fourth takes the remainder, 0-45. For example,
        // 50, 10 and 15 leave 25, so the four always sum to 100.
        firstPercent = new Random().nextInt(60 - 45 + 1) + 45;
        secondPercent = new Random().nextInt(21) + 1;
        thirdPercent = new Random().nextInt(11) + 9;
        fourthPercent = 100 - firstPercent - secondPercent - thirdPercent;

        percents[0] = firstPercent;
        percents[1] = secondPercent;
        percents[2] = thirdPercent;
        percents[3] = fourthPercent;

        Log.e("correctAns = ", correctAnswer + " -" + percents[0]);
        // The correct answer always gets the largest share; the rest fill the other bars in order.
        barPercents[correctAnswer - 1] = percents[0];
        // j walks percents from index 1. Example: correctAnswer 3 puts percents[0] in slot 2, and
        // slots 0, 1 and 3 then get percents[1], [2] and [3].
        int j = 1;
        for (int i = 0; i < 4; i++) {
            if (null == barPercents[i]) {
                Log.e("i", i + " -");
                barPercents[i] = percents[j];
                j++;
            }
        }
        str = firstPercent + " - " + secondPercent + " - " + thirdPercent + " - " + fourthPercent;

        Log.e("str ==  ", str);

        int timer = 1;
        // Runs for 3000 ms and asks for a tick every 1 ms.
        new CountDownTimer(3000, timer) {

            public void onTick(long millis) {

                bar1Text.setText(barPercents[0] + " %");

                // progress climbs from -100 at 3000 ms left to 200 at the end, passing 0 after the
                // first second. For example, 1200 ms left gives 200 - 120 = 80.
                progress = (int) (200 - (millis / 10));


                // Each bar stops growing once progress reaches twice its share, so its last level
                // is just under 100 times the share. A 50% bar stops below level 5000; at progress
                // 80 it is still growing and sits at level 4000.
                if (progress < 2 * barPercents[0]) {
                    bar1Image.setImageLevel(50 * progress);
                }
                if (progress < 2 * barPercents[1]) {
                    bar2Image.setImageLevel(50 * progress);
                }
                if (progress < 2 * barPercents[2]) {
                    bar3Image.setImageLevel(50 * progress);
                }
                if (progress < 2 * barPercents[3]) {
                    bar4Image.setImageLevel(50 * progress);
                }

                bar2Text.setText(barPercents[1] + " %");
                bar3Text.setText(barPercents[2] + " %");
                bar4Text.setText(barPercents[3] + " %");

            }

            public void onFinish() {


                Log.e("cnt = ", correctAnswer + " -");

                bar1Text.setVisibility(View.VISIBLE);
                bar2Text.setVisibility(View.VISIBLE);
                bar3Text.setVisibility(View.VISIBLE);
                bar4Text.setVisibility(View.VISIBLE);


                int time = 1500;
                // After a further 1500 ms the reveal task runs with this fragment.
                new Handler().postDelayed(new AudienceRevealTask(AudienceDialogFragment.this), time);


            }
        }.start();

        return dialog;
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.e("audi stoppppppp", "");
    }

    @Override
    public void onDestroy() {
        // Released here because onCreateDialog creates a new player for each dialog.
        if (audioPlayer != null) {
            audioPlayer.release();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Implemented by the host activity; onAttach enforces this.
     */
    public interface AudienceCompleteListener {
        void onAudienceComplete(String answer);
    }

}
