package unnamed;

import java.util.List;

public class FileListData
{
    @JsonExpose
    @JsonKey("files")
    public List<FileEntry> files;
    
    public FileListData() {
        // Stays null when the JSON has no "files" key.
        this.files = null;
    }
    
    public List<FileEntry> getFiles() {
        return this.files;
    }
}
