/*
 * Container for the rows of a T_TotalDaily2AddPost request, written as a T_TotalDaily2Info element
 * whose children are the detail entries.
 */
package com.syteto.sanFangDelivery.network.request.entity;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "T_TotalDaily2Info")
public class T_TotalDaily2AddPostReq1  {

    public List<T_TotalDaily2AddPostReq2> getT_totalDaily2AddPostReq2s() {
        return t_totalDaily2AddPostReq2s;
    }

    public void setT_totalDaily2AddPostReq2s(List<T_TotalDaily2AddPostReq2> t_totalDaily2AddPostReq2s) {
        this.t_totalDaily2AddPostReq2s = t_totalDaily2AddPostReq2s;
    }

    /**
     * Entries are written inline, each as its own element, in list order. The list starts empty,
     * so an instance built without rows serializes to an empty block instead of failing.
     */
    @ElementList(inline = true, type = T_TotalDaily2AddPostReq2.class, required = false, name = "T_TotalDaily2Detail")
    private List<T_TotalDaily2AddPostReq2> t_totalDaily2AddPostReq2s = new ArrayList<T_TotalDaily2AddPostReq2>(0);


    @Override
    public String toString() {
        return "T_TotalDaily2AddPostReq1{" +
                "t_totalDaily2AddPostReq2s=" + t_totalDaily2AddPostReq2s +
                '}';
    }
}
