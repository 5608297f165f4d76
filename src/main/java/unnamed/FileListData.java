package unnamed;

import java.util.List;

public class FileListData
{
    @Expose
    @SerializedName("files")
    public List<FileEntry> files;
    
    public FileListData() {
        // Stays null when the JSON has no "files" key.
        this.files = null;
    }
    
    public List<FileEntry> getFiles() {
        return this.files;
    }
}
