/*
 * Holds the picture URL that BannerView's adapter loads into one page.
 */
package cn.telvobex.support.view.banner;

/**
 * One picture of a BannerView.
 */
public class BannerVO {

    private String imgurl;

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }
}
