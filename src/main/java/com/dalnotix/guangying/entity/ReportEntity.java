/*
 * One reason in the report sheet, with the target's id and type. The constructor takes only the
 * reason text, so bind_id and type must be set before the report is sent; checked drives the
 * selected state in the sheet.
 */
package com.dalnotix.guangying.entity;

import androidx.databinding.Bindable;
import com.dalnotix.guangying.BR;

/**
 * 举报; checked only marks the chosen reason in the sheet and is not sent
 */
public class ReportEntity extends BaseObservable {
    private String content;
    private String bind_id;
    /**
     * 举报对象类型
     */
    private int type;
    /**
     * transient keeps this flag out of serialization, so only the reason, target id and type are
     * sent.
     */
    private transient boolean checked;

    public ReportEntity(String content) {
        this.content = content;
    }

    @Bindable
    public String getContent() {
        return content;
    }

    @Bindable
    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        // Notifies the sheet's binding, so the check mark follows the flag without reloading the
        // list.
        notifyPropertyChanged(BR.checked);
    }

    public void setBind_id(String bind_id) {
        this.bind_id = bind_id;
    }

    public void setType(int type) {
        this.type = type;
    }
}
