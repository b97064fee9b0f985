package cn.telvobex.garvivik.model.protocol.newTopic;

import cn.telvobex.support.http.base.Request4RESTful;

import java.util.List;

/**
 * Publishes a topic in the channel topic_id as the user user_uuid; imgs_json holds the URLs of its
 * uploaded pictures.
 */
public class SaveTopicNewRequest extends Request4RESTful {

    private int topic_id;
    private String title;
    private String body;
    private String user_uuid;
    private List<String> imgs_json;

    public SaveTopicNewRequest() {
        setUrl("/api/topic/article/create");
    }

    public void setTopic_id(int topic_id) {
        this.topic_id = topic_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setUser_uuid(String user_uuid) {
        this.user_uuid = user_uuid;
    }

    public void setImgs_json(List<String> imgs_json) {
        this.imgs_json = imgs_json;
    }
}
