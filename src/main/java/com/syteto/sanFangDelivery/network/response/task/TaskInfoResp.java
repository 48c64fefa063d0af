/*
 * Maps a TaskInfo XML reply: the required HEADER goes into RespHeader, and each InfoDetail element
 * under the root becomes a TaskInfoDetailResp. The list field has no initializer, so a reply with
 * no InfoDetail element leaves getTaskDetail returning null rather than an empty list.
 */
package com.syteto.sanFangDelivery.network.response.task;

import com.syteto.sanFangDelivery.network.response.RespHeader;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "TaskInfo")
public class TaskInfoResp implements Serializable {
    @Element(name = "HEADER")
    public RespHeader respHeader;

    /**
     * entry names the element of each item, and inline means no wrapper element surrounds them.
     */
    @ElementList(entry = "InfoDetail", inline = true, required = false)
    public List<TaskInfoDetailResp> taskDetail;

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public List<TaskInfoDetailResp> getTaskDetail() {
        return taskDetail;
    }

    @Override
    public String toString() {
        return "TaskInfoResp{" +
                "respHeader=" + respHeader +
                ", taskDetail=" + taskDetail +
                '}';
    }
}
