/*
 * Serializable holder for a keyboard open or close state, kept as an int that starts at 0.
 */
package cn.telvobex.talk.page.talk.fragment.chat.eventbus;

import java.io.Serializable;

public class KeybordListenerBean implements Serializable {
    public final int OPEN = 1;
    public final int CLOSE = 2;
    private int isShow =0;

    public int isShow() {
        return isShow;
    }

    public void setShow(int show) {
        isShow = show;
    }
}
