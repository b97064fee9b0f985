package cn.telvobex.garvivik.function.pointmall.presenter;

import cn.telvobex.garvivik.api.BaseApiObserver;
import cn.telvobex.garvivik.api.CustomTransformer;
import cn.telvobex.garvivik.function.pointmall.contract.GoodsDetailContract;
import cn.telvobex.garvivik.model.vo.pointmall.PointGoodsVO;
import cn.telvobex.support.http.XHttpClient;
import cn.telvobex.support.utils.OpenKeyUtils;

/**
 * Loads one goods item of the point mall for the goods detail screen. It hands itself to the view
 * on construction.
 */
public class GoodsDetailPresenter implements GoodsDetailContract.Presenter {

    private GoodsDetailContract.View mView;

    public GoodsDetailPresenter(GoodsDetailContract.View view) {
        mView = view;
        view.setPresenter(this);
    }

    @Override
    public void start() {
    }

    @Override
    public void loadDetail(String id) {
        XHttpClient.getApiService().integralGoodsDetail(OpenKeyUtils.getOpenKey(), id)
                .compose(new CustomTransformer<PointGoodsVO>(mView))
                .subscribe(new BaseApiObserver<PointGoodsVO>() {
                    @Override
                    public void onNext(PointGoodsVO vo) {
                        mView.showGoodsDetail(vo);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        mView.showLoadingDetailError();
                    }
                });
    }
}
