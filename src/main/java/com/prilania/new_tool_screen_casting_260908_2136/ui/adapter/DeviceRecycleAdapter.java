/*
 * Shows the cast devices found on the network in a RecyclerView and tracks which one the user
 * picked. Device discovery callbacks add and remove list items. When they arrive off the main
 * thread they are posted to a main-thread Handler, so the list is only mutated on the main thread.
 * A row tap stores the chosen device, reports it to the selection listener and rebinds every row
 * so that the highlight moves. After each add or remove, an optional listener learns whether the
 * list is now empty.
 */
package com.prilania.new_tool_screen_casting_260908_2136.ui.adapter;

import app.core.AppStatus;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.dlna.cast.dmc.OnDeviceRegistryListener;
import com.prilania.new_tool_screen_casting_260908_2136.databinding.ItemDeviceBinding;

public class DeviceRecycleAdapter extends BaseRecyclerAdapter<AppStatus<?, ?, ?>> implements OnDeviceRegistryListener {
    /**
     * Bound to the main looper, so posted work runs on the UI thread whichever thread the
     * discovery callback came from.
     */
    private final Handler mHandler;
    private final OnItemSelectedListener mOnItemSelectedListener;
    /**
     * Stays null until the first selection. While it is null, isSelected returns false for every
     * row.
     */
    private AppStatus<?, ?, ?> mSelectedDevice;
    private DeviceListChangedListener mOnDeviceListChangedListener;

    public DeviceRecycleAdapter(Context context, OnItemSelectedListener onItemSelectedListener) {
        super(context);
        mHandler = new Handler(Looper.getMainLooper());
        mOnItemSelectedListener = onItemSelectedListener;
    }


    private boolean isSelected(int position) {
        AppStatus<?, ?, ?> device = getItem(position);
        if (device == null || mSelectedDevice == null) {
            return false;
        }
        // Devices are matched by their UDN identifier string, not by object identity. A fresh
        // object announced for the same device is therefore still shown as selected.
        return device.getIdentity().getUdn().getIdentifierString().equals(mSelectedDevice.getIdentity().getUdn().getIdentifierString());
    }

    private void notifyListChanged() {
        if (mOnDeviceListChangedListener != null) {
            // Sends true when at least one device is listed and false once the last one is
            // removed, so a caller can swap between the list and an empty state.
            mOnDeviceListChangedListener.onHasDataChanged(!getAllDatas().isEmpty());
        }
    }

    public AppStatus<?, ?, ?> getCastDevice() {
        return mSelectedDevice;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // The click listener is reinstalled on every bind because holders are recycled between
        // positions.
        holder.itemView.setOnClickListener(view -> {
            // The position is read at click time. NO_POSITION means the holder has no current
            // position, so the click is ignored.
            int clickedPosition = holder.getAdapterPosition();
            if (clickedPosition != RecyclerView.NO_POSITION) {
                setSelectedDevice(getItem(clickedPosition));
            }
        });
        // Only DeviceViewHolder rows get the device and selection state bound. A holder of any
        // other type keeps only the click handler.
        if (holder instanceof DeviceViewHolder) {
            DeviceViewHolder viewHolder = (DeviceViewHolder) holder;
            viewHolder.getViewDataBinding().setDevice(getItem(position));
            viewHolder.getViewDataBinding().setIsSelected(isSelected(position));
        }
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DeviceViewHolder(ItemDeviceBinding.inflate(mLayoutInflater, parent, false));
    }

    @Override
    public void onDeviceAdded(AppStatus<?, ?, ?> device) {
        LogUtils.d("onDeviceAdded" + device.getDetails().getFriendlyName());
        // Skips a device already in the list, so a repeated announcement adds it only once.
        // Off the main thread, the check, the add and the listener call are posted together. The
        // check then sees every change posted before it, and the listener the list after the change.
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (!getAllDatas().contains(device)) {
                        addItem(device);
                        notifyListChanged();
                    }
                }
            });
        } else if (!getAllDatas().contains(device)) {
            addItem(device);
            notifyListChanged();
        }
    }

    /**
     * Mirrors onDeviceAdded. A device is only removed, and the listener only told, when it is
     * actually in the list, so a repeated removal is ignored.
     */
    @Override
    public void onDeviceRemoved(AppStatus<?, ?, ?> device) {
        LogUtils.d("onDeviceRemoved" + device.getDetails().getFriendlyName());
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (getAllDatas().contains(device)) {
                        reMoveItem(device);
                        notifyListChanged();
                    }
                }
            });
        } else if (getAllDatas().contains(device)) {
            reMoveItem(device);
            notifyListChanged();
        }
    }

    /**
     * Updates are only logged. The row keeps the data bound at add time until the whole list is
     * rebound.
     */
    @Override
    public void onDeviceUpdated(AppStatus<?, ?, ?> device) {
        LogUtils.d("onDeviceUpdated" + device.getDetails().getFriendlyName());
    }

    public void setOnDeviceListChangedListener(DeviceListChangedListener deviceListChangedListener) {
        mOnDeviceListChangedListener = deviceListChangedListener;
    }

    /**
     * The listener is always told selected is true, even when null is passed. The full rebind lets
     * the old row drop its highlight and the new row gain it.
     */
    public void setSelectedDevice(AppStatus<?, ?, ?> selectedDevice) {
        mSelectedDevice = selectedDevice;
        mOnItemSelectedListener.onItemSelected(mSelectedDevice, true);
        notifyDataSetChanged();
    }

    public class DeviceViewHolder extends BaseViewHolder<ItemDeviceBinding> {

        public DeviceViewHolder(ItemDeviceBinding binding) {
            super(binding);
        }
    }

    public interface DeviceListChangedListener {
        void onHasDataChanged(boolean hasData);
    }

    public interface OnItemSelectedListener {
        void onItemSelected(AppStatus<?, ?, ?> device, boolean selected);
    }
}
