package cn.telvobex.support.http.multipart;

import cn.telvobex.support.http.base.Request;

/**
 * An upload: the files to send first (fileContent, may be null) and the request sent after them,
 * which the uploaded files' URLs are written into.
 */
public class FileRequest {

    private FileRequestContent fileContent;
    private Request requestContent;

    public FileRequestContent getFileContent() {
        return fileContent;
    }

    public void setFileContent(FileRequestContent fileContent) {
        this.fileContent = fileContent;
    }

    public Request getRequestContent() {
        return requestContent;
    }

    public void setRequestContent(Request requestContent) {
        this.requestContent = requestContent;
    }
}
