/*
 * Maps one TlistT_EditInfo XML element, read by the Simple XML framework, onto string fields.
 * Simple fills the annotated public fields after creating the object through the empty
 * constructor. The four named fields have accessors and appear in toString.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The element name is matched exactly. An unmapped child fails Simple's default strict read.
 */
@Root(name = "TlistT_EditInfo")
public class T_OrdersMinXiResp4 {
    /**
     * A missing child leaves its field null because required=false.
     */
    @Element(name = "EditPerson",required = false)
    public String EditPerson;
    @Element(name = "AlterReason",required = false)
    public String AlterReason;
    @Element(name = "EditContent",required = false)
    public String EditContent;
    @Element(name = "EditDate",required = false)
    public String EditDate;
    /**
     * Info1 through Info10 and asInfo2 have no accessors and are not printed by toString.
     */
    @Element(name = "Info1",required = false)
    public String Info1;
    @Element(name = "Info2",required = false)
    public String Info2;
    @Element(name = "Info3",required = false)
    public String Info3;
    @Element(name = "Info4",required = false)
    public String Info4;
    @Element(name = "Info5",required = false)
    public String Info5;
    @Element(name = "Info6",required = false)
    public String Info6;
    @Element(name = "Info7",required = false)
    public String Info7;
    @Element(name = "Info8",required = false)
    public String Info8;
    @Element(name = "Info9",required = false)
    public String Info9;
    @Element(name = "Info10",required = false)
    public String Info10;
    @Element(name = "asInfo2",required = false)
    public String asInfo2;

    public T_OrdersMinXiResp4() {
    }

    public String getEditPerson() {
        return EditPerson;
    }

    public void setEditPerson(String editPerson) {
        EditPerson = editPerson;
    }

    public String getAlterReason() {
        return AlterReason;
    }

    public void setAlterReason(String alterReason) {
        AlterReason = alterReason;
    }

    public String getEditContent() {
        return EditContent;
    }

    public void setEditContent(String editContent) {
        EditContent = editContent;
    }

    public String getEditDate() {
        return EditDate;
    }

    public void setEditDate(String editDate) {
        EditDate = editDate;
    }

    @Override
    public String toString() {
        // Unset fields print as null. For example, EditPerson "B" alone gives
        // T_OrdersMinXiResp4{EditPerson='B', AlterReason='null', EditContent='null',
        // EditDate='null'}.
        return "T_OrdersMinXiResp4{" +
                "EditPerson='" + EditPerson + '\'' +
                ", AlterReason='" + AlterReason + '\'' +
                ", EditContent='" + EditContent + '\'' +
                ", EditDate='" + EditDate + '\'' +
                '}';
    }
}
