package cn.telvobex.garvivik.api;

import cn.telvobex.garvivik.model.vo.pointmall.CheckInBean;
import cn.telvobex.garvivik.model.vo.pointmall.HomePageBean;
import cn.telvobex.garvivik.model.vo.pointmall.PointGoodsVO;
import cn.telvobex.garvivik.model.vo.pointmall.PointOrderListBean;
import cn.telvobex.garvivik.model.vo.pointmall.PointRecordListBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The point mall's calls to the old server, built by XHttpClient.getApiService(). Like the app's
 * ApiUser, each is a form post under /mobile keyed by the user's openKey; paged lists take the
 * page number.
 */
public interface ApiService {

    @FormUrlEncoded
    @POST("/mobile/integral/sign")
    Observable<CheckInBean> signIntegral(@Field("openKey") String openKey);

    @FormUrlEncoded
    @POST("/mobile/integral/homePage")
    Observable<HomePageBean> integralHomePage(@Field("openKey") String openKey,
                                              @Field("pageNumber") int pageNumber);

    /**
     * type is the order status to list ("20", "30", "40"), or "" for every order.
     */
    @FormUrlEncoded
    @POST("/mobile/integral/shopOrdersList")
    Observable<PointOrderListBean> integralShopOrdersList(@Field("openKey") String openKey,
                                                          @Field("pageNumber") int pageNumber,
                                                          @Field("type") String type);

    @FormUrlEncoded
    @POST("/mobile/integral/recordList")
    Observable<PointRecordListBean> integralRecordList(@Field("openKey") String openKey,
                                                       @Field("pageNumber") int pageNumber);

    @FormUrlEncoded
    @POST("/mobile/integral/goodsDetail")
    Observable<PointGoodsVO> integralGoodsDetail(@Field("openKey") String openKey,
                                                 @Field("id") String id);
}
