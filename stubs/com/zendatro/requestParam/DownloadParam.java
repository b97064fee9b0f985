// Stand-in for the device cloud SDK's download parameters
// (com.zendatro.requestParam.DownloadParam), which no registry serves. r is the voucher an upload
// returned.
package com.zendatro.requestParam;

public class DownloadParam {
    private String deviId;
    private String fn;
    private String r;
    private String src;
    private FileEnum share;

    public void setDeviId(String deviId) {
        this.deviId = deviId;
    }

    public void setFn(String fn) {
        this.fn = fn;
    }

    public void setR(String r) {
        this.r = r;
    }

    public String getR() {
        return r;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public void setShare(FileEnum share) {
        this.share = share;
    }
}
