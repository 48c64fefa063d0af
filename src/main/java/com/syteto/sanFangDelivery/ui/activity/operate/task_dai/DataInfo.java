/*
 * Serializable holder for three lists of TaskInfoDetailResp: a total list plus the
 * haveLactionTaskList and noLactionTaskList lists. The class does not check how the lists relate;
 * callers decide what goes in each one. Serializing succeeds only if the list implementations and
 * their elements are serializable.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.task_dai;

import com.syteto.sanFangDelivery.network.response.task.TaskInfoDetailResp;

import java.io.Serializable;
import java.util.List;

public class DataInfo implements Serializable{
    private List <TaskInfoDetailResp> TotalTaskList;
    private List <TaskInfoDetailResp> haveLactionTaskList;
    private List <TaskInfoDetailResp> noLactionTaskList;

    public DataInfo(){

    }

    /**
     * Keeps the given list references as they are, with no copying or null checks. Later changes a
     * caller makes to those lists show up here, and the no-argument constructor leaves all three
     * null.
     */
    public DataInfo(List <TaskInfoDetailResp> totalTaskList, List <TaskInfoDetailResp> haveLactionTaskList, List <TaskInfoDetailResp> noLactionTaskList) {
        this.TotalTaskList = totalTaskList;
        this.haveLactionTaskList = haveLactionTaskList;
        this.noLactionTaskList = noLactionTaskList;
    }

    public List <TaskInfoDetailResp> getTotalTaskList() {
        return TotalTaskList;
    }

    public void setTotalTaskList(List <TaskInfoDetailResp> totalTaskList) {
        TotalTaskList = totalTaskList;
    }

    public List <TaskInfoDetailResp> getHaveLactionTaskList() {
        return haveLactionTaskList;
    }

    public void setHaveLactionTaskList(List <TaskInfoDetailResp> haveLactionTaskList) {
        this.haveLactionTaskList = haveLactionTaskList;
    }

    public List <TaskInfoDetailResp> getNoLactionTaskList() {
        return noLactionTaskList;
    }

    public void setNoLactionTaskList(List <TaskInfoDetailResp> noLactionTaskList) {
        this.noLactionTaskList = noLactionTaskList;
    }

    /**
     * Relies on each list's own toString, so a null list prints as "null".
     */
    @Override
    public String toString() {
        return "DataInfo{" +
                "TotalTaskList=" + TotalTaskList +
                ", haveLactionTaskList=" + haveLactionTaskList +
                ", noLactionTaskList=" + noLactionTaskList +
                '}';
    }
}
