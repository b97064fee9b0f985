// Stand-in for JPush's alias/tag answer callback (cn.jpush.android.api.TagAliasCallback), which no
// registry serves: result 0 means the alias or tags were set.
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {
    void gotResult(int result, String alias, Set<String> tags);
}
