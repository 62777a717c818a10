/*
 * Dialog fragment that shows a title and two buttons, both of which lead to HomeClass. newInstance
 * stores the title in the arguments bundle, and onAttach requires the host to implement
 * OnVideoAdRewardListener. onCreate keeps the activity as context, and onCreateDialog builds a
 * themed, title-less dialog with a transparent background and wires both buttons to onClick. The
 * yes button first calls finishAffinity on the host and then opens HomeClass, while the no button
 * only opens HomeClass.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import norsalin.hindienglishquizmaster.alllanguagesque.fullyoffline.R;
import norsalin.hindienglishquizmaster.alllanguagesque.fullyoffline.main.HomeClass;

public class VideoAdRewardDialog extends BaseDialogFragment implements View.OnClickListener {

    public OnVideoAdRewardListener listener;
    public Context context;
    public Bundle bundle;
    public Dialog dialog;

    public static VideoAdRewardDialog newInstance(String title, boolean cancelable) {
        VideoAdRewardDialog dialog = new VideoAdRewardDialog();
        dialog.setCancelable(cancelable);
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        dialog.setArguments(bundle);
        return dialog;
    }

    public interface OnVideoAdRewardListener {
        void onVideoAdRewardPopUp(String option);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host that does not implement the interface makes attaching fail with
            // ClassCastException.
            listener = (OnVideoAdRewardListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnCompleteListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Drawable d = new ColorDrawable(Color.TRANSPARENT);
        d.setAlpha(1);

        // context is set in onCreate, which runs before onCreateDialog.
        dialog = new Dialog(new ContextThemeWrapper(context, R.style.DialogSlideAnim));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.slide_video_ad_reward);
        dialog.setCancelable(true);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        dialog.getWindow().setBackgroundDrawable(d);
        // The later setCancelable(false) replaces the earlier true on the dialog built here.
        dialog.setCancelable(false);

        TextView title_text;
        Button no, yes;

        // The arguments hold the title only when the fragment was made by newInstance; otherwise
        // bundle is null and the next lines throw.
        bundle = getArguments();

        title_text = dialog.findViewById(R.id.video_ad_title_text);
        title_text.setText(bundle.getString("title"));

        no = dialog.findViewById(R.id.video_ad_btn_no);
        no.setOnClickListener(this);

        yes = dialog.findViewById(R.id.video_ad_btn_yes);
        yes.setOnClickListener(this);
        return dialog;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.video_ad_btn_no:
                startActivity(new Intent(getActivity(), HomeClass.class));
                break;
            case R.id.video_ad_btn_yes:
                getActivity().finishAffinity();
                startActivity(new Intent(getActivity(), HomeClass.class));
                break;
        }
    }
}
