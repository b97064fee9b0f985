/*
 * Describes one point-mall goods item, keeping every value as a String, and turns it into display
 * text and into an order. The fee methods choose their format by matching exchange_type against
 * the three class constants. toOrder copies the item into a new PointMallOrderVO priced for a
 * given buy count. As a Parcelable, its write method and its Parcel constructor must keep the same
 * field order.
 */
package cn.telvobex.garvivik.model.vo.pointmall;

import android.os.Parcel;
import android.os.Parcelable;

import cn.telvobex.support.mvp.BaseHttpBean;
import cn.telvobex.support.utils.StringUtils;

public class PointGoodsVO extends BaseHttpBean implements Parcelable {

    /**
     * Codes for exchange_type, compared by equals or in a switch, and reused by PointMallOrderVO.
     * A value that matches none of them falls to the combined points-plus-money text.
     */
    public static final String POINT_ONLY = "0";
    public static final String POINT_AND_MONEY = "1";
    public static final String MONEY_ONLY = "2";

    private String id;
    private String title;
    private String goods_num;
    private String imgs;
    private String sumPrice;
    private String sumIntegral;
    private String needPrice;
    private String exchange_type;
    private String contentUrl;
    private String stock_num;
    private String consum_type;
    private String integral;
    private String leaveDesc;

    /**
     * Builds the unit price label. Points only gives sumIntegral followed by 积分, money only gives
     * ¥ and needPrice passed through StringUtils.convertFen2Yuan, and anything else joins both.
     * Calling equals on the constant means a null exchange_type does not throw; it takes the
     * joined form instead.
     */
    public String getFeeInfo() {
        if (POINT_ONLY.equals(getExchange_type())) {
            return this.getSumIntegral() + "积分";
        }
        if (MONEY_ONLY.equals(getExchange_type())) {
            return "¥" + StringUtils.convertFen2Yuan(this.getNeedPrice());
        }
        return this.getSumIntegral() + "积分 + ¥" + StringUtils.convertFen2Yuan(this.getNeedPrice());
    }
    /**
     * Uses the same three branches as getFeeInfo, but prints needPrice as stored with no
     * conversion, so a needPrice of "1200" shows as ¥1200.
     */
    public String getFeeInfo2() {
        if (POINT_ONLY.equals(getExchange_type())) {
            return this.getSumIntegral() + "积分";
        }
        if (MONEY_ONLY.equals(getExchange_type())) {
            return "¥" + this.getNeedPrice();
        }
        return this.getSumIntegral() + "积分 + ¥" + this.getNeedPrice();
    }

    /**
     * Totals for buyCount units: parse2Int turns the stored strings into ints, which are
     * multiplied by buyCount. For example, sumIntegral "100" with buyCount 3 gives 合计300积分. The
     * money-only branch prints the plain product followed by 元, while the default branch passes
     * the money product through convertFen2Yuan. A switch on a null String throws
     * NullPointerException, so exchange_type must be set before this is called.
     */
    private String getTotalFee(int buyCount) {
        String totalStr;
        switch (getExchange_type()) {
            case POINT_ONLY:
                totalStr = "合计" + StringUtils.parse2Int(getSumIntegral()) * buyCount + "积分";
                break;
            case MONEY_ONLY:
                totalStr = "合计" + StringUtils.parse2Int(getNeedPrice()) * buyCount + "元";
                break;
            case POINT_AND_MONEY:
            default:
                totalStr = "合计" + StringUtils.parse2Int(getSumIntegral()) * buyCount + "积分 "
                        + StringUtils.convertFen2Yuan(StringUtils.parse2Int(getNeedPrice()) * buyCount) + " 元";
                break;
        }
        return totalStr;
    }

