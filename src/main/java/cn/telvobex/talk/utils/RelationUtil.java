package cn.telvobex.talk.utils;

import cn.telvobex.talk.R;

/**
 * Picks the avatar for a family member by the relation name the app stores for them ("爸爸",
 * "奶奶", ...); anyone else gets the plain head.
 */
public class RelationUtil {
    private static RelationUtil instance;

    public static synchronized RelationUtil getInstance() {
        if (instance == null) {
            instance = new RelationUtil();
        }
        return instance;
    }

    /**
     * The drawable id of the avatar for relationName; null or an unknown name gives the plain head.
     */
    public int getRelationHead(String relationName) {
        if (relationName == null) {
            return R.drawable.ic_head;
        }
        switch (relationName) {
            case "爸爸":
                return R.drawable.ic_dad_haed;
            case "妈妈":
                return R.drawable.checkbox_mom_normal;
            case "爷爷":
                return R.drawable.checkbox_grandpa_normal;
            case "奶奶":
                return R.drawable.checkbox_grandma_normal;
            case "外公":
                return R.drawable.checkbox_grandfather_normal;
            case "外婆":
                return R.drawable.checkbox_grandmother_normal;
            case "哥哥":
                return R.drawable.ic_brother_haed;
            case "姐姐":
                return R.drawable.ic_sister_haed;
            default:
                return R.drawable.ic_head;
        }
    }
}
