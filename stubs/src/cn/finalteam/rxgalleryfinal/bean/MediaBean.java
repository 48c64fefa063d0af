/*
 * Stand-in for rxgalleryfinal's cn.finalteam.rxgalleryfinal.bean.MediaBean
 * (cn.finalteam.rxgalleryfinal:library is not served): one chosen picture; the app reads its path.
 */
package cn.finalteam.rxgalleryfinal.bean;

public class MediaBean {

    private String originalPath;
    private String title;
    private String mimeType;

    public MediaBean() {
    }

    public MediaBean(String originalPath) {
        this.originalPath = originalPath;
        if (originalPath != null) {
            int slash = originalPath.lastIndexOf('/');
            this.title = originalPath.substring(slash + 1);
        }
    }

    public String getOriginalPath() {
        return originalPath;
    }

    public void setOriginalPath(String originalPath) {
        this.originalPath = originalPath;
    }

    public String getTitle() {
        return title;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    @Override
    public String toString() {
        return "MediaBean{" + originalPath + "}";
    }
}
