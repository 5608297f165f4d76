package unnamed

import com.renvaria.coveaccess.fitnessbuddies.model.common.Requests

/**
 * One row of the buddies list: the request or buddy, and the section it stands in
 * ("INVITES - RECEIVED", "INVITES - SENT", "BUDDIES"), which picks its row in BuddiesAdapter.
 */
class BuddyRequest(val type: String, val request: Requests)
