package com.garvivik.easytouch.function.device.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telvobex.talk.utils.SharedPreferenceUtil;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.databinding.DeviceListItemBinding;
import com.garvivik.easytouch.entity.device.DeviceVO;
import com.garvivik.easytouch.listener.OnItemClickListener;
import com.garvivik.easytouch.support.view.swiperefresh.adapter.BaseRecyclerViewAdapter;

/**
 * Row adapter for bound devices. isDevice() picks the row behaviour: 0 gets dial, wear status,
 * unread dot and unbind; 1 gets a connection icon and a battery line. No other value binds
 * anything.
 */
public class DeviceListAdapter extends BaseRecyclerViewAdapter<DeviceVO> {

    private OnItemClickListener<DeviceVO> unBindListener;
    private OnItemClickListener<DeviceVO> onItemClickListener;

    /**
     * Either listener may be null; every click handler checks before calling it.
     */
    public DeviceListAdapter(Context context, OnItemClickListener<DeviceVO> unBindListener, OnItemClickListener<DeviceVO> onItemClickListener) {
        super(context);
        this.unBindListener = unBindListener;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        DeviceListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.device_list_item, parent, false);
        ItemViewHolder holder = new ItemViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        final DeviceVO deviceVO = getDataSet().get(position);

        // Each branch rewires every listener on each bind because holders are reused for other
        // devices.
        if (deviceVO.isDevice() == 0) {
            viewHolder.binding.wearTip.setVisibility(View.VISIBLE);
            viewHolder.binding.imageView25.setVisibility(View.VISIBLE);

            //call
            viewHolder.binding.callBtn.setImageResource(R.drawable.main_call_icon);
            viewHolder.binding.callBtn.setTag(deviceVO);
            viewHolder.binding.callBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // ACTION_DIAL only opens the dialer with the number filled in. It does not
                    // place the call, so no call permission is needed. A phone of 12345 gives
                    // "tel:12345".
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + deviceVO.getPhone());
                    intent.setData(data);
                    mContext.startActivity(intent);
                }
            });
            viewHolder.binding.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onClick(deviceVO);
                    }
                }
            });
            //佩戴
            if (deviceVO.getR_type() == 1) {
                // r_type 1 counts as worn. Any other value, including 0, shows the not-worn text
                // and icon.
                viewHolder.binding.wearTip.setText("已佩戴");
                viewHolder.binding.wearTip.setTextColor(Color.parseColor("#88FF00"));
                viewHolder.binding.imageView25.setImageResource(R.drawable.watch_on_line);
            } else {
                viewHolder.binding.wearTip.setText("未佩戴");
                viewHolder.binding.wearTip.setTextColor(Color.parseColor("#D14432"));
                //未佩戴
                viewHolder.binding.imageView25.setImageResource(R.drawable.watch_no_wear);

            }
            //未读消息
            int count = SharedPreferenceUtil.getInt(deviceVO.getDeviceid() + "group");
            // The unread count is stored per device under the id plus "group", so id 42 reads key
            // "42group". Above zero shows the dot; zero or less hides it.
            Log.e("Test", "deviceId==" + deviceVO.getDeviceid() + "   unreadMsgCount===" + count);
            if (count > 0) {
                viewHolder.binding.unReadMsgImg.setVisibility(View.VISIBLE);
            } else {
                viewHolder.binding.unReadMsgImg.setVisibility(View.GONE);
            }
            //unbind
            viewHolder.binding.unbindBtn.setTag(deviceVO.getDeviceid() + "-" + deviceVO.getVendor());
            // getVendor() must be non-null here or equals throws. For vendors "2", "5" and "6"
            // textView10 is blanked. Other vendors leave it unchanged here.
            if (deviceVO.getVendor().equals("2") || deviceVO.getVendor().equals("5") || deviceVO.getVendor().equals("6")) {
                viewHolder.binding.textView10.setText("");
            }
            // The unbind tag is the string "<deviceid>-<vendor>", e.g. "42-5". In the Bluetooth
            // branch the tag is the DeviceVO itself, so code reading the tag must handle both.
            viewHolder.binding.unbindBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (unBindListener != null) {
                        unBindListener.onClick(deviceVO);
                    }
                }
            });

            // executePendingBindings right after setVo makes the row show this device at once, not
            // on the next frame with the recycled holder's values.
            viewHolder.binding.setVo(deviceVO);
            viewHolder.binding.executePendingBindings();

        } else if (deviceVO.isDevice() == 1)
        {

            //bt图标
            viewHolder.binding.callBtn.setImageResource(R.drawable.icon_bt_connected);
            // Here callBtn shows the connection icon and, like unbindBtn, hands the device to
            // unBindListener.
            viewHolder.binding.callBtn.setTag(deviceVO);
            viewHolder.binding.callBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (unBindListener != null) {
                        unBindListener.onClick(deviceVO);
                    }
                }
            });
            viewHolder.binding.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onClick(deviceVO);
                    }
                }
            });
            //bt电量
            viewHolder.binding.textView10.setText("设备电量：" + deviceVO.getWear_days());
            // Wear_days is shown as the battery level, so 80 displays "设备电量：80".
            viewHolder.binding.unbindBtn.setTag(deviceVO);
            viewHolder.binding.unbindBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (unBindListener != null) {
                        unBindListener.onClick(deviceVO);
                    }
                }
            });

            viewHolder.binding.setVo(deviceVO);
            viewHolder.binding.executePendingBindings();
        }

    }

    /**
     * Keeps the generated binding so each bind reuses its view references.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        private DeviceListItemBinding binding;

        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }
}
