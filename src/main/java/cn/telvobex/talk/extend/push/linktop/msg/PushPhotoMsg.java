/*
 * Public-field record grouping string identifiers, an integer type, smsToken and a DownloadParam.
 */
package cn.telvobex.talk.extend.push.linktop.msg;

import com.zendatro.requestParam.DownloadParam;

public class PushPhotoMsg {

    public String id;
    public int type;
    public String ref;
    public String usage;
    public String evt_id;
    public int smsToken;
    public DownloadParam downloadParam;
}
