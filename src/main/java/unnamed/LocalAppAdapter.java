/*
 * Each bind sets the name and a click that opens the item's link. It then starts a new thread that
 * downloads and decodes the icon and posts the bitmap back to the view. The list is read on every
 * bind and count, so its size and order decide the cells.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.List;

import norsalin.hindienglishquizmaster.alllanguagesque.fullyoffline.R;

/**
 * Shows each app of a local list as a cell with its icon and name; a tap opens the app's link.
 */
public class LocalAppAdapter extends RecyclerView.Adapter<LocalAppAdapter.Holder> {
    public final Activity activity;
    public final List<LocalAppItem> items;

    public LocalAppAdapter(Activity activity, List<LocalAppItem> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the cell itself; parent only supplies
        // layout parameters.
        return new Holder(LayoutInflater.from(activity).inflate(R.layout.item_local_app, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        LocalAppItem item = items.get(position);
        holder.name.setText(item.name);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // If no installed app can handle the parsed link, startActivity throws
                // ActivityNotFoundException.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.link)));
            }
        });
        // The icon is fetched off the main thread; a cell whose icon cannot be had keeps its blank.
        new Thread(new Runnable() {
            public void run() {
                // try-with-resources closes the stream, also when decoding fails.
                try (InputStream in = new URL(item.icon).openStream()) {
                    // decodeStream returns null for data it cannot decode, and
                    // setImageBitmap(null) leaves the icon empty.
                    Bitmap icon = BitmapFactory.decodeStream(in);
                    // A view may only be changed on its UI thread, so the bitmap is posted rather
                    // than set from here.
                    holder.icon.post(() -> holder.icon.setImageBitmap(icon));
                } catch (IOException e) {
                    // A malformed URL raises MalformedURLException, a subclass of IOException, so
                    // it lands here too.
                    e.printStackTrace();
                }
            }
        }).start();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView name;

        public Holder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.app_icon);
            name = (TextView) itemView.findViewById(R.id.app_name);
        }
    }
}
