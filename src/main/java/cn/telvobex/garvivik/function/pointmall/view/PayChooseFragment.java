package cn.telvobex.garvivik.function.pointmall.view;

import android.os.Bundle;

import cn.telvobex.garvivik.model.vo.pointmall.PointGoodsVO;
import cn.telvobex.support.utils.StringUtils;

/**
 * The pay-type and count panel of a goods item: the total is the count times the goods' price in
 * fen, and no more can be bought than it has in stock.
 */
public class PayChooseFragment extends BuyCountChooseFragment {

    public static PayChooseFragment newInstance(PointGoodsVO vo) {
        PayChooseFragment fragment = new PayChooseFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(FEE, StringUtils.parse2Int(vo.getNeedPrice()));
        bundle.putInt(REMAINING_LIMIT, StringUtils.parse2Int(vo.getStock_num()));
        fragment.setArguments(bundle);
        return fragment;
    }
}
