/*
 * Fills app-local promo views with randomly picked bundled images, GIF icons and strings, and
 * sends each promo tap to loadqureka, which opens one configured link in a Custom Tab.
 * Inter_ads_dialog shows a spinner, then 900 ms later replaces it with a promo dialog whose
 * decline button closes it and starts the caller's intent; the static pd field is the one piece of
 * state shared across calls. The banner and both native variants only fill views the caller
 * already inflated, finding children by fixed ids, so each needs a layout that declares those ids.
 * Every index comes from its own Random whose bound equals the length of the array it picks from.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import java.util.Random;

import norsalin.hindienglishquizmaster.alllanguagesque.fullyoffline.R;
import norsalin.hindienglishquizmaster.alllanguagesque.fullyoffline.localad.SplashScreenActivity;

public class QurekaAds {


    /**
     * The spinner of the latest call to Inter_ads_dialog. Each call's delayed task dismisses its
     * own spinner, so a second call within the delay leaves none on screen.
     */
    public static ProgressDialog pd;

    /**
     * Must be called on a thread with a Looper, because new Handler() binds to the calling
     * thread's looper and the delayed task runs there; called from the UI thread, all dialog work
     * stays on it. The context should be an Activity, since the spinner and dialog need a window
     * to attach to, and the intent is started only when the user declines the promo.
     */
    public static void Inter_ads_dialog(final Context context, final Intent intent) {

        // Assigning both keeps the static field pointing at the newest spinner, while the final
        // local is what the anonymous task below captures and dismisses.
        final ProgressDialog pd = QurekaAds.pd = new ProgressDialog(context);

        pd.setMessage("Please Wait...");
        pd.show();
        // No reference to this Handler is kept, so the posted task cannot be cancelled and always
        // runs after the 900 ms delay.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                // A screen closed in the meantime has no window left to show the promo on.
                if (context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) return;
                // Dismissing a dialog that is no longer showing has no effect, so the spinner
                // stays dismissed across the later dismiss calls in this task.
                pd.dismiss();
                // requestWindowFeature has to come before setContentView, because Android rejects
                // window feature requests once content has been added.
                final Dialog dialog = new Dialog(context, R.style.AppTheme);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.qureka_inter_ad_dialog_ui);
                dialog.setTitle("Inter Ad Dialog");

                // All these ids are looked up in the dialog's content, so the layout must declare
                // each one; a missing id yields null and the first use of that view fails.
                ImageView adImageView = (ImageView) dialog.findViewById(R.id.img_interad);
                RelativeLayout fullAdLayout = (RelativeLayout) dialog.findViewById(R.id.full_ad);
                ImageView iconView = (ImageView) dialog.findViewById(R.id.ad_app_icon);
                TextView headlineTextView = (TextView) dialog.findViewById(R.id.ad_headline);
                TextView descTextView = (TextView) dialog.findViewById(R.id.ad_body);
                Button callToActionButton = (Button) dialog.findViewById(R.id.ad_call_to_action);

                CardView ncavAd = dialog.findViewById(R.id.ncavAd);

                // Both animations are loaded through the spinner's context.
                Animation animTopToBottom = AnimationUtils.loadAnimation(pd.getContext(), R.anim.top_to_bottom);
                // setAnimation only attaches the animation; with no explicit start time it plays
                // from the first frame the view is drawn, which is once the dialog is shown.
                ncavAd.setAnimation(animTopToBottom);

                Animation anim = AnimationUtils.loadAnimation(pd.getContext(), R.anim.bottom_to_top);
                fullAdLayout.setAnimation(anim);
                Random random = new Random();
                // nextInt(22) yields 0 to 21, and 21 picks the 22nd image; likewise 9 icons, 25
                // headlines, 25 descriptions and 3 button labels match their bounds, so no index
                // is out of range.
                int randomIndex = random.nextInt(22);

                Random icon = new Random();
                int iconIndex = icon.nextInt(9);

                Random txt = new Random();
                int txtIndex = txt.nextInt(25);
                Random txtDesc = new Random();
                int txtdescIndex = txtDesc.nextInt(25);

                Random btn = new Random();
                int btnIndex = btn.nextInt(3);

                // Anything thrown while loading drawables, starting Glide or setting text is
                // printed and swallowed, so the dialog still shows with whatever was filled before
                // the failure, and the click listeners below are still attached.
                try {
                    pd.dismiss();
                    int[] images = {R.drawable.inter_qureeka_1, R.drawable.inter_qureeka_2, R.drawable.inter_qureeka_3, R.drawable.inter_qureeka_4, R.drawable.inter_qureeka_5,
                            R.drawable.inter_qureeka_6, R.drawable.inter_qureeka_7, R.drawable.inter_qureeka_8, R.drawable.inter_qureeka_9, R.drawable.inter_qureeka_10,
                            R.drawable.inter_qureeka_11, R.drawable.inter_qureeka_12, R.drawable.inter_qureeka_13, R.drawable.inter_qureeka_14, R.drawable.inter_qureeka_15,
                            R.drawable.inter_qureeka_16, R.drawable.inter_qureeka_17, R.drawable.inter_qureeka_18, R.drawable.inter_qureeka_19, R.drawable.inter_qureeka_20, R.drawable.inter_qureeka_21, R.drawable.inter_qureeka_22};

                    // Glide gets an already-loaded Drawable rather than the resource id;
                    // Glide.with(context) ties the load to that context's lifecycle.
                    Glide.with(context).load(context.getResources().getDrawable(images[randomIndex])).into(adImageView);

                    int[] icons = {R.drawable.qureka_gif, R.drawable.qureka_gif1, R.drawable.qureka_gif2,
                            R.drawable.qureka_gif3, R.drawable.qureka_gif4, R.drawable.qureka_gif5, R.drawable.qureka_gif6, R.drawable.qureka_gif7, R.drawable.qureka_gif8};

                    Glide.with(context).load(context.getResources().getDrawable(icons[iconIndex])).into(iconView);

                    int[] headlineTxt = {R.string.qureka_ad_text_1, R.string.qureka_ad_text_2, R.string.qureka_ad_text_3,
                            R.string.qureka_ad_text_4, R.string.qureka_ad_text_5, R.string.qureka_ad_text_6,
                            R.string.qureka_ad_text_7, R.string.qureka_ad_text_8, R.string.qureka_ad_text_9, R.string.qureka_ad_text_10,
                            R.string.qureka_ad_text_11, R.string.qureka_ad_text_12, R.string.qureka_ad_text_13, R.string.qureka_ad_text_14,
                            R.string.qureka_ad_text_15, R.string.qureka_ad_text_16, R.string.qureka_ad_text_17, R.string.qureka_ad_text_18,
                            R.string.qureka_ad_text_19, R.string.qureka_ad_text_20, R.string.qureka_ad_text_21, R.string.qureka_ad_text_22,
                            R.string.qureka_ad_text_23, R.string.qureka_ad_text_24, R.string.qureka_ad_text_25};

                    // headlineTxt holds string resource ids, and setText(int) resolves the chosen
                    // id against the view's resources.
                    headlineTextView.setText(headlineTxt[txtIndex]);


                    int[] descTxt = {R.string.qureka_ad_text_desc_1, R.string.qureka_ad_text_desc_2, R.string.qureka_ad_text_desc_3,
                            R.string.qureka_ad_text_desc_4, R.string.qureka_ad_text_desc_5, R.string.qureka_ad_text_desc_6,
                            R.string.qureka_ad_text_desc_7, R.string.qureka_ad_text_desc_8, R.string.qureka_ad_text_desc_9,
                            R.string.qureka_ad_text_desc_10, R.string.qureka_ad_text_desc_11, R.string.qureka_ad_text_desc_12,
                            R.string.qureka_ad_text_desc_13, R.string.qureka_ad_text_desc_14, R.string.qureka_ad_text_desc_15,
                            R.string.qureka_ad_text_desc_16, R.string.qureka_ad_text_desc_17, R.string.qureka_ad_text_desc_18,
                            R.string.qureka_ad_text_desc_19, R.string.qureka_ad_text_desc_20, R.string.qureka_ad_text_desc_21,
                            R.string.qureka_ad_text_desc_22, R.string.qureka_ad_text_desc_23, R.string.qureka_ad_text_desc_24,
                            R.string.qureka_ad_text_desc_25};

                    descTextView.setText(descTxt[txtdescIndex]);

                    int[] btnTxt = {R.string.qureka_btn_text1, R.string.qureka_btn_text2, R.string.qureka_btn_text3};
                    callToActionButton.setText(btnTxt[btnIndex]);

                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The large image and the card both open the same link; neither dismisses the
                // dialog, so it is still on screen when the user comes back.
                adImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        loadqureka(context);
                    }
                });

                ncavAd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        loadqureka(context);
                    }
                });
                pd.dismiss();
                //show dialog on screen
                dialog.show();
                View declineButton = dialog.findViewById(R.id.declineButton);


                // Declining is the only path here that starts the caller's intent: it closes the
                // promo first, then launches through the dialog's context, which wraps the context
                // passed in.
                declineButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        dialog.getContext().startActivity(intent);
                    }
                });


            }

        }, 900);

        // Apart from the delayed task, a second dialog with the same layout is built, shown and
        // dismissed right away during the call itself; only the dialog built inside the task stays
        // on screen.
        final Dialog dialog = new Dialog(context, R.style.AppTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        //set content
        dialog.setContentView(R.layout.qureka_inter_ad_dialog_ui);
        dialog.setTitle("Inter Ad Dialog");
        //show dialog on screen
        dialog.show();
        dialog.dismiss();

    }

    /**
     * Opens the link held in SplashScreenActivity.Qureka_string_link in a Custom Tab with no
     * session attached; the field is read on each call, not stored here.
     */
    public static void loadqureka(final Context context) {
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder(null);
        // The extra goes on the builder's intent before build, so the built CustomTabsIntent
        // carries the default share menu item.
        builder.intent.putExtra(CustomTabsIntent.EXTRA_DEFAULT_SHARE_MENU_ITEM, true);


        CustomTabsIntent customTabsIntent = builder.build();
        Uri link = Uri.parse(SplashScreenActivity.Qureka_string_link);
        customTabsIntent.intent.setData(link);

        ContextCompat.startActivity(context, customTabsIntent.intent, null);
    }

    /**
     * view is the banner ImageView itself: an ImageView has no children, so findViewById returns
     * it only when its own id is qureka_banner, and null otherwise.
     */
    public static void qureka_Banner_ads(Context context, ImageView view) {
        ImageView adImageView;
        adImageView = (ImageView) view.findViewById(R.id.qureka_banner);

        Random random = new Random();
        // nextInt(5) yields 0 to 4, one index for each of the five banner drawables.
        int randomIndex = random.nextInt(5);
        try {
            int[] images = {R.drawable.qureka_banner_1, R.drawable.qureka_banner_2, R.drawable.qureka_banner_3, R.drawable.qureka_banner_4, R.drawable.qureka_banner_5};

            // If this load throws, the failure is printed and the image keeps its previous
            // content, but the tap listener below is still set.
            Glide.with(context).load(context.getResources().getDrawable(images[randomIndex])).into(adImageView);

        } catch (Exception e) {
            e.printStackTrace();
        }


        adImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadqureka(context);


            }
        });

    }

    /**
     * Fills a caller-inflated native-style promo; the container must hold the five ids looked up
     * below, and the whole card, not only the image, opens the link on tap.
     */
    public static void qureka_native_ads(Context context, LinearLayout view) {
        ImageView adImageView;
        ImageView iconView;
        TextView descTextView;
        TextView downloadTextView;
        LinearLayout ncavAd;
        adImageView = (ImageView) view.findViewById(R.id.adMediaBanner);
        iconView = (ImageView) view.findViewById(R.id.ad_app_icon);
        descTextView = (TextView) view.findViewById(R.id.adDescription);
        downloadTextView = (TextView) view.findViewById(R.id.ad_call_to_install);
        ncavAd = (LinearLayout) view.findViewById(R.id.ad_card);

        Random random = new Random();
        // The ten placeholder images here are a separate set from the 22 used by the dialog; each
        // bound again equals its array's length.
        int randomIndex = random.nextInt(10);

        Random icon = new Random();
        int iconIndex = icon.nextInt(9);

        Random txt = new Random();

        int txtdescIndex = txt.nextInt(25);

        Random btn = new Random();
        int btnIndex = btn.nextInt(3);

        try {


            int[] images = {R.drawable.qureka_banner_placeholder1, R.drawable.qureka_banner_placeholder2,
                    R.drawable.qureka_banner_placeholder3, R.drawable.qureka_banner_placeholder4, R.drawable.qureka_banner_placeholder5,
                    R.drawable.qureka_banner_placeholder6, R.drawable.qureka_banner_placeholder7,
                    R.drawable.qureka_banner_placeholder8, R.drawable.qureka_banner_placeholder9, R.drawable.qureka_banner_placeholder10};


            Glide.with(context).load(context.getResources().getDrawable(images[randomIndex])).into(adImageView);

            int[] icons = {R.drawable.qureka_gif, R.drawable.qureka_gif1, R.drawable.qureka_gif2,
                    R.drawable.qureka_gif3, R.drawable.qureka_gif4, R.drawable.qureka_gif5, R.drawable.qureka_gif6, R.drawable.qureka_gif7, R.drawable.qureka_gif8};

            Glide.with(context).load(context.getResources().getDrawable(icons[iconIndex])).into(iconView);

            // Here the headline strings fill the description view, and no longer body text is set.
            int[] descTxt = {R.string.qureka_ad_text_1, R.string.qureka_ad_text_2, R.string.qureka_ad_text_3,
                    R.string.qureka_ad_text_4, R.string.qureka_ad_text_5, R.string.qureka_ad_text_6,
                    R.string.qureka_ad_text_7, R.string.qureka_ad_text_8, R.string.qureka_ad_text_9, R.string.qureka_ad_text_10,
                    R.string.qureka_ad_text_11, R.string.qureka_ad_text_12, R.string.qureka_ad_text_13, R.string.qureka_ad_text_14,
                    R.string.qureka_ad_text_15, R.string.qureka_ad_text_16, R.string.qureka_ad_text_17, R.string.qureka_ad_text_18,
                    R.string.qureka_ad_text_19, R.string.qureka_ad_text_20, R.string.qureka_ad_text_21, R.string.qureka_ad_text_22,
                    R.string.qureka_ad_text_23, R.string.qureka_ad_text_24, R.string.qureka_ad_text_25};

            descTextView.setText(descTxt[txtdescIndex]);

            int[] btnTxt = {R.string.qureka_btn_text1, R.string.qureka_btn_text2, R.string.qureka_btn_text3};
            downloadTextView.setText(btnTxt[btnIndex]);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Only the card gets a listener; the image, icon and texts inside it have none of their
        // own here.
        ncavAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadqureka(context);
            }
        });
    }

    /**
     * Smaller variant with no main image: it fills an icon, a headline line, a body line and a
     * button label, and uses ad_card_small as the tap target.
     */
    public static void qureka_small_native_ads(Context context, LinearLayout view) {

        ImageView iconView;
        TextView descTextView;
        TextView bodyTextView;
        TextView downloadTextView;
        LinearLayout ncavAd;

        iconView = (ImageView) view.findViewById(R.id.ad_app_icon);
        descTextView = (TextView) view.findViewById(R.id.adDescription);
        downloadTextView = (TextView) view.findViewById(R.id.ad_call_to_install);
        ncavAd = (LinearLayout) view.findViewById(R.id.ad_card_small);
        bodyTextView = (TextView) view.findViewById(R.id.ad_body);

        Random icon = new Random();
        int iconIndex = icon.nextInt(9);

        Random txt = new Random();

        int txtdescIndex = txt.nextInt(25);

        Random btn = new Random();
        int btnIndex = btn.nextInt(3);
        Random txt2 = new Random();

        // The body index is drawn independently of the headline index, so the two texts can come
        // from different entries of their lists.
        int bodyIndex = txt2.nextInt(25);
        try {


            int[] icons = {R.drawable.qureka_gif, R.drawable.qureka_gif1, R.drawable.qureka_gif2,
                    R.drawable.qureka_gif3, R.drawable.qureka_gif4, R.drawable.qureka_gif5, R.drawable.qureka_gif6, R.drawable.qureka_gif7, R.drawable.qureka_gif8};

            Glide.with(context).load(context.getResources().getDrawable(icons[iconIndex])).into(iconView);

            int[] descTxt = {R.string.qureka_ad_text_1, R.string.qureka_ad_text_2, R.string.qureka_ad_text_3,
                    R.string.qureka_ad_text_4, R.string.qureka_ad_text_5, R.string.qureka_ad_text_6,
                    R.string.qureka_ad_text_7, R.string.qureka_ad_text_8, R.string.qureka_ad_text_9, R.string.qureka_ad_text_10,
                    R.string.qureka_ad_text_11, R.string.qureka_ad_text_12, R.string.qureka_ad_text_13, R.string.qureka_ad_text_14,
                    R.string.qureka_ad_text_15, R.string.qureka_ad_text_16, R.string.qureka_ad_text_17, R.string.qureka_ad_text_18,
                    R.string.qureka_ad_text_19, R.string.qureka_ad_text_20, R.string.qureka_ad_text_21, R.string.qureka_ad_text_22,
                    R.string.qureka_ad_text_23, R.string.qureka_ad_text_24, R.string.qureka_ad_text_25};

            descTextView.setText(descTxt[txtdescIndex]);

            int[] bodytxt = {R.string.qureka_ad_text_desc_1, R.string.qureka_ad_text_desc_2, R.string.qureka_ad_text_desc_3,
                    R.string.qureka_ad_text_desc_4, R.string.qureka_ad_text_desc_5, R.string.qureka_ad_text_desc_6,
                    R.string.qureka_ad_text_desc_7, R.string.qureka_ad_text_desc_8, R.string.qureka_ad_text_desc_9,
                    R.string.qureka_ad_text_desc_10, R.string.qureka_ad_text_desc_11, R.string.qureka_ad_text_desc_12,
                    R.string.qureka_ad_text_desc_13, R.string.qureka_ad_text_desc_14, R.string.qureka_ad_text_desc_15,
                    R.string.qureka_ad_text_desc_16, R.string.qureka_ad_text_desc_17, R.string.qureka_ad_text_desc_18,
                    R.string.qureka_ad_text_desc_19, R.string.qureka_ad_text_desc_20, R.string.qureka_ad_text_desc_21,
                    R.string.qureka_ad_text_desc_22, R.string.qureka_ad_text_desc_23, R.string.qureka_ad_text_desc_24,
                    R.string.qureka_ad_text_desc_25};

            // bodytxt holds the longer description strings, while descTextView above got a
            // headline string.
            bodyTextView.setText(bodytxt[bodyIndex]);

            int[] btnTxt = {R.string.qureka_btn_text1, R.string.qureka_btn_text2, R.string.qureka_btn_text3};
            downloadTextView.setText(btnTxt[btnIndex]);

        } catch (Exception e) {
            e.printStackTrace();
        }

        ncavAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadqureka(context);
            }
        });

    }
}
