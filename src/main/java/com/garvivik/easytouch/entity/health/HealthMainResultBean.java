/*
 * Extends BaseHttpBean with four independent lists: Banner items, ModuleVO entries, HealthNewsVO
 * items and HospitalVO items. Each list has a plain getter and setter. Every list is null until
 * set, and the setters keep the caller's list reference rather than copying it, so later changes
 * to that list show through the getters.
 */
package com.garvivik.easytouch.entity.health;

import com.garvivik.easytouch.entity.common.Banner;
import com.garvivik.easytouch.entity.common.ModuleVO;
import com.garvivik.easytouch.entity.http.BaseHttpBean;

import java.util.List;

public class HealthMainResultBean extends BaseHttpBean {

    private List<Banner> topAdList;
    private List<ModuleVO> moduleFunctionList;
    private List<HealthNewsVO> overlyList;

    private List<HospitalVO> hotService;

    public List<Banner> getTopAdList() {
        return topAdList;
    }

    public void setTopAdList(List<Banner> topAdList) {
        this.topAdList = topAdList;
    }

    public List<ModuleVO> getModuleFunctionList() {
        return moduleFunctionList;
    }

    public void setModuleFunctionList(List<ModuleVO> moduleFunctionList) {
        this.moduleFunctionList = moduleFunctionList;
    }

    public List<HealthNewsVO> getOverlyList() {
        return overlyList;
    }

    public void setOverlyList(List<HealthNewsVO> overlyList) {
        this.overlyList = overlyList;
    }

    public List<HospitalVO> getHotService() {
        return hotService;
    }

    public void setHotService(List<HospitalVO> hotService) {
        this.hotService = hotService;
    }
}
