package cn.telvobex.talk.bean;

/**
 * A downloaded chat file and the file name it was asked for.
 */
public class TalkImageFnBean {
    private byte[] bytes;
    private String fn;

    public byte[] getBytes() {
        return bytes;
    }

    public void setBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    public String getFn() {
        return fn;
    }

    public void setFn(String fn) {
        this.fn = fn;
    }
}
