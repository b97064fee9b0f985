/*
 * Keeps four process-wide string lists, each with add, remove and contains operations. All of them
 * are static and synchronized on the class, so concurrent callers see consistent membership. Three
 * lists check before adding, so they behave like sets. The image list appends unconditionally and
 * can hold duplicates; each removal drops only the first match. Contents live only in memory.
 */
package cn.telvobex.talk.extend.push.linktop.services.pond;

import java.util.ArrayList;

public class PushContextPond {

    /**
     * The lists are shared static state; every access goes through the class lock taken by the
     * synchronized methods below.
     */
    private static final ArrayList<String> WaterStrings = new ArrayList<>();
    private static ArrayList<String> HelpStrings = new ArrayList<>();
    private static final ArrayList<String> LocaInfoStrings = new ArrayList<>();
    private static final ArrayList<String> ImageStrings = new ArrayList<>();


    public synchronized static boolean imageStringContains(String str) {
        return ImageStrings.contains(str);
    }

    public synchronized static void removeImageString(String str) {
        ImageStrings.remove(str);
    }

    /**
     * There is no contains check here, so adding the same string twice stores it twice and needs
     * two removals.
     */
    public synchronized static void addImageString(String str) {
        ImageStrings.add(str);
    }

    public synchronized static void addWaterStringsIndex(String str) {
        if (!WaterStrings.contains(str)) {
            WaterStrings.add(str);
        }

    }

    public synchronized static void addHelpStringsIndex(String str) {
        if (!HelpStrings.contains(str)) {
            HelpStrings.add(str);
        }

    }


    public synchronized static void addLocaInfoStringsIndex(String str) {
        if (!LocaInfoStrings.contains(str)) {
            LocaInfoStrings.add(str);
        }
    }

    public synchronized static void removeWaterStringsIndex(String str) {
        if (WaterStrings.contains(str)) {
            WaterStrings.remove(str);
        }

    }

    public synchronized static void removeHelpStringsIndex(String str) {
        if (HelpStrings.contains(str)) {
            HelpStrings.remove(str);
        }

    }


    public synchronized static void removeLocaInfoStringsIndex(String str) {
        if (LocaInfoStrings.contains(str)) {
            LocaInfoStrings.remove(str);
        }
    }

    public synchronized static boolean WaterStringsContains(String str) {
        return WaterStrings.contains(str);
    }

    public synchronized static boolean HelpStringsContains(String str) {
        return HelpStrings.contains(str);
    }

    public synchronized static boolean LocaInfoStringsContains(String str) {
        return LocaInfoStrings.contains(str);
    }

}
