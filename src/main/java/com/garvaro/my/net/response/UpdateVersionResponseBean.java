/*
 * Server reply whose data holds update fields: path, lastVersion, mtime and ctime longs, a force
 * string, tip and reminder texts, a numeric type and a typename.
 */
package com.garvaro.my.net.response;

public class UpdateVersionResponseBean extends BaseResponse {
    public VersionUpdateBean data;
    public class VersionUpdateBean {
        public String path;
        public String lastVersion;
        public long mtime;
        public long ctime;
        public String force;
        public String tip_en;
        public String reminder;
        public int type;
        public String typename;
    }
}
