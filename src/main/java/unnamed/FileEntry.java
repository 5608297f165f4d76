package unnamed;

/**
 * One entry of a file listing (FileListData.files).
 */
public class FileEntry {
}
