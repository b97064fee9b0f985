package cn.telvobex.support.http.multipart;

import cn.telvobex.support.http.base.Response;

import java.util.List;

/**
 * The upload's reply: the URLs of the uploaded files, in the order they were sent.
 */
public class AttachmentUpdateResponse extends Response {

    private List<String> avatarUrls;

    public List<String> getAvatarUrls() {
        return avatarUrls;
    }

    public void setAvatarUrls(List<String> avatarUrls) {
        this.avatarUrls = avatarUrls;
    }
}
