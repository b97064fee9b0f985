/*
 * Shows a list of AddressVO items in a RecyclerView, with one data-bound row per item, and sends
 * taps to the one OnClickListener given through setListener. onCreateItemViewHolder creates the
 * binding and keeps it on the holder so that onBindItemViewHolder can reach the row's views. On
 * each bind, four click targets are wired and the item is pushed into the layout. Taps are ignored
 * while no listener is set.
 */
package cn.telvobex.garvivik.function.setting.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telvobex.garvivik.R;
import cn.telvobex.garvivik.databinding.SettingAddressListItemBinding;
import cn.telvobex.garvivik.model.vo.setting.AddressVO;
import cn.telvobex.support.view.swiperefresh.BaseRecyclerViewAdapter;

public class AddressListAdapter extends BaseRecyclerViewAdapter<AddressVO> {

    private Context context;

    public AddressListAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so that the RecyclerView adds the row itself; the
        // binding is stored on the holder because the ViewHolder constructor only receives the
        // root view.
        SettingAddressListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.setting_address_list_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(binding.getRoot());
        viewHolder.binding = binding;
        return viewHolder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        // Each handler looks up the item by the position captured at bind time and passes it to
        // its own callback: a row tap, delete, update and set-default each reach a different
        // listener method.
        viewHolder.binding.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null)
                    listener.onItemClick(getDataSet().get(position));
            }
        });

        viewHolder.binding.deleteTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null)
                    listener.onDelClick(getDataSet().get(position));
            }
        });
        viewHolder.binding.updateTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null)
                    listener.onUpdateClick(getDataSet().get(position));
            }
        });
        viewHolder.binding.defaultBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null)
                    listener.onSetDefaultClick(getDataSet().get(position));
            }
        });
        viewHolder.binding.setVo(getDataSet().get(position));
        // Applies the binding now instead of on the next frame, so a recycled row does not show
        // the previous item's values.
        viewHolder.binding.executePendingBindings();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public SettingAddressListItemBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    private OnClickListener listener;

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    /**
     * Each callback receives the AddressVO of the tapped row; the adapter itself never changes its
     * data set in response.
     */
    public interface OnClickListener {
        void onItemClick(AddressVO vo);
        void onDelClick(AddressVO vo);
        void onUpdateClick(AddressVO vo);
        void onSetDefaultClick(AddressVO vo);
    }
}
