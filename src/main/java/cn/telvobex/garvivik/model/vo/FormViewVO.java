package cn.telvobex.garvivik.model.vo;

import java.util.List;

/**
 * A form field offered as a choice: its column, label and the values it can take.
 */
public class FormViewVO {

    private String columnName;
    private String columnDesc;
    private List<FormReferenceVO> promptList;

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public void setColumnDesc(String columnDesc) {
        this.columnDesc = columnDesc;
    }

    public void setPromptList(List<FormReferenceVO> promptList) {
        this.promptList = promptList;
    }
}
