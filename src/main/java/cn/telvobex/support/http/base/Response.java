package cn.telvobex.support.http.base;

/**
 * Base of every reply read by ModelHandler. errorCode "0" means success; a reply that carries only
 * the old server's return_code and return_msg has them copied into errorCode and errorMessage.
 */
public class Response {

    private String errorCode;
    private String errorMessage;
    private String return_code;
    private String return_msg;

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getReturn_code() {
        return return_code;
    }

    public String getReturn_msg() {
        return return_msg;
    }
}
