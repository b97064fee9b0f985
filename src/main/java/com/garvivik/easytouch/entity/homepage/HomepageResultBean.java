/*
 * Gathers the data for a home page response in one object on top of the BaseHttpBean fields: the
 * module list, device count and device list, service phone, cmall links, a new-message value, top
 * ads, overly news items and new topics. Every field is a string or a list that is stored and
 * returned as the same reference, with no defaults, so any field that is not set stays null.
 */
package com.garvivik.easytouch.entity.homepage;

import cn.telvobex.garvivik.model.vo.square.TopicVO;

import com.garvivik.easytouch.entity.common.Banner;
import com.garvivik.easytouch.entity.common.ModuleVO;
import com.garvivik.easytouch.entity.device.DeviceVO;
import com.garvivik.easytouch.entity.health.HealthNewsVO;
import com.garvivik.easytouch.entity.http.BaseHttpBean;

import java.util.List;

public class HomepageResultBean extends BaseHttpBean {
    private List<ModuleVO> moduleFunctionList;//功能模板
    private String newMessage;
    /**
     * Kept as a string that is set on its own. Nothing here keeps it equal to the size of
     * deviceList.
     */
    private String device_count;
    private List<DeviceVO>deviceList;
    private String service_phone;
    /**
     * A string rather than a boolean, so callers compare its text, and the class gives it no
     * default.
     */
    private String is_reach;
    private String cmall_url;
    private String cmall_order_url;

    /**
     * The setters store the passed list itself, so later changes that the caller makes to that
     * list show up through the getter.
     */
    private List<Banner> topAdList;
    private List<HealthNewsVO> overlyList;
    /**
     * TopicVO comes from a separate cn.telvobex package rather than from this entity tree.
     */
    private List<TopicVO> newTopicList;

    public List<ModuleVO> getModuleFunctionList() {
        return moduleFunctionList;
    }

    public void setModuleFunctionList(List<ModuleVO> moduleFunctionList) {
        this.moduleFunctionList = moduleFunctionList;
    }

    public String getNewMessage() {
        return newMessage;
    }

    public void setNewMessage(String newMessage) {
        this.newMessage = newMessage;
    }

    public String getDevice_count() {
        return device_count;
    }

    public void setDevice_count(String device_count) {
        this.device_count = device_count;
    }

    public List<DeviceVO> getDeviceList() {
        return deviceList;
    }

    public void setDeviceList(List<DeviceVO> deviceList) {
        this.deviceList = deviceList;
    }

    public String getService_phone() {
        return service_phone;
    }

    public void setService_phone(String service_phone) {
        this.service_phone = service_phone;
    }

    public String getIs_reach() {
        return is_reach;
    }

    public void setIs_reach(String is_reach) {
        this.is_reach = is_reach;
    }

    public String getCmall_url() {
        return cmall_url;
    }

    public void setCmall_url(String cmall_url) {
        this.cmall_url = cmall_url;
    }

    public String getCmall_order_url() {
        return cmall_order_url;
    }

    public void setCmall_order_url(String cmall_order_url) {
        this.cmall_order_url = cmall_order_url;
    }

    public List<Banner> getTopAdList() {
        return topAdList;
    }

    public void setTopAdList(List<Banner> topAdList) {
        this.topAdList = topAdList;
    }

    public List<HealthNewsVO> getOverlyList() {
        return overlyList;
    }

    public void setOverlyList(List<HealthNewsVO> overlyList) {
        this.overlyList = overlyList;
    }

    public List<TopicVO> getNewTopicList() {
        return newTopicList;
    }

    public void setNewTopicList(List<TopicVO> newTopicList) {
        this.newTopicList = newTopicList;
    }
}
