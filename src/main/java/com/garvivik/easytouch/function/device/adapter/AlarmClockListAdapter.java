/*
 * Adapter for a list of DevAlarm entries with three callbacks given at construction: tapping the
 * row, tapping the delete icon and flipping the on/off switch. The switch handler writes the new
 * state into the DevAlarm object before reporting it, so the change callback receives the updated
 * alarm. All three callbacks are called without null checks, so each must be non-null for its view
 * to be tapped.
 */
package com.garvivik.easytouch.function.device.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.databinding.AlarmClockListItemBinding;
import com.garvivik.easytouch.listener.OnItemClickListener;
import com.garvivik.easytouch.support.view.swiperefresh.adapter.BaseRecyclerViewAdapter;
import com.zendatro.csslibrary.DevAlarm;

public class AlarmClockListAdapter extends BaseRecyclerViewAdapter<DevAlarm> {
    private OnItemClickListener<DevAlarm> onItemClickListener;
    private OnItemClickListener<DevAlarm> onItemDelListener;
    private OnItemClickListener<DevAlarm> onItemChangeListener;
    private View.OnClickListener unBindListener;
    public AlarmClockListAdapter(Context context, OnItemClickListener<DevAlarm> onItemClickListener, OnItemClickListener<DevAlarm> onItemDelListener,OnItemClickListener<DevAlarm> onItemChangeListener) {
        super(context);
        this.onItemClickListener=onItemClickListener;
        this.onItemDelListener=onItemDelListener;
        this.onItemChangeListener=onItemChangeListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        AlarmClockListItemBinding binding =
                DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()),
                        R.layout.alarm_clock_list_item,
                        parent,
                        false);
        ItemViewHolder viewHolder = new ItemViewHolder(binding.getRoot());
        viewHolder.binding = binding;
        return viewHolder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        // final so the three listeners below can capture the alarm for this row; each bind
        // replaces them, so a recycled row acts on the alarm it now shows.
        final DevAlarm alarm=getDataSet().get(position);
        viewHolder.binding.imageView24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemDelListener.onClick(alarm);
            }
        });
        // The listener is installed before setVo. If the binding then sets the switch from this
        // alarm, the check below sees equal values and reports nothing. For example, an alarm with
        // isStart true bound to a checked switch makes no call. Switching it off gives false !=
        // true, sets start to false and calls onItemChangeListener once.
        viewHolder.binding.switch4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // only report real changes, not the state set while binding
                if(isChecked!=alarm.isStart()){
                    // The alarm object held in the adapter's data set is changed in place, so the
                    // list already holds the new state when the callback runs.
                    alarm.setStart(isChecked);
                    onItemChangeListener.onClick(alarm);
                }
            }
        });
        viewHolder.binding.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap anywhere on the row container passes the same alarm object to the item
                // click callback.
                onItemClickListener.onClick(alarm);
            }
        });
        viewHolder.binding.setVo(alarm);
        // Bindings are applied immediately so the switch reflects this alarm before the row is
        // shown.
        viewHolder.binding.executePendingBindings();
    }

    public static class   ItemViewHolder extends RecyclerView.ViewHolder {
        private AlarmClockListItemBinding binding;
        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }

}
