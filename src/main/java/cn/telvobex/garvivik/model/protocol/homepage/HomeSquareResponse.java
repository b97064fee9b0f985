package cn.telvobex.garvivik.model.protocol.homepage;

import cn.telvobex.garvivik.model.vo.square.SquareTypeVO;
import cn.telvobex.garvivik.model.vo.square.TopicVO;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.view.banner.BannerVO;

import java.util.ArrayList;
import java.util.List;

/**
 * The topic square's home page. park_open_topic "1" means users may publish topics.
 */
public class HomeSquareResponse extends Response {

    private ArrayList<SquareTypeVO> squareTypeList;
    private List<BannerVO> bannerList;
    private String park_open_topic;
    private List<TopicVO> newTopicList;

    public ArrayList<SquareTypeVO> getSquareTypeList() {
        return squareTypeList;
    }

    public List<BannerVO> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<BannerVO> bannerList) {
        this.bannerList = bannerList;
    }

    public String getPark_open_topic() {
        return park_open_topic;
    }

    public List<TopicVO> getNewTopicList() {
        return newTopicList;
    }
}
