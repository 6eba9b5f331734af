/*
 * Feeds the editor's bottom grid in one of three modes chosen by the name string. "font" shows one
 * sample row per font and applies the tapped font. "background" shows drawable thumbnails and
 * applies the tapped one to the quote layout. "color" yields a single row with both views hidden.
 * Taps write straight to EditorQoutesActivity's static views, so an editor must have run onCreate
 * before any row is clicked.
 */
package com.lorritro.randomqoutes.ui.home;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lorritro.randomqoutes.Constants;
import com.lorritro.randomqoutes.R;

public class EditorRecylerviewAdapter extends RecyclerView.Adapter<EditorRecylerviewAdapter.ViewHolder> {
   Context context;
    int[] items;
   /**
    * Any string other than the three modes binds nothing but still reports items.length rows.
    */
   String name;



    public EditorRecylerviewAdapter(Context context, int[] items,String name) {
        this.context = context;
        this.items=items;
        this.name=name;

    }



    @NonNull
    @Override
    public EditorRecylerviewAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.editorqoutes,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull EditorRecylerviewAdapter.ViewHolder holder, int position) {


        if ("font".equals(name))
        {
            holder.imageView.setVisibility(View.GONE);
            // Reads Constants.Font by position rather than items. This lines up because the
            // activity passes Constants.Font as items, which also sets the row count.
            final Typeface typeface=ResourcesCompat.getFont(context,Constants.Font[position]);
            holder.textView.setTypeface(typeface);
            holder.textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    EditorQoutesActivity.qoutestext.setTypeface(typeface);
                    // Sets the font on both the EditText and the fixed text view, so it applies in
                    // either editor mode.
                    EditorQoutesActivity.editqoutetext.setTypeface(typeface);
                }
            });
        }

        else if("background".equals(name))
        {
            // Rows are reused across modes, so both views have their visibility set explicitly on
            // each bind.
            holder.textView.setVisibility(View.GONE);
            holder.imageView.setVisibility(View.VISIBLE);
            holder.imageView.setBackgroundResource(items[position]);
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                      // Uses the position captured at bind time, so the grid's drawable is the one
                      // applied to the quote layout.
                      EditorQoutesActivity.qoutelayout.setBackgroundResource(items[position]);
                }
            });
        }
        else if ("color".equals(name))
        {
            holder.textView.setVisibility(View.GONE);
            holder.imageView.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        // Color mode always has exactly one row, and items are not read.
        if ("color".equals(name)){
            return 1;
        }

        return items.length;
    }

   public static class ViewHolder extends RecyclerView.ViewHolder
   {
       public TextView textView;
       ImageView imageView;

       public ViewHolder(View itemView) {
           super(itemView);
           textView=itemView.findViewById(R.id.itemname);
           imageView=itemView.findViewById(R.id.backgroundimage);

       }
   }



}
