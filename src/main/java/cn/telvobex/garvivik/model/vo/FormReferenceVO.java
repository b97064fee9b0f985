package cn.telvobex.garvivik.model.vo;

import cn.telvobex.support.view.radiogroup.FlowRadioGroup;

/**
 * One value a form field can take (key) and its label (value), shown as a radio button of a
 * FlowRadioGroup.
 */
public class FormReferenceVO extends FlowRadioGroup.RadioVO {
}
