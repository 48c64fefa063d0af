/*
 * Stand-in for rxgalleryfinal's cn.finalteam.rxgalleryfinal.bean.MediaBean
 * (cn.finalteam.rxgalleryfinal:library is not served): one chosen picture; the app reads its path.
 */
package cn.finalteam.rxgalleryfinal.bean;

public class MediaBean {

    private String originalPath;

    public MediaBean(String originalPath) {
        this.originalPath = originalPath;
    }

    public String getOriginalPath() {
        return originalPath;
    }

    @Override
    public String toString() {
        return "MediaBean{" + originalPath + "}";
    }
}
