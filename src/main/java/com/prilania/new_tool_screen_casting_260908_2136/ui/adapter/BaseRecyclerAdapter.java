/*
 * Keeps its items in one private list and tells RecyclerView about each single insert or removal,
 * so only the affected row is redrawn.
 */
package com.prilania.new_tool_screen_casting_260908_2136.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** A list adapter over its own item list; subclasses make and bind the holders. */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    protected LayoutInflater mLayoutInflater;
    private final List<T> mDatas = new ArrayList<>();

    public BaseRecyclerAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
    }

    public T getItem(int position) {
        // An index outside 0 to size-1 gives null instead of an exception.
        return position >= 0 && position < mDatas.size() ? mDatas.get(position) : null;
    }

    public List<T> getAllDatas() {
        // This is the live list: changing it directly sends no notification to the view.
        return mDatas;
    }

    public void addItem(T item) {
        mDatas.add(item);
        // The new item is always last; with 2 items before the add, it is announced at index 2.
        notifyItemInserted(mDatas.size() - 1);
    }

    public void reMoveItem(T item) {
        // Finds the first element equal to item by equals; an item not in the list changes nothing
        // and sends no notification.
        int i = mDatas.indexOf(item);
        if (i >= 0) {
            mDatas.remove(i);
            notifyItemRemoved(i);
        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }
}
