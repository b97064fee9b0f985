/*
 * Drives the point-mall main screen. getList and getHeader both call the integral home-page
 * endpoint. getDataList takes the goods list from that response and pads it to an even length.
 * checkIn sends a sign-in request and reports the result to the view. Every request carries the
 * open key from OpenKeyUtils.
 */
package cn.telvobex.garvivik.function.pointmall.presenter;

import cn.telvobex.garvivik.api.BaseApiObserver;
import cn.telvobex.garvivik.api.CustomTransformer;
import cn.telvobex.garvivik.function.pointmall.contract.MallMainContract;
import cn.telvobex.garvivik.model.vo.pointmall.CheckInBean;
import cn.telvobex.garvivik.model.vo.pointmall.HomePageBean;
import cn.telvobex.garvivik.model.vo.pointmall.PointGoodsVO;
import cn.telvobex.support.http.XHttpClient;
import cn.telvobex.support.mvp.BaseHttpBean;
import cn.telvobex.support.utils.OpenKeyUtils;
import cn.telvobex.support.view.swiperefresh.restful.BaseRecyclerViewPresenter;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class MallMainPresenter extends BaseRecyclerViewPresenter implements MallMainContract.Presenter {

    private MallMainContract.View mView;

    public MallMainPresenter(MallMainContract.View view) {
        super(view);
        mView = view;
    }

    @Override
    public void checkIn() {
        mView.showCheckInLoading();
        Observable<CheckInBean> checkInRequest = XHttpClient.getApiService().signIntegral(OpenKeyUtils.getOpenKey());
        // Keep the loading state visible for at least 1.2 seconds
        Observable<Long> timer = Observable.timer(1200, TimeUnit.MILLISECONDS);
        // zip emits only once both sources have emitted, and the BiFunction drops the timer value.
        // An error from the request still ends the stream without waiting for the timer.
        Observable.zip(checkInRequest, timer, new BiFunction<CheckInBean, Long, CheckInBean>() {
            @Override
            public CheckInBean apply(CheckInBean response, Long aLong) throws Exception {
                return response;
            }
        }).compose(new CustomTransformer<CheckInBean>(mView))
        .subscribe(new BaseApiObserver<CheckInBean>() {
            @Override
            public void onNext(CheckInBean response) {
                mView.showCheckInSuccess(response);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                mView.showCheckInError();
            }
        });
    }

    /**
     * Appends an item with id "-1" when the count is odd, so 7 goods become 8 and the two-column
     * grid ends on a full row. Null and even-length lists are left unchanged.
     */
    public void makeListFull(List<PointGoodsVO> list) {
        if (list != null && list.size() % 2 != 0) {
            PointGoodsVO vo = new PointGoodsVO();
            vo.setId("-1");
            list.add(vo);
        }
    }

    @Override
    public Observable<? extends BaseHttpBean> getList(int page) {
        return XHttpClient.getApiService().integralHomePage(OpenKeyUtils.getOpenKey(), page);
    }

    @Override
    public List getDataList(int responsePage, BaseHttpBean response) {
        HomePageBean homePage = ((HomePageBean) response);
        List<PointGoodsVO> list = homePage.getIgList();
        // Emptiness is reported only for page 1, and before padding, so an empty later page does
        // not turn the empty tip on.
        if (responsePage == 1) {
            mView.showGoodsListEmpty(list == null || list.size() == 0);
        }
        makeListFull(list);
        return list;
    }

    @Override
    public Observable<? extends BaseHttpBean> getHeader() {
        return XHttpClient.getApiService().integralHomePage(OpenKeyUtils.getOpenKey(), 1);
    }

}
