package cn.telvobex.garvivik.model.protocol.rushbuy;

import cn.telvobex.garvivik.model.protocol.JsonRequest;

/**
 * The areas under area_parent_id ("0": the provinces). Given province_id and city_id instead, the
 * provinces, that province's cities and that city's counties at once.
 */
public class AreaListRequest extends JsonRequest {

    private String area_parent_id;
    private String province_id;
    private String city_id;

    public AreaListRequest() {
        super("areaList");
    }

    public void setArea_parent_id(String area_parent_id) {
        this.area_parent_id = area_parent_id;
    }

    public void setProvince_id(String province_id) {
        this.province_id = province_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }
}
