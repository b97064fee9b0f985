package cn.telvobex.garvivik.function.pointmall.contract;

import cn.telvobex.garvivik.model.vo.pointmall.PointGoodsVO;

/**
 * Contract between the goods detail screen and its presenter: one goods item loaded by id.
 */
public interface GoodsDetailContract {
    interface View {
        void showGoodsDetail(PointGoodsVO vo);

        void showLoadingDetailError();

        void setPresenter(Presenter presenter);
    }

    interface Presenter {
        void start();

        void loadDetail(String id);
    }
}
