/*
 * Serializable pair of a TaskInfoDetailResp list and a free-form stringTag. Nothing in the class
 * ties the tag's value to the list.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.task_dai;

import com.syteto.sanFangDelivery.network.response.task.TaskInfoDetailResp;

import java.io.Serializable;
import java.util.List;

public class DataInfoDetail implements Serializable {
    private List <TaskInfoDetailResp> TotalTaskList;
    private String stringTag;

    public DataInfoDetail (){

    }

    /**
     * Stores the list reference itself rather than a copy. Either argument may be null, as may
     * both fields when the no-argument constructor is used.
     */
    public DataInfoDetail(List <TaskInfoDetailResp> totalTaskList, String stringTag) {
        TotalTaskList = totalTaskList;
        this.stringTag = stringTag;
    }

    public List <TaskInfoDetailResp> getTotalTaskList() {
        return TotalTaskList;
    }

    public void setTotalTaskList(List <TaskInfoDetailResp> totalTaskList) {
        TotalTaskList = totalTaskList;
    }

    public String getStringTag() {
        return stringTag;
    }

    public void setStringTag(String stringTag) {
        this.stringTag = stringTag;
    }

    @Override
    public String toString() {
        return "DataInfoDetail{" +
                "TotalTaskList=" + TotalTaskList +
                ", stringTag='" + stringTag + '\'' +
                '}';
    }
}