    /**
     * Creates a fresh order for buyCount units. Descriptive fields are copied as they are, and
     * buy_count becomes the count as a String. The order's integral and total_fee hold totals for
     * the whole count: the points product as a plain number, and the money product through
     * convertFen2Yuan. For example, sumIntegral "20" with buyCount 2 gives integral "40".
     */
    public PointMallOrderVO toOrder(int buyCount) {
        PointMallOrderVO order = new PointMallOrderVO();
        order.setImgs(getImgs());
        order.setId(getId());
        order.setBuy_count(buyCount + "");
        order.setTitle(getTitle());
        order.setSumIntegral(getSumIntegral());
        // Stored already converted, because PointMallOrderVO.getFeeInfo prints needPrice without
        // converting it.
        order.setNeedPrice(StringUtils.convertFen2Yuan(getNeedPrice()));
        order.setTotal_fee(StringUtils.convertFen2Yuan(StringUtils.parse2Int(getNeedPrice()) * buyCount));
        order.setGoods_num(getGoods_num());
        order.setExchange_type(getExchange_type());
        order.setConsum_type(getConsum_type());
        order.setIntegral(StringUtils.parse2Int(getSumIntegral()) * buyCount + "");
        order.setLeaveDesc(getLeaveDesc());
        // NO_PAY 去支付
        order.setStatus(PointMallOrderVO.NO_PAY);
        return order;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getGoods_num() {
        return goods_num;
    }

    public void setGoods_num(String goods_num) {
        this.goods_num = goods_num;
    }

    public String getImgs() {
        return imgs;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public String getSumPrice() {
        return sumPrice;
    }

    public void setSumPrice(String sumPrice) {
        this.sumPrice = sumPrice;
    }

    public String getSumIntegral() {
        return sumIntegral;
    }

    public void setSumIntegral(String sumIntegral) {
        this.sumIntegral = sumIntegral;
    }

    public String getNeedPrice() {
        return needPrice;
    }

    public void setNeedPrice(String needPrice) {
        this.needPrice = needPrice;
    }

    public String getExchange_type() {
        return exchange_type;
    }

    public void setExchange_type(String exchange_type) {
        this.exchange_type = exchange_type;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    public String getStock_num() {
        return stock_num;
    }

    public void setStock_num(String stock_num) {
        this.stock_num = stock_num;
    }

    public String getConsum_type() {
        return consum_type;
    }

    public void setConsum_type(String consum_type) {
        this.consum_type = consum_type;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getLeaveDesc() {
        return leaveDesc;
    }

    public void setLeaveDesc(String leaveDesc) {
        this.leaveDesc = leaveDesc;
    }

    /**
     * Parcelable factory: createFromParcel hands the Parcel to the protected constructor.
     */
    public static final Creator<PointGoodsVO> CREATOR = new Creator<PointGoodsVO>() {
        @Override
        public PointGoodsVO createFromParcel(Parcel in) {
            return new PointGoodsVO(in);
        }

        @Override
        public PointGoodsVO[] newArray(int size) {
            return new PointGoodsVO[size];
        }
    };

    public PointGoodsVO() {

    }

    /**
     * Returning 0 declares that no file descriptors are in the flattened form.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all thirteen fields as Strings. The Parcel constructor reads them back by position,
     * so adding, removing or reordering a field here needs the same change there.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.goods_num);
        dest.writeString(this.imgs);
        dest.writeString(this.sumPrice);
        dest.writeString(this.sumIntegral);
        dest.writeString(this.needPrice);
        dest.writeString(this.exchange_type);
        dest.writeString(this.contentUrl);
        dest.writeString(this.stock_num);
        dest.writeString(this.consum_type);
        dest.writeString(this.integral);
        dest.writeString(this.leaveDesc);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them.
     */
    protected PointGoodsVO(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.goods_num = in.readString();
        this.imgs = in.readString();
        this.sumPrice = in.readString();
        this.sumIntegral = in.readString();
        this.needPrice = in.readString();
        this.exchange_type = in.readString();
        this.contentUrl = in.readString();
        this.stock_num = in.readString();
        this.consum_type = in.readString();
        this.integral = in.readString();
        this.leaveDesc = in.readString();
    }


}
