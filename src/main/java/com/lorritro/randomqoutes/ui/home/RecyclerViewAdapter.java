/*
 * Fills a RecyclerView with one image tile per drawable resource id in the array it is given. The
 * position in that array is the only link between a tile and its detail screen: tapping a tile
 * opens Event_Detail_Activity with the position under the "number" extra.
 */
package com.lorritro.randomqoutes.ui.home;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorritro.randomqoutes.R;
import com.squareup.picasso.Picasso;

public class RecyclerViewAdapter  extends RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder> {
    int Image[];
    Context context;

    public RecyclerViewAdapter(Context context,int[]image) {
        this.context = context;
        this.Image =image;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.event_name_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        //Loading image with Picasso.
        Picasso.get().load(Image[position]).into(holder.imgview);

        holder.imgview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {

                Intent intent = new Intent(v.getContext(), Event_Detail_Activity.class);
                // The position is captured when the row is bound. If the array's order changes,
                // the receiver maps "number" to a different item.
                intent.putExtra("number", position);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return Image.length;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imgview;

        public ViewHolder(View itemView) {
            super(itemView);
            imgview = itemView.findViewById(R.id.imgView);

        }
    }
}
