/*
 * Holds one face entry as three values, a string, an int image value and a character string, each
 * stored and returned unchanged with no checks. faceImage is 0 until set.
 */
package cn.telvobex.talk.bean;

public class FaceBean {
    private String faceStr;
    private int faceImage;
    private String faceChar;

    public String getFaceStr() {
        return faceStr;
    }

    public void setFaceStr(String faceStr) {
        this.faceStr = faceStr;
    }

    public int getFaceImage() {
        return faceImage;
    }

    public void setFaceImage(int faceImage) {
        this.faceImage = faceImage;
    }

    public String getFaceChar() {
        return faceChar;
    }

    public void setFaceChar(String faceChar) {
        this.faceChar = faceChar;
    }
}
