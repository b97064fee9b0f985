/*
 * Lists point-mall orders of one status type in a paged list, where the type string comes from the
 * "PARAM" argument set by newInstance. afterBindView reads that type, then starts an anonymous
 * BaseRecyclerViewPresenter that requests each page with the user's open key and the type, and
 * takes the order list out of the response. Rows are bound from PointMallOrderVO items, and a tap
 * sends an implicit OPEN_ORDER intent carrying the item. The fragment also registers on the
 * default EventBus and reloads after an order confirmation event when its type is "30" or "40".
 */
package cn.telvobex.garvivik.function.pointmall;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telvobex.garvivik.R;
import cn.telvobex.garvivik.databinding.PointMallOrderListItemBinding;
import cn.telvobex.garvivik.model.eventbus.PointMallOrderConfirmEvent;
import cn.telvobex.garvivik.model.vo.pointmall.PointMallOrderVO;
import cn.telvobex.garvivik.model.vo.pointmall.PointOrderListBean;
import cn.telvobex.support.http.XHttpClient;
import cn.telvobex.support.mvp.BaseHttpBean;
import cn.telvobex.support.utils.OpenKeyUtils;
import cn.telvobex.support.utils.ScreenUtils;
import cn.telvobex.support.utils.ViewUtils;
import cn.telvobex.support.view.swiperefresh.BaseRecyclerViewAdapter;
import cn.telvobex.support.view.swiperefresh.BindingRecyclerViewAdapter;
import cn.telvobex.support.view.swiperefresh.restful.BaseRecyclerViewFragment;
import cn.telvobex.support.view.swiperefresh.restful.BaseRecyclerViewPresenter;

import de.greenrobot.event.EventBus;

import io.reactivex.Observable;

import java.util.List;

public class MyOrderListFragment extends BaseRecyclerViewFragment {

    /**
     * Status filter sent with every page request and checked by the confirmation handler; an empty
     * string is passed through unchanged.
     */
    private String type;


    public static MyOrderListFragment newInstance(String param) {
        MyOrderListFragment fragment = new MyOrderListFragment();
        Bundle args = new Bundle();
        args.putString("PARAM", param);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void afterBindView() {
        super.afterBindView();
        // Must be set before start(), since getList reads this field for every page request.
        this.type = getArguments().getString("PARAM");
        new BaseRecyclerViewPresenter(this) {

            @Override
            public Observable<PointOrderListBean> getList(int currPage) {
                return XHttpClient.getApiService().integralShopOrdersList(OpenKeyUtils.getOpenKey(), currPage, type);
            }

            @Override
            public List getDataList(int currPage, BaseHttpBean response) {
                // Page contents are the response's ieList; the cast assumes the response is the
                // PointOrderListBean that getList requests.
                return ((PointOrderListBean) response).getIeList();
            }
        }.start();

        // Registration is what lets onEventMainThread receive confirmation events.
        EventBus.getDefault().register(this);
    }

    @Override
    public BaseRecyclerViewAdapter getRecyclerAdapter() {
        return new BindingRecyclerViewAdapter<PointMallOrderVO, PointMallOrderListItemBinding>(getActivity()) {

            @Override
            public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
                PointMallOrderListItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), getContentLayout(), parent, false);
                ViewHolder viewHolder = new ViewHolder(itemBinding.getRoot());
                viewHolder.binding = itemBinding;
                // The banner height is set once per holder with ScreenUtils.adapterHeight(8, 5),
                // so recycled rows keep it.
                ViewUtils.setHeight(itemBinding.banner, ScreenUtils.adapterHeight(8, 5));
                return viewHolder;
            }

            @Override
            public void onBindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
                super.onBindItemViewHolder(holder, position);
                // The cast relies on onCreateItemViewHolder having stored the item binding in the
                // holder.
                PointMallOrderListItemBinding localBinding = ((ViewHolder<PointMallOrderListItemBinding>) holder).binding;
                localBinding.container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.setAction("com.garvivik.OPEN_ORDER");
                        // The clicked row's item goes in PARAM_1 and a fixed 0 in PARAM_2;
                        // whichever activity handles the action string receives them.
                        intent.putExtra("PARAM_1", getItem(position));
                        intent.putExtra("PARAM_2", 0);
                        startActivity(intent);
                    }
                });

            }

            @Override
            public int getContentLayout() {
                return R.layout.point_mall_order_list_item;
            }

            @Override
            public void setItem(PointMallOrderListItemBinding binding, PointMallOrderVO item) {
                binding.setVo(item);
            }
        };
    }

    /**
     * The greenrobot EventBus delivers events to methods with this name on the main thread, so
     * refresh can touch the list directly.
     */
    public void onEventMainThread(PointMallOrderConfirmEvent event) {
        // Only the "30" and "40" lists reload; with MyOrderMainActivity's mapping these are the
        // waiting-receive and finished tabs, while the "20" and all-orders ("") lists keep their
        // data.
        if ("30".equals(type) || "40".equals(type)) {
            refresh();
        }
    }
}
