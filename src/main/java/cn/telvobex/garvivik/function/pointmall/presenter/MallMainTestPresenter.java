/*
 * Implements the same contract as MallMainPresenter but builds every response in memory with
 * Observable.fromCallable instead of calling XHttpClient. checkIn yields a fixed CheckInBean,
 * getList yields one goods item, and getHeader yields a bean whose integral is "100". getDataList
 * and makeListFull handle these results the same way MallMainPresenter handles server data.
 */
package cn.telvobex.garvivik.function.pointmall.presenter;

import android.util.Log;

import cn.telvobex.garvivik.function.pointmall.contract.MallMainContract;
import cn.telvobex.garvivik.model.vo.pointmall.CheckInBean;
import cn.telvobex.garvivik.model.vo.pointmall.HomePageBean;
import cn.telvobex.garvivik.model.vo.pointmall.PointGoodsVO;
import cn.telvobex.support.mvp.BaseHttpBean;
import cn.telvobex.support.view.swiperefresh.restful.BaseRecyclerViewPresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public class MallMainTestPresenter extends BaseRecyclerViewPresenter implements MallMainContract.Presenter {

    private MallMainContract.View mView;

    public MallMainTestPresenter(MallMainContract.View view) {
        super(view);
        mView = view;
    }

    @Override
    public void checkIn() {
        mView.showCheckInLoading();

        // The callable runs on subscription, on the io scheduler chosen below. It sets return code
        // "0", so the subscriber always takes its success branch.
        Observable<CheckInBean> checkInRequest = Observable.fromCallable(new Callable<CheckInBean>() {
            @Override
            public CheckInBean call() throws Exception {
                CheckInBean checkInBean = new CheckInBean();
                checkInBean.setScore("10");
                checkInBean.setSign_days("连续签到10天");
                checkInBean.setReturn_msg("恭喜你获得10积分");
                checkInBean.setReturn_code("0");
                Log.e("Test", "发射成功");
                return checkInBean;
            }
        });
        Observable<Long> timer = Observable.timer(1200, TimeUnit.MILLISECONDS);
        // Uses the same 1.2-second zip as MallMainPresenter.checkIn, but sets threads here
        // directly: work runs on Schedulers.io and callbacks run on the Android main thread, where
        // the view can be touched.
        Observable.zip(checkInRequest, timer, new BiFunction<CheckInBean, Long, CheckInBean>() {
            @Override
            public CheckInBean apply(CheckInBean response, Long aLong) {
                return response;
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CheckInBean>() {
                    @Override
                    public void accept(CheckInBean checkInBean) throws Exception {
                        Log.e("Test", "接收成功");
                        // The return code is checked here: "0" calls showCheckInSuccess, and any
                        // other value, null included, calls showCheckInError.
                        if ("0".equals(checkInBean.getReturn_code())) {
                            mView.showCheckInSuccess(checkInBean);
                        } else {
                            mView.showCheckInError();
                        }
                    }
                }, new Consumer<Throwable>() {
                    // A thrown error is printed and then reported through showCheckInError, the
                    // same as a non-zero return code.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        mView.showCheckInError();
                    }
                });
    }

    @Override
    public List getDataList(int responsePage, BaseHttpBean response) {
        HomePageBean homePage = ((HomePageBean) response);
        List<PointGoodsVO> list = homePage.getIgList();
        // Only page 1 sets the empty flag. With the single generated item that flag is false, and
        // makeListFull then pads the list to 2 items.
        if (responsePage == 1) {
            mView.showGoodsListEmpty(list == null || list.size() == 0);
        }
        makeListFull(list);
        return list;
    }

    public void makeListFull(List<PointGoodsVO> list) {
        if (list != null && list.size() % 2 != 0) {
            PointGoodsVO vo = new PointGoodsVO();
            vo.setId("-1");
            list.add(vo);
        }
    }

    @Override
    public Observable<? extends BaseHttpBean> getList(int page) {
        return Observable.fromCallable(new Callable<HomePageBean>() {
            @Override
            public HomePageBean call() throws Exception {
                Log.e("BUG", "generate data.............");
                List<PointGoodsVO> list = new ArrayList<PointGoodsVO>();
                // The loop runs once, so every page returns one item with id "0" whatever page is
                // asked for; getDataList then adds an id "-1" entry.
                for (int i = 0; i < 1; i++) {
                    PointGoodsVO vo = new PointGoodsVO();
                    vo.setId("" + i);
                    vo.setImgs("" + i);
                    vo.setTitle("HHHHHHHHHHHHhh" + i);
                    list.add(vo);
                }
                HomePageBean bean = new HomePageBean();
                bean.setIgList(list);
                return bean;
            }
        });
    }

    @Override
    public Observable<? extends BaseHttpBean> getHeader() {
        // Only the integral is set on the header bean; every other field keeps the value a new
        // HomePageBean has.
        return Observable.fromCallable(new Callable<HomePageBean>() {
            @Override
            public HomePageBean call() throws Exception {
                Log.e("BUG", "generate data.............");
                HomePageBean bean = new HomePageBean();
                bean.setIntegral("100");
                return bean;
            }
        });


    }

}
