// Stand-in for the device cloud SDK's file kinds (com.zendatro.requestParam.FileEnum), which no
// registry serves.
package com.zendatro.requestParam;

public enum FileEnum {
    SHAREDFILE
}
