package unnamed;

/**
 * The permission a profile screen waited for before going on with what the user chose.
 */
public enum PermissionType {
    STORAGE
}
