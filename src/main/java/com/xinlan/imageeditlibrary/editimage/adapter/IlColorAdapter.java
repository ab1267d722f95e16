/*
 * A RecyclerView adapter that shows one color swatch for each int in the list, with a single
 * selected index drawn differently. Tapping a swatch reports its index and color to the listener
 * and then moves the selection, which redraws only the old and the new row.
 */
package com.xinlan.imageeditlibrary.editimage.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.xinlan.imageeditlibrary.R;
import com.xinlan.imageeditlibrary.editimage.view.RoundRectView;

import java.util.List;

public class IlColorAdapter extends RecyclerView.Adapter<IlColorAdapter.ColorViewHolder> {


    public class ColorViewHolder extends RecyclerView.ViewHolder {
        public RoundRectView   colorPanelView;
        public ColorViewHolder(View itemView) {
            super(itemView);
            colorPanelView = itemView.findViewById(R.id.color_view);
        }

    }

    public List<Integer>mDatas;
    private ColorSelectListener mCallback;
    /**
     * Starts at 0, so the first swatch is drawn as selected before any tap; the value is not
     * checked against the list size.
     */
    private int selectedIndex =0;

    public IlColorAdapter(List<Integer> mDatas, ColorSelectListener mCallback) {
        this.mDatas = mDatas;
        this.mCallback = mCallback;
    }

    @Override
    @NonNull
    public ColorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.il_view_color_panel2, parent, false);
        return new ColorViewHolder(view);
    }



    @Override
    public void onBindViewHolder(@NonNull ColorViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Each rebind passes the color and a flag for whether this row is the selected one.
        holder.colorPanelView.setColor(mDatas.get(position),position == selectedIndex);
        holder.colorPanelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a callback, a tap neither reports a color nor moves the selection.
                if(mCallback!=null){
                    // Uses the position captured when the row was bound, not the holder's current
                    // adapter position.
                    mCallback.onColorSelected(position,mDatas.get(position));
                    setSelectedIndex(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas != null ? mDatas.size() : 0;
    }
    public int getSelectedIndex(){
        return selectedIndex;
    }
    public void setSelectedIndex(int index){
        // The old row is redrawn before the index changes and the new row after it; for example,
        // going from 2 to 5 redraws rows 2 and 5, and reselecting the same index redraws that one
        // row twice.
        notifyItemChanged(selectedIndex);
        selectedIndex =  index;
        notifyItemChanged(selectedIndex);
    }
    public interface ColorSelectListener{
        void onColorSelected(int index,int colorCode);
    }
}
