package unnamed

import java.io.File

/**
 * One upload to Strava: the file's format ("tcx") and the file itself.
 */
class ActivityUpdate(val dataType: String?, val file: File?)
