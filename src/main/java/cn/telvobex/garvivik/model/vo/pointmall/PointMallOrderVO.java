/*
 * Represents a point-mall order as Strings plus an AddressVO, serving both as a data-binding
 * observable and as a Parcelable. Orders built by PointGoodsVO.toOrder arrive with needPrice,
 * integral and total_fee already computed, so getFeeInfo and getTotal only format stored values
 * and do no arithmetic. Only status is a bindable property: setStatus notifies observers, while
 * the other setters change their fields silently. The Parcel write and read methods must list the
 * fields in the same order.
 */
package cn.telvobex.garvivik.model.vo.pointmall;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

import cn.telvobex.garvivik.BR;
import cn.telvobex.garvivik.model.vo.setting.AddressVO;

public class PointMallOrderVO extends BaseObservable implements Parcelable {

    /**
     * Status codes kept in status as Strings and compared by value. PointGoodsVO.toOrder starts
     * each new order at NO_PAY.
     */
    public static final String NO_PAY = "10";
    public static final String NO_DELIVERY = "20";
    public static final String NO_RECEIVE = "30";
    public static final String CONFIRM = "40";

    private String id;
    private String goods_num;
    private String orders_num;
    private String imgs;
    private String title;
    private String sumIntegral;
    private String needPrice;
    private String exchange_type;
    private String consum_type;
    /**
     * integral and total_fee hold totals for buy_count units rather than unit values, and getTotal
     * prints them directly.
     */
    private String integral;
    private String total_fee;
    private String buy_count;
    private String logistics_number;
    private String status;
    private String create_time;
    private String ship_time;
    private String mark_desc;
    private String delivery_time;
    private String qrcode;
    private String leaveDesc;
    /**
     * Written and read as a nested Parcelable, so AddressVO has to implement Parcelable.
     */
    private AddressVO address_info;
    private String logistics_company;

    /**
     * Unit price label with the same branches as PointGoodsVO.getFeeInfo2. needPrice is printed as
     * stored, and after toOrder that is already the converted value. Calling equals on the
     * constant means a null exchange_type does not throw; it takes the points-plus-money form
     * instead.
     */
    public String getFeeInfo() {
        if (PointGoodsVO.POINT_ONLY.equals(getExchange_type())) {
            return this.getSumIntegral() + "积分";
        }
        if (PointGoodsVO.MONEY_ONLY.equals(getExchange_type())) {
            return "¥" + this.getNeedPrice();
        }
        return this.getSumIntegral() + "积分 + ¥" + this.getNeedPrice();
    }

