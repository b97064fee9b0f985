// Stand-in for the device cloud SDK's upload parameters (com.zendatro.requestParam.UploadParam),
// which no registry serves.
package com.zendatro.requestParam;

public class UploadParam {
    public String deviId;
    public String fn;
    public String src;
    public String usage;
    public FileEnum share;
}
