/*
 * RecyclerView adapter that shows each color int in mDatas as a RoundRectView swatch and tracks
 * one selected position. A tap first reports the position and color to the ColorSelectListener,
 * then moves the highlight through setSelectedIndex.
 */
package com.example.videoedit.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hfbf.gyqlfg.R;
import com.example.videoedit.view.RoundRectView;

import java.util.List;

public class VeColorAdapter extends RecyclerView.Adapter<VeColorAdapter.ColorViewHolder> {
    public List<Integer> mDatas;
    private ColorSelectListener mCallback;
    /**
     * Starts at 0, so the first swatch is drawn as selected before any tap.
     */
    private int selectedIndex = 0;

    public VeColorAdapter(List<Integer> list, ColorSelectListener colorSelectListener) {
        this.mDatas = list;
        this.mCallback = colorSelectListener;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        // A null list shows as an empty list instead of failing.
        if (this.mDatas != null) {
            return this.mDatas.size();
        }
        return 0;
    }

    public int getSelectedIndex() {
        return this.selectedIndex;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(@NonNull ColorViewHolder colorViewHolder, @SuppressLint({"RecyclerView"}) final int position) {
        colorViewHolder.colorPanelView.setFillColor(this.mDatas.get(position).intValue(), position == this.selectedIndex);
        colorViewHolder.colorPanelView.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View v) {
                // With no listener a tap does nothing, not even moving the highlight. Because the
                // listener runs first, getSelectedIndex still returns the old position inside the
                // callback.
                if (VeColorAdapter.this.mCallback != null) {
                    VeColorAdapter.this.mCallback.onColorSelected(position, VeColorAdapter.this.mDatas.get(position).intValue());
                    VeColorAdapter.this.setSelectedIndex(position);
                }
            }
        });
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    @NonNull
    public ColorViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new ColorViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.ve_item_color, viewGroup, false));
    }

    public void setSelectedIndex(int index) {
        // Notifies the old position before overwriting it so that both rows rebind: with 2
        // selected and a tap on 5, row 2 redraws unselected and row 5 redraws selected. Tapping
        // the row that is already selected notifies that row twice.
        notifyItemChanged(this.selectedIndex);
        this.selectedIndex = index;
        notifyItemChanged(index);
    }

    public interface ColorSelectListener {
        /**
         * position is the adapter position; color is the color value stored at that position.
         */
        void onColorSelected(int position, int color);
    }

    public class ColorViewHolder extends RecyclerView.ViewHolder {
        public RoundRectView colorPanelView;

        public ColorViewHolder(View view) {
            super(view);
            this.colorPanelView = view.findViewById(R.id.color_view);
        }
    }
}
