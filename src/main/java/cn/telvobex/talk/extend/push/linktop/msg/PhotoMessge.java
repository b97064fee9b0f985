/*
 * Plain holder of public int, boolean, int and String fields, without behaviour.
 */
package cn.telvobex.talk.extend.push.linktop.msg;

public class PhotoMessge {

    public int state;

    public boolean qian;

    public int pro;

    public String resp;

}
