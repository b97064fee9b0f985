/*
 * Response subclass that keeps avatar URLs in its own list field and overrides the parent's getter
 * and setter to use it.
 */
package cn.telvobex.support.http.multipart;

import java.util.List;

public class AttachmentUpdateNewResponse extends AttachmentUpdateResponse {

    private List<String> avatarUrls;

    @Override
    public List<String> getAvatarUrls() {
        return avatarUrls;
    }

    @Override
    public void setAvatarUrls(List<String> avatarUrls) {
        this.avatarUrls = avatarUrls;
    }
}
