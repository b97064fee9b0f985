/*
 * Typed form of an image push. It has the same envelope keys as CmdPushBean, but _pld is the
 * nested PldBean, so Gson fills the payload fields directly. The nested class holds the file
 * metadata of the uploaded image, and the outer class has only getters and setters.
 */
package cn.telvobex.talk.extend.push.linktop.bean;

/**
 * 图片推送消息bean
 */
public class ImagePushMsgBeaan {


    /**
     * _pld : {"src":0,"sms_token":12478,"mime":"image/jpeg","size":100321,"evt_id":"35545209-2017-12-20-11-05-51","ref":"","usage":"avatar","fn":"2a028d0c-f218-4c13-8349-475fea65888c"}
     * cb : 74590::58E1EAB7-EACE-40B0-B32B-6AFEB48DE6B9
     * f : 1
     * _no_pop : 1
     * id : syn.get.image
     * description : 获取上传图片
     */


    private PldBean _pld;
    /**
     * Same interaction tag as CmdPushBean.cb. TcpCallBack picks the handler from its second
     * colon-separated segment, and that handler receives this JSON.
     */
    private String cb;
    /**
     * f : 1表示使用TCP向APP推送，推送数据在_pld对象中。
     */
    private int f;
    /**
     * _no_pop : 1，说明1861会在LINKTOP黑条收到图片后弹出通知到黑条
     */
    private int _no_pop;
    /**
     * Action name, such as syn.get.image in the example above.
     */
    private String id;
    /**
     * description : 获取上传图片
     */
    private String description;

    public PldBean get_pld() {
        return _pld;
    }

    public void set_pld(PldBean _pld) {
        this._pld = _pld;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getF() {
        return f;
    }

    public void setF(int f) {
        this.f = f;
    }

    public int get_no_pop() {
        return _no_pop;
    }

    public void set_no_pop(int _no_pop) {
        this._no_pop = _no_pop;
    }

    public String getCb() {
        return cb;
    }

    public void setCb(String cb) {
        this.cb = cb;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Static, so Gson can build it without an enclosing instance; its implicit no-argument
     * constructor runs the field initializers.
     */
    public static class PldBean {
        /**
         * src : 0
         * sms_token : 12478
         * mime : image/jpeg
         * size : 100321
         * evt_id : 35545209-2017-12-20-11-05-51
         * ref :
         * usage : avatar
         * fn : 2a028d0c-f218-4c13-8349-475fea65888c
         */

        private int src = 0;
        private int sms_token;
        /**
         * Holds a media type string, such as image/jpeg in the example.
         */
        private String mime;
        private int size;
        /**
         * evt_id starts as a non-null string and src as 0. When Gson builds the object through the
         * no-argument constructor, keys absent from the input keep these values, while the other
         * strings stay null.
         */
        private String evt_id = "";
        private String ref;
        private String usage;
        private String fn;

        public int getSrc() {
            return src;
        }

        public void setSrc(int src) {
            this.src = src;
        }

        public String getEvt_id() {
            return evt_id;
        }

        public void setEvt_id(String evt_id) {
            this.evt_id = evt_id;
        }

        public int getSms_token() {
            return sms_token;
        }

        public void setSms_token(int sms_token) {
            this.sms_token = sms_token;
        }

        public String getMime() {
            return mime;
        }

        public void setMime(String mime) {
            this.mime = mime;
        }

        public String getUsage() {
            return usage;
        }

        public void setUsage(String usage) {
            this.usage = usage;
        }

        public String getRef() {
            return ref;
        }

        public void setRef(String ref) {
            this.ref = ref;
        }

        public String getFn() {
            return fn;
        }

        public void setFn(String fn) {
            this.fn = fn;
        }

        public int getSize() {
            return size;
        }

        public void setSize(int size) {
            this.size = size;
        }
    }
}
