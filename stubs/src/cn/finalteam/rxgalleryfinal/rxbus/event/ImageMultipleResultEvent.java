/*
 * Stand-in for rxgalleryfinal's cn.finalteam.rxgalleryfinal.rxbus.event.ImageMultipleResultEvent
 * (the library is not served): the pictures chosen in one multiple-choice pick, in order.
 */
package cn.finalteam.rxgalleryfinal.rxbus.event;

import cn.finalteam.rxgalleryfinal.bean.MediaBean;

import java.util.ArrayList;
import java.util.List;

public class ImageMultipleResultEvent {

    private final List<MediaBean> mediaResultList;

    public ImageMultipleResultEvent(List<MediaBean> list) {
        this.mediaResultList = list != null ? list : new ArrayList<MediaBean>();
    }

    public List<MediaBean> getResult() {
        return mediaResultList;
    }
}
