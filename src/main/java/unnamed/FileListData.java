/*
 * A Gson model for a JSON object with a "files" array. getFiles returns null when that key is
 * absent.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FileListData
{
    @Expose
    @SerializedName("files")
    public List<FileEntry> files;
    
    public FileListData() {
        this.files = null;
    }
    
    public List<FileEntry> getFiles() {
        return this.files;
    }
}
