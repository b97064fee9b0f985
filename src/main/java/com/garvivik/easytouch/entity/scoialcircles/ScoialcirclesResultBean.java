/*
 * Carries one HTTP response that extends BaseHttpBean with a string flag and four lists: square
 * types, banners, hot topics and new topics. Each field has a plain getter and setter pair and no
 * logic.
 */
package com.garvivik.easytouch.entity.scoialcircles;

import cn.telvobex.garvivik.model.vo.square.SquareTypeVO;
import cn.telvobex.garvivik.model.vo.square.TopicVO;
import cn.telvobex.support.view.banner.BannerVO;

import com.garvivik.easytouch.entity.http.BaseHttpBean;

import java.util.ArrayList;
import java.util.List;

public class ScoialcirclesResultBean extends BaseHttpBean {
    private String park_open_topic;
    /**
     * Setters store the caller's list reference and getters return that same reference, so callers
     * share one mutable list; a field that is never set stays null.
     */
    private ArrayList<SquareTypeVO> squareTypeList;
    private List<BannerVO> bannerList;
    private ArrayList<TopicVO> hotTopicList;
    private ArrayList<TopicVO> newTopicList;

    public ArrayList<SquareTypeVO> getSquareTypeList() {
        return squareTypeList;
    }

    public void setSquareTypeList(ArrayList<SquareTypeVO> squareTypeList) {
        this.squareTypeList = squareTypeList;
    }

    public List<BannerVO> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<BannerVO> bannerList) {
        this.bannerList = bannerList;
    }

    public ArrayList<TopicVO> getHotTopicList() {
        return hotTopicList;
    }

    public void setHotTopicList(ArrayList<TopicVO> hotTopicList) {
        this.hotTopicList = hotTopicList;
    }

    public ArrayList<TopicVO> getNewTopicList() {
        return newTopicList;
    }

    public void setNewTopicList(ArrayList<TopicVO> newTopicList) {
        this.newTopicList = newTopicList;
    }

    /**
     * The underscored name matches the field park_open_topic, and the value is kept as a raw
     * String with no parsing.
     */
    public String getPark_open_topic() {
        return park_open_topic;
    }

    public void setPark_open_topic(String park_open_topic) {
        this.park_open_topic = park_open_topic;
    }
}
