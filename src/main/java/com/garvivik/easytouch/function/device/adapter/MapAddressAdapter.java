/*
 * Shows T9s4gDeviceTraceBean entries as rows of update time and location, using a plain
 * RecyclerView.Adapter over the list given at construction. The list is kept by reference and read
 * on every bind and count, so changes to it show only after the adapter is notified.
 */
package com.garvivik.easytouch.function.device.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.entity.device.T9s4gDeviceTraceBean;

import java.util.List;

public class MapAddressAdapter extends RecyclerView.Adapter<MapAddressAdapter.MyViewHolder> {
    private Context context;
    private View inflater;
    private List<T9s4gDeviceTraceBean> list;
    public MapAddressAdapter(Context context, List<T9s4gDeviceTraceBean> list) {
        this.context=context;
        this.list=list;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflated row is stored in the inflater field, which each new holder overwrites.
        inflater = LayoutInflater.from(context).inflate(R.layout.item_map_address, parent, false);
        MyViewHolder holder = new MyViewHolder(inflater);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The creation time gets a fixed label in front, and the location is shown as is.
        holder.textView.setText("更新时间："+list.get(position).getCreated_at());
        holder.textView1.setText(list.get(position).getLocation());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder{
TextView textView,textView1;
        public MyViewHolder(View itemView) {
            super(itemView);
            // The two TextViews are looked up once per holder, not on every bind.
            textView=(TextView) itemView.findViewById(R.id.time);
            textView1=(TextView) itemView.findViewById(R.id.address);
        }
    }

}
