/*
 * Links the point-mall screen and its presenter: checkIn runs on the presenter, and the view gets
 * check-in loading, success and error states plus an empty-goods flag.
 */
package cn.telvobex.garvivik.function.pointmall.contract;

import cn.telvobex.garvivik.model.vo.pointmall.CheckInBean;
import cn.telvobex.support.view.swiperefresh.restful.BaseRecyclerViewContract;

public interface MallMainContract {
    interface View extends BaseRecyclerViewContract.View {
        void showCheckInLoading();

        void showGoodsListEmpty(boolean isEmpty);

        void showCheckInSuccess(CheckInBean response);

        void showCheckInError();
    }

    interface Presenter extends BaseRecyclerViewContract.Presenter {
        void checkIn();
    }
}
