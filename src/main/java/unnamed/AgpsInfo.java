/*
 * Carries one row of tbl_agps_info: AgpsInfoDaoImpl binds the six stored fields through these
 * getters on insert and fills them through the setters when it reads a row back. Any field may be
 * null, which the DAO stores as NULL.
 */
package unnamed;

import java.util.List;

public class AgpsInfo {
    /**
     * Stored as one converted string, and updateWatchSyncTime picks rows by searching that text
     * for its argument.
     */
    public List<String> dateArr;
    public String serveSyncTime;
    public String watchSyncTime;
    public String fileKey;
    public String fileUrl;
    public String filePath;

    public String getServeSyncTime() {
        return serveSyncTime;
    }

    public String getWatchSyncTime() {
        return watchSyncTime;
    }

    public String getFileKey() {
        return fileKey;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setServeSyncTime(String serveSyncTime) {
        this.serveSyncTime = serveSyncTime;
    }

    public void setWatchSyncTime(String watchSyncTime) {
        this.watchSyncTime = watchSyncTime;
    }

    public void setFileKey(String fileKey) {
        this.fileKey = fileKey;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setDateArr(List<String> dateArr) {
        this.dateArr = dateArr;
    }

    public List<String> getDateArr() {
        return dateArr;
    }

    /**
     * The file's version as the remote settings name it; not stored.
     */
    public String version;

    public void setVersion(String version) {
        this.version = version;
    }
}
