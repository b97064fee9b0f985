/*
 * Holds a single image-source flag that starts as true until setLoc changes it.
 */
package cn.telvobex.talk.bean;

public class BabyCutBean {
    private boolean isLoc = true; //true 本地图片， false 代表网络图片

    public void setLoc(boolean loc) {
        isLoc = loc;
    }

    public boolean isLoc() {
        return isLoc;
    }
}