    /**
     * Total label built from the stored totals. Points only gives 合计, integral and 积分; money only
     * gives total_fee with 元; any other code uses both. For example, integral "300" and total_fee
     * "6.00" give 合计300积分 6.00元. Switching on a null exchange_type throws NullPointerException, so
     * exchange_type must be set first.
     */
    public String getTotal() {
        String totalStr;
        switch (getExchange_type()) {
            case PointGoodsVO.POINT_ONLY:
                totalStr = "合计" + this.integral + "积分";
                break;
            case PointGoodsVO.MONEY_ONLY:
                totalStr = "合计" + this.total_fee + "元";
                break;
            case PointGoodsVO.POINT_AND_MONEY:
            default:
                totalStr = "合计" + this.integral + "积分 " + this.total_fee + "元";
                break;
        }
        return totalStr;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImgs() {
        return imgs;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getTotal_fee() {
        return total_fee;
    }

    public void setTotal_fee(String total_fee) {
        this.total_fee = total_fee;
    }

    public String getBuy_count() {
        return buy_count;
    }

    public void setBuy_count(String buy_count) {
        this.buy_count = buy_count;
    }

    @Bindable
    public String getStatus() {
        return status;
    }

    /**
     * Notifies BR.status after the assignment so bound views read getStatus again. The other
     * setters send no notification, so bound views do not pick up their changes by themselves.
     */
    public void setStatus(String status) {
        this.status = status;
        notifyPropertyChanged(BR.status);
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getLeaveDesc() {
        return leaveDesc;
    }

    public void setLeaveDesc(String leaveDesc) {
        this.leaveDesc = leaveDesc;
    }

    public String getShip_time() {
        return ship_time;
    }

    public void setShip_time(String ship_time) {
        this.ship_time = ship_time;
    }

    public String getMark_desc() {
        return mark_desc;
    }

    public void setMark_desc(String mark_desc) {
        this.mark_desc = mark_desc;
    }

    public String getDelivery_time() {
        return delivery_time;
    }

    public void setDelivery_time(String delivery_time) {
        this.delivery_time = delivery_time;
    }

    public String getOrders_num() {
        return orders_num;
    }

    public void setOrders_num(String orders_num) {
        this.orders_num = orders_num;
    }

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public String getGoods_num() {
        return goods_num;
    }

    public void setGoods_num(String goods_num) {
        this.goods_num = goods_num;
    }

    public String getExchange_type() {
        return exchange_type;
    }

    public void setExchange_type(String exchange_type) {
        this.exchange_type = exchange_type;
    }

    public String getConsum_type() {
        return consum_type;
    }

    public void setConsum_type(String consum_type) {
        this.consum_type = consum_type;
    }

    public AddressVO getAddress_info() {
        return address_info;
    }

    public void setAddress_info(AddressVO address_info) {
        this.address_info = address_info;
    }

    public String getLogistics_number() {
        return logistics_number;
    }

    public void setLogistics_number(String logistics_number) {
        this.logistics_number = logistics_number;
    }

    public String getLogistics_company() {
        return logistics_company;
    }

    public void setLogistics_company(String logistics_company) {
        this.logistics_company = logistics_company;
    }

    /**
     * No-argument constructor, used by toOrder; every field starts null.
     */
    public PointMallOrderVO() {

    }

    /**
     * Parcelable factory: createFromParcel delegates to the protected Parcel constructor, and
     * newArray sizes the typed array.
     */
    public static final Creator<PointMallOrderVO> CREATOR = new Creator<PointMallOrderVO>() {
        @Override
        public PointMallOrderVO createFromParcel(Parcel in) {
            return new PointMallOrderVO(in);
        }

        @Override
        public PointMallOrderVO[] newArray(int size) {
            return new PointMallOrderVO[size];
        }
    };

    /**
     * Returning 0 declares that no file descriptors are in the flattened form.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes twenty-one Strings and address_info in a fixed order. logistics_number goes last,
     * after logistics_company, rather than in its declared place. The constructor mirrors this
     * order, so any change must be made in both methods. flags is passed on to the nested
     * AddressVO write.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.goods_num);
        dest.writeString(this.orders_num);
        dest.writeString(this.imgs);
        dest.writeString(this.title);
        dest.writeString(this.sumIntegral);
        dest.writeString(this.needPrice);
        dest.writeString(this.exchange_type);
        dest.writeString(this.consum_type);
        dest.writeString(this.integral);
        dest.writeString(this.total_fee);
        dest.writeString(this.buy_count);
        dest.writeString(this.status);
        dest.writeString(this.create_time);
        dest.writeString(this.ship_time);
        dest.writeString(this.mark_desc);
        dest.writeString(this.delivery_time);
        dest.writeString(this.qrcode);
        dest.writeString(this.leaveDesc);
        dest.writeParcelable(this.address_info, flags);
        dest.writeString(this.logistics_company);
        dest.writeString(this.logistics_number);
    }

    /**
     * Reads the fields back in the order writeToParcel wrote them. address_info needs AddressVO's
     * class loader so that readParcelable can find its CREATOR.
     */
    protected PointMallOrderVO(Parcel in) {
        this.id = in.readString();
        this.goods_num = in.readString();
        this.orders_num = in.readString();
        this.imgs = in.readString();
        this.title = in.readString();
        this.sumIntegral = in.readString();
        this.needPrice = in.readString();
        this.exchange_type = in.readString();
        this.consum_type = in.readString();
        this.integral = in.readString();
        this.total_fee = in.readString();
        this.buy_count = in.readString();
        this.status = in.readString();
        this.create_time = in.readString();
        this.ship_time = in.readString();
        this.mark_desc = in.readString();
        this.delivery_time = in.readString();
        this.qrcode = in.readString();
        this.leaveDesc = in.readString();
        this.address_info = in.readParcelable(AddressVO.class.getClassLoader());
        this.logistics_company = in.readString();
        this.logistics_number = in.readString();
    }


}
