/*
 * Loads the emoji table once from the `emoji.txt` asset, one face per line as char, drawable name
 * and text. It keeps the faces in file order and in a map keyed by the char. getFaceList splits
 * the ordered list into pages of eight, built on first use and then cached; getFace looks a face
 * up by its char.
 */
package cn.telvobex.talk.page.talk.fragment.chat.adapter.face;

import cn.telvobex.talk.bean.FaceBean;
import cn.telvobex.talk.page.app.TalkDataInstance;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FaceConversionUtil {
    private static FaceConversionUtil mFaceConversionUtil;
    private List<FaceBean> faceDataList = new ArrayList<>();
    private int pageSize = 8;
    private List<List<FaceBean>> facePageList = new ArrayList<>();
    private HashMap<String, FaceBean> faceMap = new HashMap<>();

    private FaceConversionUtil() {
        faceDataList = new ArrayList<>();
        // try-with-resources closes the reader and stream; an IOException is only printed, leaving
        // whatever lines were read so far.
        try (InputStream is = TalkDataInstance.getInstance().getApplication().getResources().getAssets().open("emoji.txt");
             BufferedReader br = new BufferedReader(new InputStreamReader(is, "UTF-8"))) {
            String line;
            // each line: char,drawableName,text
            while ((line = br.readLine()) != null) {
                FaceBean item = new FaceBean();
                String[] parts = line.split(",");
                item.setFaceStr(parts[2]);
                item.setFaceChar(parts[0]);
                // Resolves the drawable by name at run time; getIdentifier returns 0 when no
                // drawable has that name.
                item.setFaceImage(TalkDataInstance.getInstance().getApplication().getResources().getIdentifier(parts[1], "drawable",
                        TalkDataInstance.getInstance().getApplication().getPackageName()));
                faceDataList.add(item);
                // A repeated char overwrites the earlier map entry, but both stay in the list.
                faceMap.put(parts[0], item);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the instance on first call and returns the same one after that.
     */
    public static FaceConversionUtil getInstace() {
        if (mFaceConversionUtil == null) {
            mFaceConversionUtil = new FaceConversionUtil();
        }
        return mFaceConversionUtil;
    }

    public List<List<FaceBean>> getFaceList() {
        // Pages are built only once; with no faces the list stays empty and nothing is built.
        if (facePageList != null && facePageList.size() > 0) {
            return facePageList;
        }
        // Rounds up so a short last page is kept: 20 faces give ceil(2.5) = 3 pages of 8, 8 and 4.
        int page = (int) Math.ceil((double) faceDataList.size() / pageSize);
        for (int i = 0; i < page; i++) {
            facePageList.add(getData(i));
        }
        return facePageList;
    }

    private List<FaceBean> getData(int page) {
        int startIndex = page * pageSize;
        int endIndex = startIndex + pageSize;
        // Clamps the end of the last page to the list size.
        if (endIndex > faceDataList.size()) {
            endIndex = faceDataList.size();
        }
        List<FaceBean> list = new ArrayList<>();
        // Copies the slice so each page is a separate list rather than a view into faceDataList.
        list.addAll(faceDataList.subList(startIndex, endIndex));
        return list;
    }

    public FaceBean getFace(String emoji) {
        return faceMap.get(emoji);
    }
}
