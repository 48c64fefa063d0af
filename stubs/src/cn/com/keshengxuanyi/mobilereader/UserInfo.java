/*
 * Stand-in for the ID-card NFC reader SDK's cn.com.keshengxuanyi.mobilereader.UserInfo (a vendor
 * jar no registry serves): the holder's data read from a second-generation ID card. The app reads
 * name and id.
 */
package cn.com.keshengxuanyi.mobilereader;

public class UserInfo {
    public String name = "";
    public String sex = "";
    public String nation = "";
    public String birthday = "";
    public String address = "";
    public String id = "";
    public String issue = "";
    public String startDate = "";
    public String endDate = "";

    public UserInfo() {
    }

    @Override
    public String toString() {
        return name + " " + id;
    }
}
