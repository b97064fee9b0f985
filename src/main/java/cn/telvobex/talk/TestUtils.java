/*
 * Gives one static helper that returns the same fixed string on every call.
 */
package cn.telvobex.talk;

public class TestUtils {
    public  static String getStr() {
        return "from lib2222";
    }
}
