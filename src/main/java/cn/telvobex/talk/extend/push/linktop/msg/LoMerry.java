/*
 * Mutable holder carrying a single public integer state value.
 */
package cn.telvobex.talk.extend.push.linktop.msg;

public class LoMerry {

    public int state;

}
