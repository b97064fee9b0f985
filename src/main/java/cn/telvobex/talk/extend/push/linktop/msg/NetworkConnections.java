/*
 * Holds one boolean connection flag, reachable directly through the public field or through its
 * getter and setter.
 */
package cn.telvobex.talk.extend.push.linktop.msg;

/**
 * 网络链接状态
 */

public class NetworkConnections {

    /**
     * true 网络链接
     * false 网络断开
     */
    public boolean catenation;

    public boolean isCatenation() {
        return catenation;
    }

    public void setCatenation(boolean catenation) {
        this.catenation = catenation;
    }
}
