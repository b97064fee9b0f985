/*
 * Carries one package-private integer state, set by constructor or setter; the no-argument
 * constructor leaves it 0.
 */
package cn.telvobex.talk.extend.push.linktop.msg;

public class NewSaveMsg {

    int state;

    public NewSaveMsg(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }

    public NewSaveMsg() {
    }

    public void setState(int state) {
        this.state = state;
    }
}
