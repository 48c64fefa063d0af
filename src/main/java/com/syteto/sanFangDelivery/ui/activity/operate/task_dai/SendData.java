/*
 * Wraps one TaskInfoDetailResp list in a single object. Unlike DataInfo it is not Serializable.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.task_dai;

import com.syteto.sanFangDelivery.network.response.task.TaskInfoDetailResp;

import java.util.List;

public class SendData {
    private List <TaskInfoDetailResp> data;

    public SendData(List <TaskInfoDetailResp> data) {
        this.data = data;
    }

    /**
     * Leaves data null until setData is called, so getData can return null.
     */
    public SendData() {
    }

    public List <TaskInfoDetailResp> getData() {
        return data;
    }

    public void setData(List <TaskInfoDetailResp> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "SendData{" +
                "data=" + data +
                '}';
    }
}
