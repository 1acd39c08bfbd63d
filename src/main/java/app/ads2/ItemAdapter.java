/*
 * Feeds a RecyclerView with ListItem rows. onCreateViewHolder inflates the row layout and caches
 * its title, subtitle and image views in an ItemViewHolder. onBindViewHolder fills those views
 * from the item at the bound position and attaches a NavigationClickListener. The public activity
 * and items fields must be set before the list is shown, because inflation and getItemCount read
 * them.
 */
package app.ads2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seltetro.lungs.respiratory.diseases.MainActivity;
import com.seltetro.lungs.respiratory.diseases.R;

import java.util.ArrayList;

import model.ListItem;

public final class ItemAdapter
  extends RecyclerView.Adapter {
  /**
   * Used as the inflation context, and read by the click listener to start the next screen.
   */
  public MainActivity activity;
  public ArrayList<ListItem> items;

  @Override
  public final int getItemCount() {
    return this.items.size();
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) { 
    ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
    ListItem listItem = this.items.get(i);
    itemViewHolder.titleView.setText(listItem.title);
    itemViewHolder.subtitleView.setText(listItem.subtitle);
    itemViewHolder.imageView.setImageResource(R.drawable.ic_chevron_right);
    // A new listener is made on each bind, so a recycled row always opens the item it shows now;
    // the position it carries decides the ad cadence.
    itemViewHolder.itemView.setOnClickListener(new NavigationClickListener(this, i, listItem));
  }
  
  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) 
  {   
    // attachToRoot is false because the RecyclerView adds the row to itself.
    View layout = LayoutInflater.from(activity).inflate(R.layout.item_layout, viewGroup, false);
    ItemViewHolder holder = new ItemViewHolder(layout);
    holder.titleView = (TextView) layout.findViewById(R.id.item_title);
    holder.subtitleView = (TextView) layout.findViewById(R.id.item_subtitle);
    holder.imageView = (ImageView) layout.findViewById(R.id.item_image);
   return holder;
  }

 public final class ItemViewHolder
  extends RecyclerView.ViewHolder 
  {
    public TextView titleView;
    public TextView subtitleView;
    public ImageView imageView;

    public ItemViewHolder(View view) {
      super(view);
    }
  }
}
