/*
 * The contract a presenter's view meets: it can show a toast message.
 */
package cn.telvobex.talk.widget.base;

public interface BaseView  {

    void showToast(String msg);

}
