package cn.telvobex.garvivik.model.protocol.rushbuy;

import cn.telvobex.garvivik.model.vo.rushbuy.AreaVO;
import cn.telvobex.support.http.base.Response;

import java.util.List;

/**
 * Areas of the address picker: areaList alone for one level; with cityList and countyList too for
 * an address's province, city and county.
 */
public class AreaListResponse extends Response {

    private List<AreaVO> areaList;
    private List<AreaVO> cityList;
    private List<AreaVO> countyList;

    public List<AreaVO> getAreaList() {
        return areaList;
    }

    public List<AreaVO> getCityList() {
        return cityList;
    }

    public List<AreaVO> getCountyList() {
        return countyList;
    }
}
