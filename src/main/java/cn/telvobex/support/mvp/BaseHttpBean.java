package cn.telvobex.support.mvp;

/**
 * Base of the replies read through ApiService: return_code "0" means success, return_msg says what
 * happened.
 */
public class BaseHttpBean {

    private String return_code;
    private String return_msg;

    public String getReturn_code() {
        return return_code;
    }

    public void setReturn_code(String return_code) {
        this.return_code = return_code;
    }

    public String getReturn_msg() {
        return return_msg;
    }

    public void setReturn_msg(String return_msg) {
        this.return_msg = return_msg;
    }
}
