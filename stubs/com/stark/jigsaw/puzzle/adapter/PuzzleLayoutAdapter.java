package com.stark.jigsaw.puzzle.adapter;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.jigsaw.puzzle.PuzzleLayout;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the maker's puzzle library: a list of layout previews, drawn into the item layout's first ImageView; a tap hands over the layout. */
public class PuzzleLayoutAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface OnItemClickListener {
        void onItemClick(PuzzleLayout layout);
    }

    private final int itemLayoutId;
    private List<PuzzleLayout> layouts = new ArrayList<>();
    private OnItemClickListener listener;

    public PuzzleLayoutAdapter(int itemLayoutId) {
        this.itemLayoutId = itemLayoutId;
    }

    public void setListDatas(List<PuzzleLayout> layouts) {
        this.layouts = layouts;
        notifyDataSetChanged();
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return layouts.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(itemLayoutId, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PuzzleLayout layout = layouts.get(position);
        Bitmap preview = Bitmap.createBitmap(96, 96, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(preview);
        Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
        Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);
        fill.setColor(Color.LTGRAY);
        line.setStyle(Paint.Style.STROKE);
        line.setStrokeWidth(4);
        line.setColor(Color.WHITE);
        for (int i = 0; i < layout.getAreaCount(); i++) {
            canvas.drawPath(layout.getAreaPath(i, 96, 96), fill);
            canvas.drawPath(layout.getAreaPath(i, 96, 96), line);
        }
        ImageView image = findImage(holder.itemView);
        if (image != null) image.setImageBitmap(preview);
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) listener.onItemClick(layout);
        });
    }

    private static ImageView findImage(View view) {
        if (view instanceof ImageView) return (ImageView) view;
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            ImageView found = findImage(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}
