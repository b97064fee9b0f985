package cn.telvobex.talk.utils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Reads the generic type arguments of a class, e.g. the presenter type of an MVP fragment.
 */
public class TUtil {

    /**
     * A new instance of type argument i of o's generic superclass (made with its no-argument
     * constructor), or null when o's class names no such class or it cannot be made.
     */
    public static <T> T getT(Object o, int i) {
        Type superclass = o.getClass().getGenericSuperclass();
        if (!(superclass instanceof ParameterizedType)) {
            return null;
        }
        Type[] arguments = ((ParameterizedType) superclass).getActualTypeArguments();
        if (i >= arguments.length || !(arguments[i] instanceof Class)) {
            return null;
        }
        try {
            return ((Class<T>) arguments[i]).newInstance();
        } catch (InstantiationException | IllegalAccessException | ClassCastException e) {
            LogUtil.e("TUtil: " + e);
            return null;
        }
    }
}
